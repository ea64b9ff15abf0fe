/*
 * Lets the user choose which shortcut action a dial pad key performs. The key's DialPadModel
 * arrives in the intent extra "shortcut_name", and a fixed list of shortcut rows is built with the
 * row matching the key's current type pre-checked. Tapping a row checks only that row and, for
 * every type but fastCall, checks on a background thread whether a stored key already uses it.
 * Confirming writes the chosen type into the same model, persists it through DialPadStore and
 * returns the model as the activity result.
 */
package com.rallarex.connections.ui.call;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rallarex.basisframe.base.RxBaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.model.DialPadModel;
import com.rallarex.connections.model.DialPadShortcutModel;
import com.rallarex.connections.ui.call.adapter.DialPadShortcutSettingAdapter;

import com.rallarex.connections.presenter.DialPadShortcutSettingPresenter;
import app.util.AppExecutors;
import app.util.ContactNavigator;
import app.util.ToastUtils2;
import app.dialpad.store.DialPadStore;
import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.ActivityComponent;
import com.rallarex.basisframe.di.module.ActivityModule;

import java.util.ArrayList;
import java.util.List;

public class DialPadShortcutSettingActivity extends RxBaseActivity<DialPadShortcutSettingPresenter> {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_ok)
    public TextView tvOk;

    /**
     * The key being edited; when it is null nothing is pre-checked and saving persists nothing.
     */
    public DialPadModel shortcutModel;
    /**
     * Backs the adapter directly, so checked flags changed here show after notifyDataSetChanged.
     */
    public final List<DialPadShortcutModel> shortcutModels = new ArrayList<>();
    public final DialPadShortcutSettingAdapter settingAdapter = new DialPadShortcutSettingAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.ac_dial_pad_shortcut_setting;
    }

    @Override
    public void initView() {
        // Read before the rows are built, because addShortcut compares each row against this
        // model's type.
        this.shortcutModel = getIntent().getParcelableExtra("shortcut_name");
        String numeral = this.shortcutModel != null ? this.shortcutModel.getNumeral() : "";
        setTitleText(getString(R.string.setting_shortcut, numeral));
        addDefaultShortcuts();
        setupRecyclerView();
        tvOk.setOnClickListener(this::saveShortcut);
    }

    /**
     * A type equal to the key's current type, e.g. a key already set to "copyPhone", makes that
     * row checked and copies the key's name into the row.
     */
    public final void addShortcut(String type) {
        DialPadShortcutModel model = new DialPadShortcutModel();
        model.setType(type);
        if (shortcutModel != null && type.equals(shortcutModel.getType())) {
            model.setContactName(shortcutModel.getName());
            model.setChecked(true);
        }
        shortcutModels.add(model);
    }

    /**
     * The add order fixes the row positions that the click handlers and checkShortcutExists index
     * by.
     */
    public final void addDefaultShortcuts() {
        addShortcut("addContact");
        addShortcut("copyPhone");
        addShortcut("pastePhone");
        addShortcut("addKey");
        addShortcut("phoneQuery");
        addShortcut("virtualCall");
        addShortcut("fastCall");
    }

    public final void setupRecyclerView() {
        // Only these three child views report clicks to onItemChildClick.
        settingAdapter.addChildClickViewIds(R.id.tv_contact_name, R.id.tv_unfold, R.id.item_view);
        settingAdapter.setOnItemChildClickListener(this::onItemChildClick);
        settingAdapter.setList(shortcutModels);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(settingAdapter);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.item_view:
            case R.id.tv_unfold:
                // fastCall skips the duplicate check; the lookup loads stored keys off the main
                // thread.
                if (!TextUtils.equals("fastCall", shortcutModels.get(position).getType())) {
                    AppExecutors.getInstance().getExecutor().execute(() -> checkShortcutExists(position));
                }
                // Single choice: after tapping position 2, row 2 is checked and every other row is
                // cleared.
                for (int i = 0; i < shortcutModels.size(); i++) {
                    shortcutModels.get(i).setChecked(i == position);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_contact_name:
                // Opens the contact stored on the edited key, which onActivityResult may have just
                // replaced.
                if (shortcutModel != null) {
                    ContactNavigator.openContact(this, shortcutModel.getUuid());
                }
                break;
        }
    }

    // Warns when a saved dial pad key already uses the selected shortcut type.
    private void checkShortcutExists(int position) {
        List<DialPadModel> dialPadModels = DialPadStore.getSortedDialPadList(DialPadStore.loadDialPad());
        for (int i = 0; i < dialPadModels.size(); i++) {
            if (TextUtils.equals(dialPadModels.get(i).getType(), shortcutModels.get(position).getType())) {
                // This runs on an executor thread, so the toast is posted to the UI thread; the
                // break limits it to one toast however many keys match.
                runOnUiThread(() -> ToastUtils2.showToast("该快捷方式已存在"));
                break;
            }
        }
    }

    private void saveShortcut(View view) {
        // Starts true and turns false once a checked row is found, so true after the loop means
        // nothing was chosen.
        boolean hasSelection = true;
        for (int i = 0; i < shortcutModels.size(); i++) {
            DialPadShortcutModel model = shortcutModels.get(i);
            if (model.isChecked()) {
                hasSelection = false;
                // A fastCall row needs a contact name from addShortcut or onActivityResult;
                // without one the save stops before anything is stored.
                if ("fastCall".equals(model.getType()) && TextUtils.isEmpty(model.getContactName())) {
                    ToastUtils2.showToast("请选择一名联系人");
                    return;
                }
                if (shortcutModel != null) {
                    // The edited model itself changes, so the stored object is the one returned
                    // below.
                    shortcutModel.setType(model.getType());
                    DialPadStore.saveDialPadKey(DialPadStore.loadDialPad(), shortcutModel);
                }
            }
        }
        if (hasSelection) {
            ToastUtils2.showToast("请选择一个快捷方式");
            return;
        }
        // The model goes back under the extra key it arrived with, with result code 20001.
        Intent intent = new Intent();
        intent.putExtra("shortcut_name", shortcutModel);
        setResult(20001, intent);
        finish();
    }

    public static void start(Activity activity, int requestCode, DialPadModel dialPadModel) {
        Intent intent = new Intent(activity, DialPadShortcutSettingActivity.class);
        intent.putExtra("shortcut_name", dialPadModel);
        // Started for a result so the caller receives the updated model in onActivityResult.
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startFromFragment(Fragment fragment, int requestCode, DialPadModel dialPadModel) {
        // A detached fragment has no activity to build the intent from, so nothing starts.
        if (fragment.getActivity() == null) return;
        Intent intent = new Intent(fragment.getActivity(), DialPadShortcutSettingActivity.class);
        intent.putExtra("shortcut_name", dialPadModel);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initInjector() {
        ActivityComponent.Builder builder = ActivityComponent.builder();
        builder.activityModule(new ActivityModule(this));
        builder.appComponent(ComponentFactory.getAppComponent());
        builder.build().inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 345 with non-null data is handled; the picked contacts and first name
        // come from its extras.
        if (requestCode == 345 && data != null) {
            ArrayList selectedContacts = data.getParcelableArrayListExtra("selectContactList");
            String selectedName = data.getStringExtra("selectFirstName");
            for (DialPadShortcutModel model : shortcutModels) {
                // Only the first fastCall row takes the picked name; addDefaultShortcuts adds just
                // one.
                if ("fastCall".equals(model.getType())) {
                    model.setContactName(selectedName);
                    settingAdapter.notifyDataSetChanged();
                    break;
                }
            }
            // The key takes name, uuid and first mobile number from the first picked contact; an
            // empty or missing list leaves the key unchanged even though the row name was set
            // above.
            if (shortcutModel != null && selectedContacts != null && selectedContacts.size() > 0) {
                ContactsModel contact = (ContactsModel) selectedContacts.get(0);
                shortcutModel.setName(selectedName);
                shortcutModel.setUuid(contact.getContact_uuid());
                shortcutModel.setPhone(contact.getFirst_mobile());
            }
        }
    }
}
