/*
 * Shows every dial pad key in a three-column grid for editing shortcuts. A tap opens the shortcut
 * setting page for that key (request 10001), and a long press clears the key's shortcut. After any
 * change, reloadData rebuilds the list: the store is loaded on the calling thread, sorting runs on
 * the IO executor, and the adapter is updated back on the UI thread.
 */
package com.rallarex.connections.ui.call;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rallarex.basisframe.base.RxBaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.model.DialPadAllModel;
import com.rallarex.connections.model.DialPadModel;
import com.rallarex.connections.ui.call.adapter.DialPadSettingAdapter;

import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.ActivityComponent;
import com.rallarex.basisframe.di.module.ActivityModule;
import base.common.frame.mvp.view.BatchActionView;
import com.rallarex.connections.presenter.DialPadSettingPresenter;
import app.util.AppExecutors;
import app.dialpad.store.DialPadStore;

import java.util.List;

/**
 * 九宫格设置页
 */

public class DialPadSettingActivity extends RxBaseActivity<DialPadSettingPresenter> implements BatchActionView
{
	@BindView(R.id.recyclerView)
	public RecyclerView				recyclerView;

	/**
	 * Written on the IO executor and read on the UI thread by refreshAdapter and by the click
	 * handlers.
	 */
	public List<DialPadModel>			shortcutList;
	public DialPadSettingAdapter		settingAdapter;
	public DialPadAllModel		allModel;

	@Override
	public void initInjection()
	{
		ActivityComponent.builder()
				.activityModule(new ActivityModule(this))
				.appComponent(ComponentFactory.appComponent())
				.build()
				.inject(this);
	}

	/**
	 * Reloads the dial pad and refreshes the shortcut list off the main thread.
	 */
	public final void reloadData()
	{
		// Creating the adapter here lets initView call reloadData before setAdapter.
		if (settingAdapter == null)
		{
			settingAdapter = new DialPadSettingAdapter();
		}
		allModel = DialPadStore.loadDialPad();
		AppExecutors.getInstance().ioExecutor().execute(() -> loadShortcuts());

	}

	private void loadShortcuts()
	{
		shortcutList = DialPadStore.getSortedDialPadList(allModel);
		// setList touches the RecyclerView, so it must run on the UI thread.
		runOnUiThread(() -> refreshAdapter());
	}

	private void onShortcutItemClick(BaseQuickAdapter adapter, View view, int position)
	{
		// The request code 10001 is what onActivityResult checks before reloading.
		DialPadShortcutSettingActivity.start(DialPadSettingActivity.this, 10001,
				shortcutList.get(position));
	}

	/**
	 * Clears the shortcut of the long-pressed key.
	 */
	private boolean onShortcutItemLongClick(BaseQuickAdapter adapter, View view, int position)
	{
		DialPadModel dialPadModel = shortcutList.get(position);
		// The key is cleared through the store and then the whole list is reloaded, rather than
		// editing one item.
		DialPadStore.clearDialPadKey(allModel, dialPadModel);
		reloadData();
		return true;
	}

	private void refreshAdapter()
	{
		settingAdapter.setList(shortcutList);
	}

	@Override
	public void initView()
	{
		setToolbarTitle(getResources().getString(R.string.dial_pad_setting_title));
		GridLayoutManager dialPadLayoutManager = new GridLayoutManager(this, 3);
		recyclerView.setLayoutManager(dialPadLayoutManager);
		reloadData();
		// The list arrives later, asynchronously, through refreshAdapter.
		recyclerView.setAdapter(settingAdapter);
		settingAdapter.setOnItemClickListener((adapter, view, position)
				-> onShortcutItemClick(adapter, view, position));
		settingAdapter.setOnItemLongClickListener((adapter, view, position)
				-> onShortcutItemLongClick(adapter, view, position));
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.activity_dial_pad_setting;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 10001
				&& resultCode == 20001
				&& data != null)
		{
			DialPadModel tmp = data.getParcelableExtra("shortcut_name");
			// The returned model is not applied directly; the list is reloaded from the store
			// instead.
			reloadData();
		}
	}
}
