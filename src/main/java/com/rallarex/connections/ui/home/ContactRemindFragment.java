/*
 * Shows contacts in one RecyclerView that switches between three sources: fixed category tabs
 * loaded through the presenter, per-phone-list tabs built from loaded phone lists, and keyword
 * search results. Presenter callbacks move to the UI thread and then set an adapter:
 * dialPadAdapter for category lists and search, communicationAdapter for a phone list's people.
 * Search results pass through RemindHandler so a newer result replaces one still pending. The tab
 * strip's visibility is the shared flag for list mode versus search mode, and initLoad holds back
 * tab-change loads until the first onResume has loaded the checked tab.
 */
package com.rallarex.connections.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rallarex.basisframe.base.RxBaseFragment;
import com.rallarex.connections.R;
import com.rallarex.connections.model.CommunicationModel;
import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.model.PhoneListModel;
import com.rallarex.connections.ui.call.CallFragment;
import com.rallarex.connections.ui.call.adapter.DialPadContactAdapter;
import com.rallarex.connections.ui.contacts.AddContactsActivity;
import com.rallarex.connections.ui.contacts.adapter.CommunicationListAdapter;
import com.rallarex.connections.ui.mine.PersonnelDetailActivity;

import com.rallarex.connections.contract.ContactRemindView;
import com.rallarex.connections.presenter.ContactRemindPresenter;
import app.util.CallUtils;
import app.util.ContactNavigator;
import app.util.LogUtils;
import app.util.PermissionChecker;
import app.dialog.ConfirmDialog;
import app.dialog.ContactMenuDialog;
import app.dialog.ContactRecordDialog;
import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.FragmentComponent;
import com.rallarex.basisframe.di.module.ViewModule;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.List;

public class ContactRemindFragment extends RxBaseFragment<ContactRemindPresenter> implements ContactRemindView {
    @BindView(R.id.rvContact)
    public RecyclerView rvContact;
    @BindView(R.id.scrollView)
    public HorizontalScrollView scrollView;
    @BindView(R.id.radioGroup)
    public RadioGroup radioGroup;
    /**
     * Shared by the category tabs and by search results; each showListType method and the handler
     * put it back on the RecyclerView.
     */
    public DialPadContactAdapter dialPadAdapter;
    /**
     * Stays -1 unless setCurrentType runs first; -1 sends a call tap to the parent CallFragment
     * instead of dialing here.
     */
    public int currentType = -1;
    /**
     * Created when the fragment is constructed, so it uses the looper of that thread.
     */
    public final RemindHandler handler = new RemindHandler(this);
    /**
     * Built on first use, then reused for every phone-list tab.
     */
    public CommunicationListAdapter communicationAdapter;
    public ConfirmDialog deleteDialog;
    public ContactMenuDialog contactDialog;
    /**
     * True until the first onResume, so checks made during setup only move the underline and do
     * not load.
     */
    public boolean initLoad = true;

    @Override
    public void initView() {
        // Builds the component with this fragment as the view and injects its fields; the
        // presenter used by every load call comes from this step.
        FragmentComponent.builder()
                .viewModule(new ViewModule(this))
                .appComponent(ComponentFactory.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact_remind;
    }

    @Override
    public void setupView(View view) {
        initRecycler();

        // The lists arrive in onPhoneListsLoaded, which adds one tab per list to the radio group.
        presenter.loadPhoneLists(1, 20);

        // The listener is set before the initial check so that check also draws the tab underline.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            onRadioChecked(group, checkedId);
        });

        // Any other type leaves no tab checked; the checked id is then -1 and loadByRadioId finds
        // no button for it, so nothing loads.
        if (currentType == 6) {
            radioGroup.check(R.id.hot);
        } else if (currentType == 9) {
            radioGroup.check(R.id.rootClear);
        }

        // Bound to this fragment's lifecycle. Each event reloads the checked tab, or the search
        // results while they show.
        LiveEventBus.get("live_event_bus_key_refresh", Boolean.class).observe(this, event -> {
            onRefreshEvent(event);
        });
        // A pushed change to a shared phone list reloads that list's people while its tab shows.
        LiveEventBus.get("live_event_update_communication_list", Boolean.class).observe(this, event -> {
            RadioButton checked = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
            if (scrollView.getVisibility() == View.VISIBLE && checked != null && checked.getTag() != null) {
                loadByRadioId(checked.getId());
            }
        });
    }

    /**
     * A visible tab strip means list mode, so the checked tab is reloaded. Otherwise search results
     * are showing and contacts are refreshed.
     */
    private void onRefreshEvent(Boolean aBoolean) {
        if (scrollView.getVisibility() == View.VISIBLE) {
            loadByRadioId(radioGroup.getCheckedRadioButtonId());
        } else {
            presenter.refreshContacts();
        }
    }

    /**
     * Holds the fragment only weakly, so a queued message does not keep a closed fragment alive,
     * and drops the message once the fragment or its views are gone.
     */
    public static class RemindHandler extends Handler {
        public final WeakReference<ContactRemindFragment> fragmentRef;
        public RemindHandler(ContactRemindFragment contactsFragment) {
            this.fragmentRef = new WeakReference<>(contactsFragment);
        }
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 0) {
                ContactRemindFragment fragment = fragmentRef.get();
                if (fragment == null || fragment.scrollView == null || fragment.rvContact == null) return;
                // The parent, when present, must be a CallFragment; if its search box emptied
                // after this result was sent, the stale result is dropped and list mode returns.
                if (fragment.getParentFragment() != null && ((CallFragment) fragment.getParentFragment()).isSearchEmpty()) {
                    fragment.showListMode();
                    return;
                }
                // Hiding the tab strip is what marks search mode for the refresh events.
                fragment.scrollView.setVisibility(View.GONE);
                fragment.rvContact.setAdapter(fragment.dialPadAdapter);
                fragment.dialPadAdapter.setList((Collection<ContactsModel>) msg.obj);
            }
        }
    }

    @Override
    public void showListMode() {
        scrollView.setVisibility(View.VISIBLE);
        loadByRadioId(radioGroup.getCheckedRadioButtonId());
    }

    /**
     * Each onTypeNLoaded callback can arrive off the UI thread, so it posts its work to the
     * activity's UI thread and is skipped once the fragment is detached.
     */
    @Override
    public void onType6Loaded(List<ContactsModel> contactsModels) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> showListType6(contactsModels));
        }
    }

    @Override
    public void onType4Loaded(List<ContactsModel> contactsModels) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                showListType4(contactsModels);
            });
        }
    }

    @Override
    public void onType5Loaded(List<ContactsModel> contacts) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                showListType5(contacts);
            });
        }
    }

    @Override
    public void onType8Loaded(List<ContactsModel> contacts) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> showListType8(contacts));
        }
    }

    @Override
    public void onType9Loaded(List<ContactsModel> models) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> showListType9(models));
        }
    }

    @Override
    public void onType2Loaded(List<ContactsModel> models) {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> showListType2(models));
    }

    public void filterContacts(boolean isSearch, String keyword) {
        // An empty keyword ends the search and returns to the checked tab.
        if (TextUtils.isEmpty(keyword)) {
            showListMode();
        } else {
            presenter.searchContacts(isSearch, keyword);
        }
        // The adapter receives the keyword in both cases, an empty one included.
        dialPadAdapter.setKeyword(keyword);
    }

    @Override
    public void onSearchResult(List<ContactsModel> contacts, boolean success) {
        if (getActivity() == null) return;
        // Highlighting follows the search's success flag and is set before the result is queued.
        dialPadAdapter.setHighlightEnabled(success);
        Message message = Message.obtain();
        message.obj = contacts;
        message.what = 0;
        // A result still waiting in the queue is removed first, so only the newest search reaches
        // the list.
        handler.removeMessages(0);
        handler.sendMessage(message);

    }

    /**
     * 初始化recyclerView及相应的adapter
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initRecycler() {
        dialPadAdapter = new DialPadContactAdapter();
        rvContact.setLayoutManager(new LinearLayoutManager(getContext()));
        // Any touch that reaches the list hides the soft keyboard; returning false lets scrolling
        // and clicks go on as usual.
        rvContact.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                if (getActivity() != null) {
                    PermissionChecker.hideKeyboard(getActivity());
                }
                return false;
            }
        });
        rvContact.setAdapter(dialPadAdapter);
        // Inflated without a parent and used as the empty view, so it shows only when the current
        // list has no rows.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.contact_head_search_view, null);
        dialPadAdapter.setEmptyView(headView);
        dialPadAdapter.addChildClickViewIds(R.id.imgDetail, R.id.ll_contact_calling, R.id.ll_contact_right, R.id.ll_contact_sms, R.id.ll_contact_audio_call, R.id.imgEdit);
        dialPadAdapter.setOnItemChildClickListener(this::onContactChildClick);
        // A long press on a row and on ll_contact_right both go to onContactItemClick.
        dialPadAdapter.setOnItemLongClickListener(this::onContactLongClick);
        dialPadAdapter.addChildLongClickViewIds(R.id.ll_contact_right);
        dialPadAdapter.setOnItemChildLongClickListener(this::onContactChildLongClick);
        dialPadAdapter.setOnSwipeOpenedListener(this::onSwipeOpened);
        rvContact.setOnTouchListener(this::onRecyclerTouch);
    }

    /**
     * The model is read from the adapter whose child was tapped, which here is dialPadAdapter.
     */
    private void onContactChildClick(BaseQuickAdapter adapter, View view, int position) {
        ContactsModel contactsModel = (ContactsModel) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.ll_contact_calling:
                if (getActivity() != null) {
                    CallUtils.callNumber(getActivity(), contactsModel.getFirst_mobile());
                }
                break;
            case R.id.ll_contact_right:
                ContactsModel model1 = (ContactsModel) adapter.getItem(position);
                // With a type set, the call is placed directly and skipped for an empty number;
                // without one, the number goes to the parent CallFragment unchecked.
                if (currentType != -1 && getActivity() != null) {
                    if (!TextUtils.isEmpty(model1.getFirst_mobile()))
                        CallUtils.callContact(getActivity(), model1.getFirst_mobile(), model1.getContact_uuid(), false, model1.isQuickData());
                } else {
                    if (getParentFragment() != null)
                        ((CallFragment) getParentFragment()).dialContact(model1.getFirst_mobile(), model1.getContact_uuid(), model1.isQuickData());
                }
                break;
            case R.id.imgDetail:
                // The record dialog opens only when PermissionChecker.hasPermission passes and the
                // contact has a uuid; it is shown before its data is loaded.
                if (getActivity() != null && PermissionChecker.hasPermission(getActivity(), 3)) {
                    if (!TextUtils.isEmpty(contactsModel.getContact_uuid())) {
                        ContactRecordDialog recordDialog = new ContactRecordDialog(getActivity());
                        recordDialog.show();
                        recordDialog.loadContact(contactsModel.getContact_uuid(), null, contactsModel.getFirst_mobile());
                    }
                }
                break;
            case R.id.ll_contact_sms:
                // Quick-data contacts and contacts without a uuid have no detail page to open.
                if (!TextUtils.isEmpty(contactsModel.getContact_uuid()) && !contactsModel.isQuickData())
                    ContactNavigator.openContactDetail(getActivity(), contactsModel.getContact_uuid());
                break;
            case R.id.ll_contact_audio_call:
                Intent intent = new Intent(getActivity(), AddContactsActivity.class);
                intent.putExtra("phone", contactsModel.getFirst_mobile());
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.imgEdit:
                // One dialog is reused; its listener is replaced on each tap so it captures the
                // current position and model.
                if (deleteDialog == null) {
                    deleteDialog = new ConfirmDialog(getActivity());
                }
                deleteDialog.setListener(new ConfirmDialog.GroupNameListener() {
                    @Override
                    public void onConfirm() {
                        // The row is removed from the adapter before the presenter deletes the
                        // record, so the list updates without waiting for a reload.
                        dialPadAdapter.removeAt(position);
                        presenter.deleteRecord(contactsModel.getRecord_uuid(), contactsModel.isQuickData());
                    }
                });
                deleteDialog.show();
                // The texts are set after show(), on the dialog instance that is already showing.
                deleteDialog.setTitleText("确定要删除该联系记录吗？");
                deleteDialog.setContentText("此操作无法撤销，请谨慎操作");

                break;
        }
    }

    private boolean onContactLongClick(BaseQuickAdapter adapter, View view, int position) {
        return onContactItemClick(adapter, position);
    }

    /**
     * Always returns true, so a long press is consumed even when no menu opens for quick-data or
     * uuid-less contacts.
     */
    public final boolean onContactItemClick(BaseQuickAdapter adapter, int position) {
        ContactsModel contactsModel = (ContactsModel) adapter.getData().get(position);
        if (!contactsModel.isQuickData() && !TextUtils.isEmpty(contactsModel.getContact_uuid())) {
            showContactDialog(contactsModel);
        }
        return true;
    }

    private boolean onContactChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        return onContactItemClick(adapter, position);
    }

    /**
     * The presenter gets true only when the first argument equals 6 and false otherwise; contacts
     * without a uuid are ignored.
     */
    private void onSwipeOpened(int position, ContactsModel contactsModel) {
        if (!TextUtils.isEmpty(contactsModel.getContact_uuid())) {
            if (6 == position) {
                presenter.updateSwipedContact(contactsModel.getContact_uuid(), true, contactsModel.isQuickData());
            } else {
                presenter.updateSwipedContact(contactsModel.getContact_uuid(), false, contactsModel.isQuickData());
            }
        }
    }

    /**
     * Returns false so the RecyclerView still handles the touch after the parent is told.
     */
    private boolean onRecyclerTouch(View view, MotionEvent motionEvent) {
        if (getParentFragment() != null)
            ((CallFragment) getParentFragment()).onListTouched();
        return false;
    }

    /**
     * 显示联系人菜单弹窗
     *
     * @param contactsModel 联系人
     */
    public final void showContactDialog(ContactsModel contactsModel) {
        if (getActivity() == null) return;

        // One menu dialog is created lazily and reused; it is shown before the contact is set on
        // it.
        if (contactDialog == null) {
            contactDialog = new ContactMenuDialog(getActivity());
        }
        contactDialog.show();
        contactDialog.setContact(contactsModel);
    }

    @Override
    public void onCommunicationsLoaded(String uuid, List<CommunicationModel> item) {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            showCommunicationList(uuid, item);
        });
    }

    private void showCommunicationList(String uuid, List<CommunicationModel> communicationModels) {
        LogUtils.log("清单--》绑定UI");
        // The checked tab's tag holds the uuid of its phone list; tags are set only in
        // onPhoneListsLoaded, so the category tabs have none.
        RadioButton radioButton = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
        // Drops results for a tab that is no longer checked. For example, switching from list A to
        // list B before A's people arrive leaves B's uuid on the checked tab, so A's result is
        // ignored.
        if (radioButton.getTag() == null || !TextUtils.equals(uuid, (String) radioButton.getTag()))
            return;
        if (communicationAdapter == null) {
            communicationAdapter = new CommunicationListAdapter(false);
            communicationAdapter.addChildClickViewIds(R.id.ll_contact_sms);
            // Both registered child ids end up opening PersonnelDetailActivity for the row's child
            // uuid.
            communicationAdapter.setOnItemChildClickListener((adapter, view, position) -> openPersonnelDetail(adapter, view, position));
            communicationAdapter.setOnItemClickListener((adapter, view, position) -> onCommunicationClick(adapter, view, position));
            communicationAdapter.addChildClickViewIds(R.id.imgAvatar);
            communicationAdapter.setOnItemChildClickListener((adapter, view, position) -> onCommunicationAvatarClick(adapter, view, position));
        }
        rvContact.setAdapter(communicationAdapter);
        communicationAdapter.setList(communicationModels);
    }

    private void onCommunicationClick(BaseQuickAdapter adapter, View view, int position) {
        CommunicationModel model = (CommunicationModel) adapter.getData().get(position);
        // A row tap calls that person's mobile with their child uuid.
        CallUtils.callContact(getActivity(), model.getMobile(), model.getChild_uuid(), true, false);
    }

    private void onCommunicationAvatarClick(BaseQuickAdapter adapter, View view, int position) {
        CommunicationModel item = (CommunicationModel) adapter.getData().get(position);
        PersonnelDetailActivity.start(getActivity(), item.getChild_uuid());
    }

    private void openPersonnelDetail(BaseQuickAdapter adapter, View view, int position) {
        CommunicationModel item = (CommunicationModel) adapter.getData().get(position);
        PersonnelDetailActivity.start(getActivity(), item.getChild_uuid());
    }

    /**
     * Must run before setupView, which reads the type to pick the first checked tab.
     */
    public void setCurrentType(int currentType) {
        this.currentType = currentType;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Reloads as the refresh event does. Clearing initLoad afterwards lets later tab changes
        // load right away.
        onRefreshEvent(true);
        initLoad = false;
    }

    @Override
    public void onPhoneListsLoaded(List<PhoneListModel> phoneLists) {
        // A null result leaves the tab strip as it is.
        if (getActivity() == null || phoneLists == null) return;
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        // Each tab gets the list's title as text, its uuid as tag and its index as id. For
        // example, the third list gets id 2.
        for (int i = 0; i < phoneLists.size(); i++) {
            RadioButton radioButton = (RadioButton) LayoutInflater.from(getActivity()).inflate(R.layout.view_radio_button, null);
            radioButton.setText(phoneLists.get(i).getTitle());
            radioButton.setTag(phoneLists.get(i).getUuid());
            radioButton.setId(i);
            // The index is copied into an effectively final local so the listener can capture it.
            int i1 = i;
            // Checking a list tab loads that list's records straight from the captured list,
            // independent of initLoad.
            radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    LogUtils.log("清单--》" + radioButton.getText() + "," + radioButton.getTag());
                    presenter.loadPhoneListRecords(phoneLists.get(i1).getUuid(), 1, 20);
                }
            });
            radioGroup.addView(radioButton, params);
        }
    }

    @Override
    public void onLoadFinished() {
    }

    private void onRadioChecked(RadioGroup group, int checkedId) {
        // Assumes checkedId names an existing button; every tab first loses its underline and only
        // the checked one gets it back.
        RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
        for (int i = 0; i < group.getChildCount(); i++) {
            View childAt = group.getChildAt(i);
            if (childAt instanceof RadioButton) {
                RadioButton child = (RadioButton) childAt;
                child.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
        radioButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, R.drawable.tci_bottom_line);
        if (!initLoad)
            loadByRadioId(checkedId);
    }

    /**
     * Fixed tab ids call their own presenter loader; any other id is treated as a phone-list tab
     * and loads records by its tag uuid.
     */
    public final void loadByRadioId(int checkedId) {
        switch (checkedId) {
            case R.id.hot:
                presenter.loadHotList();
                break;
            case R.id.chooseRadio:
                presenter.loadChooseList();
                break;
            case R.id.dataRadio:
                presenter.loadDataList();
                break;
            case R.id.redBook:
                presenter.loadRedBookList();
                break;
            case R.id.rootClear:
                presenter.loadRootClearList();
                break;
            case R.id.veryImportant:
                presenter.loadVeryImportantList();
                break;
            default:
                RadioButton radioButton = radioGroup.findViewById(checkedId);
                if (radioButton != null)
                    presenter.loadPhoneListRecords((String) radioButton.getTag(), 1, 20);
        }
    }

    private void showListType6(List<ContactsModel> contactsModels) {
        // The adapter is set again because a phone-list tab may have swapped in
        // communicationAdapter.
        rvContact.setAdapter(dialPadAdapter);
        dialPadAdapter.setContactsByType(6, contactsModels);
    }

    private void showListType4(List<ContactsModel> contactsModels) {
        rvContact.setAdapter(dialPadAdapter);
        dialPadAdapter.setContactsByType(4, contactsModels);
    }

    private void showListType5(List<ContactsModel> contacts) {
        rvContact.setAdapter(dialPadAdapter);
        dialPadAdapter.setContactsByType(5, contacts);
    }

    private void showListType8(List<ContactsModel> models) {
        rvContact.setAdapter(dialPadAdapter);
        dialPadAdapter.setContactsByType(8, models);
    }

    private void showListType9(List<ContactsModel> models) {
        rvContact.setAdapter(dialPadAdapter);
        dialPadAdapter.setContactsByType(9, models);
    }

    private void showListType2(List<ContactsModel> models) {
        // Skips the update once the views have been unbound.
        if (rvContact != null) {
            rvContact.setAdapter(dialPadAdapter);
            dialPadAdapter.setContactsByType(2, models);
        }
    }

    /**
     * Static accessor that returns the fragment's current dial-pad adapter, null before
     * initRecycler has run.
     */
    public static DialPadContactAdapter getDialPadAdapter(ContactRemindFragment contactRemindFragment) {
        return contactRemindFragment.dialPadAdapter;
    }

}
