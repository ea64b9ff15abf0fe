/*
 * Shows contacts recommended for an area. The area comes from the launch intent, where start falls
 * back to the area saved in PrefsHelper. It is set as the title and sent to the presenter for the
 * contact list, while a separate request loads the area tree for the picker. Picking an area id
 * asks for its sub-areas, which refill the same picker dialog; picking any other value makes it
 * the new area and reloads the contacts. Presenter callbacks for contacts and areas are moved onto
 * the UI thread before they touch views.
 */
package com.rallarex.connections.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rallarex.basisframe.base.RxBaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.model.AreaModel;
import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.ui.home.adapter.RecommendContactAdapter;

import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.ActivityComponent;
import com.rallarex.basisframe.di.module.ActivityModule;
import com.rallarex.connections.contract.RecommendContactView;
import com.rallarex.connections.presenter.RecommendContactPresenter;
import app.util.CallUtils;
import app.util.PermissionChecker;
import app.util.PrefsHelper;
import app.dialog.ContactMenuDialog;
import app.dialog.ContactRecordDialog;
import app.dialog.AreaPickerDialog;

import java.util.List;

public class RecommendContactActivity extends RxBaseActivity<RecommendContactPresenter> implements RecommendContactView {

    @BindView(R.id.recycler)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_page_hint)
    public TextView tvPageHint;

    public RecommendContactAdapter contactAdapter;
    public AreaPickerDialog areaDialog;
    /**
     * Area taken from the launching intent, then the one picked. When it is empty, the page hint shows the generic
     * subtitle.
     */
    public String area;

    /**
     * Passes null so startWithArea uses the saved area.
     */
    public static void start(Context context) {
        startWithArea(context, null);

    }

    public static void startWithArea(Context context, String areaId) {
        Intent intent = new Intent(context, RecommendContactActivity.class);
        // A null or empty id falls back to the saved area, so the extra is always set.
        if (TextUtils.isEmpty(areaId)) {
            intent.putExtra("key_area", PrefsHelper.getArea());
        } else {
            intent.putExtra("key_area", areaId);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommend_contact;
    }

    @Override
    public void injectDependencies() {
        ActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(ComponentFactory.getAppComponent())
                .build()
                .inject(this);
    }

    @OnClick({R.id.tv_title, R.id.tv_back})
    @Override
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.tv_title:
                // Before showAreaDialog has run there is no dialog, so tapping the title does
                // nothing; afterwards it requests sub-areas of the dialog's selected area.
                if (areaDialog != null) {
                    presenter.getSubAreas(areaDialog.getSelectedArea());
                }
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }

    @Override
    public void onAreasLoaded(List<AreaModel> areas) {
        // The update is posted to the UI thread; applyAreas expects the dialog to exist already.
        runOnUiThread(() -> applyAreas(areas));
    }

    private void applyAreas(List<AreaModel> areas) {
        areaDialog.setAreas(areas);
        areaDialog.refresh();
    }

    private void onAreaPicked(boolean isAreaId, String value) {
        // The flag tells an area id, which drills down to its sub-areas, from a final value, which
        // becomes the area, the title and the contact query.
        if (isAreaId) {
            presenter.getSubAreas(value);
        } else {
            area = value;
            setToolbarTitle(value);
            presenter.getRecommendContacts(value);
        }
    }

    @Override
    public void showAreaDialog(List<AreaModel> areas) {
        // The dialog is built once, from the first list received; later area lists reach it
        // through setAreas instead.
        if (areaDialog == null) {
            areaDialog = new AreaPickerDialog(this, areas);
            areaDialog.setDialogOnItemClickListener((isAreaId, value) -> onAreaPicked(isAreaId, value));
        }
    }

    @Override
    public void initViews() {
        // Without the extra, area is null and the title is set to null.
        area = getIntent().getStringExtra("key_area");
        setToolbarTitle(area);
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_gray, 0);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        contactAdapter = new RecommendContactAdapter();
        View headView = LayoutInflater.from(this).inflate(R.layout.view_recommend_contact_head, null);
        // The head layout is the empty view, shown only while there are no contacts.
        contactAdapter.setEmptyView(headView);
        recyclerView.setAdapter(contactAdapter);
        // Taps act on the row, record icon and dial button; long presses act only on the row.
        contactAdapter.addChildClickViewIds(R.id.item_contact_view, R.id.ic_record, R.id.tv_dial);
        contactAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        contactAdapter.addChildLongClickViewIds(R.id.item_contact_view);
        contactAdapter.setOnItemChildLongClickListener((adapter, view, position) -> onItemChildLongClick(adapter, view, position));
        contactAdapter.setOnSwipeOpenedListener(contactsModel -> onContactSwiped(contactsModel));

        // 根据传入的地区加载数据
        presenter.getRecommendContacts(area);

        // Loads the area list used to build the picker dialog.
        presenter.getAreas();
    }

    @Override
    public void showContacts(List<ContactsModel> contacts) {
        runOnUiThread(() -> renderContacts(contacts));
    }

    private void renderContacts(List<ContactsModel> contacts) {
        contactAdapter.setList(contacts);

        // An empty area shows the generic subtitle. Otherwise the title text and the contact count
        // fill the format, for example the title text and "12" for 12 contacts.
        if (TextUtils.isEmpty(area)) {
            tvPageHint.setText(R.string.text_recommend_contact_subtitle);
        } else {
            tvPageHint.setText(getString(R.string.text_recommend_contact_subtitle1, tvTitle.getText(), String.valueOf(contacts.size())));
        }
    }

    private void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ContactsModel bean = (ContactsModel) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.ic_record:
                // The record dialog opens only when permission check 3 passes and the contact has
                // a uuid; otherwise the tap does nothing.
                if (PermissionChecker.hasPermission(this, 3) && !TextUtils.isEmpty(bean.getContact_uuid())) {
                    ContactRecordDialog recordDialog = new ContactRecordDialog(this);
                    recordDialog.show();
                    recordDialog.loadContact(bean.getContact_uuid(), null, bean.getFirst_mobile());
                }
                break;
            case R.id.item_contact_view:
                ContactsModel model = (ContactsModel) adapter.getData().get(position);
                // A row tap places a call with the contact's uuid, while tv_dial only dials the
                // first mobile.
                CallUtils.call(this, model.getFirst_mobile(), model.getContact_uuid());
                break;
            case R.id.tv_dial:
                CallUtils.dial(this, bean.getFirst_mobile());
                break;
        }

    }

    private boolean onItemChildLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ContactsModel bean = (ContactsModel) adapter.getData().get(position);
        // The menu dialog is created on the first long press and reused; it is shown before the
        // contact is set.
        if (contactMenuDialog == null) {
            contactMenuDialog = new ContactMenuDialog(this);
        }
        contactMenuDialog.show();
        contactMenuDialog.setContact(bean);
        // Consumed, so the row's click (which calls) does not follow.
        return true;
    }

    private void onContactSwiped(ContactsModel item) {
        // Swipes on contacts without a uuid are ignored.
        if (!TextUtils.isEmpty(item.getContact_uuid())) {
            presenter.handleSwipeOpened(item.getContact_uuid());
        }
    }

    public ContactMenuDialog contactMenuDialog;

    /** The title is the area picker tv_title of this screen's own bar. */
    @Override
    public void setToolbarTitle(String title) {
        super.setToolbarTitle(title);
        // renderContacts builds the page hint from tvTitle's text, so the title must be set before
        // the contacts render.
        tvTitle.setText(title);
    }
}
