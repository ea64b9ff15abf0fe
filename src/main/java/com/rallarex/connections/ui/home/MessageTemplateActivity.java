/*
 * Lists message templates loaded by the presenter and lets the user choose one. The send button
 * then opens the system SMS composer, addressed to the contact's first mobile, with the chosen
 * template's content as the body. The choice is kept as an index into the adapter data.
 * showTemplates preselects the first template, and each item click clears the old choice before
 * marking the new one. Sending does nothing while the index is -1.
 */
package com.rallarex.connections.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rallarex.basisframe.base.RxBaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.model.MessageModel;
import com.rallarex.connections.ui.home.adapter.MessageAdapter;

import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.ActivityComponent;
import com.rallarex.basisframe.di.module.ActivityModule;
import com.rallarex.connections.contract.MessageTemplateView;
import com.rallarex.connections.presenter.MessageTemplatePresenter;

import java.util.List;

public class MessageTemplateActivity extends RxBaseActivity<MessageTemplatePresenter> implements MessageTemplateView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_template;
    }

    @Override
    public void injectDependencies() {
        ActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(ComponentFactory.getAppComponent())
                .build()
                .inject(this);
    }

    public String contactMobile;
    public MessageAdapter adapter;
    /**
     * Index of the chosen template in adapter.getData(); -1 means nothing is chosen.
     */
    public int selectedIndex = -1;
    @BindView(R.id.recycler_template)
    public RecyclerView mRecycler;

    @OnClick({R.id.btn_send_message})
    public void onclick(View view) {
        if (view.getId() == R.id.btn_send_message) {
            if (selectedIndex != -1) {
                //调用系统信息发送界面
                Uri smsToUri = Uri.parse("smsto:" + contactMobile);
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                sendIntent.putExtra("sms_body", adapter.getData().get(selectedIndex).getContent());
                startActivity(sendIntent);
            }
        }
    }

    @Override
    public void initViews() {
        setToolbarTitle("短信模版");
        getIntent().getStringExtra("contactUuid");
        // The recipient comes from the "contactFirstMobile" extra.
        contactMobile = getIntent().getStringExtra("contactFirstMobile");
        getIntent().getStringExtra("contactMobile");
        adapter = new MessageAdapter();
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Example: with row 0 chosen, tapping row 2 unmarks row 0, marks row 2, redraws
                // both rows and stores 2. Tapping the chosen row unmarks it and marks it again.
                if (selectedIndex != -1) {
                    // The outer adapter field is named in full because the listener's own
                    // parameter is also called adapter.
                    MessageTemplateActivity.this.adapter.getData().get(selectedIndex).setChoose(false);
                    MessageTemplateActivity.this.adapter.notifyItemChanged(selectedIndex);
                }
                MessageTemplateActivity.this.adapter.getData().get(position).setChoose(true);
                MessageTemplateActivity.this.adapter.notifyItemChanged(position);
                selectedIndex = position;
            }
        });
        presenter.getMessageTemplates();
    }

    @Override
    public void showTemplates(List<MessageModel> templates) {
        // The first item is marked before setList so its row first draws as chosen; a null or
        // empty list leaves selectedIndex unchanged.
        if (templates != null && templates.size() > 0) {
            templates.get(0).setChoose(true);
            selectedIndex = 0;
        }
        adapter.setList(templates);
    }
}
