/*
 * Lets the user gather a set of contacts and apply one batch action to them, picked by the integer
 * page type in the launching intent: add or remove a prefix or suffix, set a company, or open the
 * SMS composer. Contacts come from the intent's uuid list, or from the address-book, group or
 * label pickers offered in a dialog. Each source loads rows on the IO executor, marks them
 * selected and hands them to the adapter on the UI thread. Row taps, select-all and toggle then
 * rebuild contactUuids and the summary line from the adapter's selected rows. The confirm button
 * runs the chosen update off the UI thread and finishes the screen.
 */
package com.rallarex.connections.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rallarex.basisframe.MyApplication;
import com.rallarex.basisframe.base.RxBaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.db.tool.DBUpdateTool;
import com.rallarex.connections.model.CommonDialogItem;
import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.ui.contacts.SelectGroupActivity;
import com.rallarex.connections.ui.contacts.SelectLabelActivity;
import com.rallarex.connections.ui.contacts.adapter.BatchActionAdapter;
import com.rallarex.connections.ui.contacts.adapter.CommonDialogAdapter;
import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.ActivityComponent;
import com.rallarex.basisframe.di.module.ActivityModule;
import base.common.frame.mvp.view.BatchActionView;
import base.common.frame.mvp.presenter.BasePresenter;
import app.util.ContactNavigator;
import app.util.AppExecutors;
import app.util.ToastUtils2;
import app.dialog.CommonDialog;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

//批量添加前后缀 批量添加公司 短信群发
public class BatchActionActivity extends RxBaseActivity<BasePresenter> implements BatchActionView{
    @BindView(R.id.edt_content)
    public EditText mEdtContent;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.txt_fix_action_title)
    public TextView mTxtFixActionTitle;
    @BindView(R.id.txt_choose)
    public TextView mTxtChoose;
    @BindView(R.id.txt_action_title)
    public TextView mTxtActionTitle;
    @BindView(R.id.group_preview)
    public Group mGroupPreview;
    @BindView(R.id.group_list)
    public Group mGroupList;
    @BindView(R.id.img_prefix)
    public ImageView mImgPrefix;
    @BindView(R.id.img_suffix)
    public ImageView mImgSuffix;
    @BindView(R.id.txt_sure)
    public TextView mTxtSure;
    @BindView(R.id.txt_preview_top)
    public TextView mTxtPreviewTop;
    @BindView(R.id.txt_preview_center)
    public TextView mTxtPreviewCenter;
    @BindView(R.id.txt_preview_bottom)
    public TextView mTxtPreviewBottom;

    /**
     * Holds the loaded contacts; each row's select flag is the source from which contactUuids is
     * rebuilt.
     */
    public BatchActionAdapter adapter;

    /**
     * Uuids of the currently selected rows, rebuilt from the adapter after every selection change;
     * null until a source or select action fills it.
     */
    public ArrayList<String> contactUuids;
    /**
     * Group uuids returned by the group picker; used only to query member contacts.
     */
    public ArrayList<String> groupUuids;
    /**
     * Label uuids returned by the label picker; used only to query tagged contacts.
     */
    public ArrayList<String> labelUuids;
    /**
     * Name of the first selected row that has a non-empty name, used in the summary text.
     */
    public String firstName;
    /**
     * Chooses between the prefix and suffix variants of both the update calls and the preview.
     */
    public boolean isPrefix = true;
    /**
     * Colour applied to the typed part of each preview line.
     */
    public ForegroundColorSpan colorSpan;
    /**
     * Built lazily by showSelectDialog and reused on later opens.
     */
    public CommonDialog dialog;

    public int pageType;//1 批量添加前后缀 2 批量删除前后缀 3 批量添加公司 4 短信群发
    /**
     * Both tools are created in initView, so they are null before it runs.
     */
    public DBUpdateTool updateTool;
    public DBSelectTool selectTool;

    @Override
    public int getLayoutId() {
        return R.layout.activity_batch_action;
    }

    @Override
    public void initInject() {
        ActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(ComponentFactory.getAppComponent())
                .build()
                .inject(this);
    }

    /**
     * Reads the page type, sets up the title and visible controls for that type, wires the text
     * watcher and row clicks, then loads any contacts passed in the intent.
     */
    @Override
    public void initView() {
        // Falls back to page 1 (add prefix or suffix) when the extra is missing.
        pageType = getIntent().getIntExtra("pageType",1);
        updateTool = new DBUpdateTool(this);
        selectTool = new DBSelectTool(this);

        // Only page 1 shows the preview group. Pages 3 and 4 change only the title texts and leave
        // the visibility of the other views as the layout sets it.
        if(pageType==1){
            setTitleText("批量添加前后缀");
            mTxtFixActionTitle.setText("批量添加");
            mTxtFixActionTitle.setVisibility(View.VISIBLE);
            mTxtActionTitle.setVisibility(View.GONE);
            mImgPrefix.setVisibility(View.VISIBLE);
            mImgSuffix.setVisibility(View.VISIBLE);
            mGroupPreview.setVisibility(View.VISIBLE);
        }else if(pageType==2){
            setTitleText("批量删除前后缀");
            mTxtFixActionTitle.setText("批量删除");
            mTxtFixActionTitle.setVisibility(View.VISIBLE);
            mTxtActionTitle.setVisibility(View.GONE);
            mImgPrefix.setVisibility(View.VISIBLE);
            mImgSuffix.setVisibility(View.VISIBLE);
        }else if(pageType==3){
            setTitleText("批量添加公司");
            mTxtActionTitle.setText("公司");
        }else if(pageType==4){
            setTitleText("短信群发");
            mTxtActionTitle.setText("短信");
            // The SMS page gives the message box at least three lines.
            mEdtContent.setMinLines(3);
        }

        mEdtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The confirm text turns green only when there is text and at least one selected
            // contact. The preview is redrawn on every edit, but only on page 1.
            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(s)||contactUuids==null||contactUuids.size()==0){
                    mTxtSure.setTextColor(getResources().getColor(R.color.txt_hint));
                }else{
                    mTxtSure.setTextColor(getResources().getColor(R.color.main_green_color));
                }
                if(pageType == 1){
                    setPreviewText(BatchActionActivity.this,s.toString());
                }
            }
        });

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BatchActionAdapter();
        mRecycler.setAdapter(adapter);

        // A tap flips that row's flag, redraws the row, then rebuilds contactUuids and the summary
        // from all rows.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ContactsModel model = BatchActionActivity.this.adapter.getData().get(position);
                model.setSelect(!model.isSelect());
                BatchActionActivity.this.adapter.notifyItemChanged(position);
                refreshSelection(BatchActionActivity.this);
            }
        });

        colorSpan = new ForegroundColorSpan(MyApplication.getContext().getResources().getColor(R.color.main_name_color));
        colorSpan = new ForegroundColorSpan(MyApplication.getContext().getResources().getColor(R.color.main_name_color));

        // Contacts picked on the batch screen come chosen, as a pick from the address book does.
        contactUuids = getIntent().getStringArrayListExtra("selectUuidList");
        // A present but empty list still shows the list group, though the query then returns no
        // rows.
        if (contactUuids != null) {
            loadContactsByUuid();
            mGroupList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static forwarder to updatePreview, called from the anonymous text watcher.
     */
    public static void setPreviewText(BatchActionActivity batchActionActivity, String text) {
        batchActionActivity.updatePreview(text);
    }

    /**
     * Static forwarder to updateSelection, used by row clicks and the load callbacks.
     */
    public static void refreshSelection(BatchActionActivity batchActionActivity) {
        batchActionActivity.updateSelection();
    }

    /**
     * Dispatches the confirm button, the prefix and suffix toggles, the two select-all controls
     * and the contact-source chooser.
     */
    @OnClick({R.id.txt_sure, R.id.img_prefix, R.id.img_suffix,R.id.txt_all,R.id.txt_select_all,R.id.txt_choose})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.txt_sure:
                // Pages 1 and 2 share one flow: require text, require at least one selected uuid,
                // run the matching update on the IO executor, then return to the UI thread to
                // finish with a toast.
                if(pageType==1){
                    if(TextUtils.isEmpty(mEdtContent.getText().toString())){
                        ToastUtils2.show("请输入内容");
                        return;
                    }
                    if(contactUuids!=null&&contactUuids.size()>0){
                        dismissDialog();
                        AppExecutors.getInstance().getIoExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                // isPrefix is read when the background task runs, not when the
                                // button is pressed.
                                if(isPrefix){
                                    updateTool.updateContactByBatchAddPrefix(contactUuids,mEdtContent.getText().toString());
                                }else{
                                    updateTool.updateContactByBatchAddSuffix(contactUuids,mEdtContent.getText().toString());
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideLoading();
                                        BatchActionActivity.this.finish();
                                        ToastUtils2.show("添加成功");
                                    }
                                });
                            }
                        });

                    }else{
                        ToastUtils2.show("请选择联系人");
                    }
                }else if(pageType==2){
                    if(TextUtils.isEmpty(mEdtContent.getText().toString())){
                        ToastUtils2.show("请输入内容");
                        return;
                    }
                    if(contactUuids!=null&&contactUuids.size()>0){
                        dismissDialog();
                        AppExecutors.getInstance().getIoExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                // The delete variants take the same uuid list and typed text as
                                // the add variants.
                                if(isPrefix){
                                    updateTool.updateContactByBatchDeletePrefix(contactUuids,mEdtContent.getText().toString());
                                }else{
                                    updateTool.updateContactByBatchDeleteSuffix(contactUuids,mEdtContent.getText().toString());
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideLoading();
                                        BatchActionActivity.this.finish();
                                        ToastUtils2.show("删除成功");
                                    }
                                });
                            }
                        });

                    }else{
                        ToastUtils2.show("请选择联系人");
                    }
                }else if(pageType==3){
                    if(TextUtils.isEmpty(mEdtContent.getText().toString())){
                        ToastUtils2.show("请输入公司名称");
                        return;
                    }
                    // Same validation as pages 1 and 2. Here the update takes the company text
                    // first and the uuid list second.
                    if(contactUuids!=null&&contactUuids.size()>0){
                        AppExecutors.getInstance().getIoExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                updateTool.updateContactByBatchAddCompany(mEdtContent.getText().toString(), contactUuids);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        BatchActionActivity.this.finish();
                                        ToastUtils2.show("添加成功");
                                    }
                                });
                            }
                        });

                    }else{
                        ToastUtils2.show("请选择联系人");
                    }
                }else if(pageType==4){
                    if(TextUtils.isEmpty(mEdtContent.getText().toString())){
                        ToastUtils2.show("请输入短信内容");
                        return;
                    }

                        // The uuid check only gates the action. The recipients come from the
                        // adapter's selected rows through getFirstMobiles.
                        if(contactUuids==null||contactUuids.size()==0){
                            ToastUtils2.show("请选择联系人");
                            return;
                        }
                    // Builds a smsto URI with the comma-joined numbers and a URI-encoded body. For
                    // example, selected mobiles A and B with body "hi there" give
                    // "smsto:A,B?body=hi%20there". This screen stays open under the composer.
                    Uri smsToUri = Uri.parse("smsto:" + getFirstMobiles()+ "?body=" + Uri.encode(mEdtContent.getText().toString()));
                    Intent mIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);

                    startActivity(mIntent);
                }
                break;
            // Switching to prefix swaps both icons and redraws the preview from the current text
            // at once.
            case R.id.img_prefix:
                mImgPrefix.setImageResource(R.drawable.ic_batch_prefix_selected);
                mImgSuffix.setImageResource(R.drawable.ic_batch_suffix_unselected);
                isPrefix = true;
                updatePreview(mEdtContent.getText().toString());
                break;
            // Switching to suffix does the same with the flag set to false.
            case R.id.img_suffix:
                mImgPrefix.setImageResource(R.drawable.ic_batch_prefix_unselected);
                mImgSuffix.setImageResource(R.drawable.ic_batch_suffix_selected);
                isPrefix = false;
                updatePreview(mEdtContent.getText().toString());
                break;

            case R.id.txt_all:
                toggleAllContacts();
                break;
            case R.id.txt_select_all:
                selectAllContacts();
                break;
            case R.id.txt_choose:
                showSelectDialog();
                break;
        }
    }

    /**
     * Walks the adapter rows in list order and joins the first mobile of each selected row with
     * commas. The separator is added only when something is already appended, so no leading comma
     * appears. With no row selected the result is an empty string.
     */
    public final String getFirstMobiles() {
        StringBuilder mobileStr = new StringBuilder();
        for(int i=0;i<adapter.getData().size();i++){
            if(adapter.getData().get(i).isSelect()){
                if(mobileStr.length()>0){
                    mobileStr.append(",");
                }
                mobileStr.append(adapter.getData().get(i).getFirst_mobile());
            }
        }
        return mobileStr.toString();
    }


    /**
     * Queries contacts for the current contactUuids on the IO executor and marks each one selected
     * before the UI sees them. The UI thread then replaces the adapter list and rebuilds
     * contactUuids from the rows, so uuids that matched no contact drop out.
     */
    public void loadContactsByUuid() {
        AppExecutors.getInstance().getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                List<ContactsModel> contacts = selectTool.selectContactModelByUuid(contactUuids);
                // Marking rows selected here means updateSelection keeps every loaded contact.
                for(int i = 0 ;i<contacts.size();i++){
                    contacts.get(i).setSelect(true);
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setList(contacts);
                        refreshSelection(BatchActionActivity.this);
                    }
                });
            }
        });


    }

    /**
     * Same flow as loadContactsByUuid, but queries the members of the chosen groups. The returned
     * contacts replace any list shown before rather than merging with it.
     */
    public void loadContactsByGroup() {
        AppExecutors.getInstance().getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                List<ContactsModel> contacts = selectTool.selectContactModelByGroupUuid(groupUuids);
                for(int i = 0 ;i<contacts.size();i++){
                    contacts.get(i).setSelect(true);
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The list group is shown only when the query returned rows; an empty
                        // result leaves its visibility unchanged.
                        if(contacts.size()>0){
                            mGroupList.setVisibility(View.VISIBLE);
                        }
                        adapter.setList(contacts);
                        refreshSelection(BatchActionActivity.this);
                    }
                });
            }
        });


    }

    /**
     * Same flow as loadContactsByGroup, keyed on the chosen label uuids.
     */
    public void loadContactsByLabel() {
        AppExecutors.getInstance().getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                List<ContactsModel> contacts = selectTool.selectContactModelByLabelUuid(labelUuids);
                for(int i = 0 ;i<contacts.size();i++){
                    contacts.get(i).setSelect(true);
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(contacts.size()>0){
                            mGroupList.setVisibility(View.VISIBLE);
                        }
                        adapter.setList(contacts);
                        refreshSelection(BatchActionActivity.this);
                    }
                });
            }
        });


    }


    /**
     * Marks every adapter row selected and rebuilds contactUuids from all of them in list order.
     * It then redraws the list, updates the summary and recolours the confirm text. With no rows
     * the summary is cleared and the confirm text stays grey.
     */
    public final void selectAllContacts() {
        if(contactUuids==null){
            contactUuids = new ArrayList<>();
        }else{
            contactUuids.clear();
        }
        firstName="";
        for(int i=0;i<adapter.getData().size();i++){
            adapter.getData().get(i).setSelect(true);
            // firstName takes the first non-empty name, so an unnamed first row is skipped for the
            // summary but its uuid is still counted.
            if(TextUtils.isEmpty(firstName)){
                firstName = adapter.getData().get(i).getName();
            }
            contactUuids.add(adapter.getData().get(i).getContact_uuid());
        }
        adapter.notifyDataSetChanged();
        if(contactUuids.size()>0){
            // Summary reads the first name, then the count, e.g. three selected rows starting with
            // a contact named Ann give "Ann等3个联系人".
            mTxtChoose.setText(firstName+"等"+contactUuids.size()+"个联系人");
        }else{
            mTxtChoose.setText("");
        }
        if(TextUtils.isEmpty(mEdtContent.getText().toString())||contactUuids==null||contactUuids.size()==0){
            mTxtSure.setTextColor(getResources().getColor(R.color.txt_hint));
        }else{
            mTxtSure.setTextColor(getResources().getColor(R.color.main_green_color));
        }
    }

    /**
     * Inverts every row's flag and collects only the rows now selected. For rows A (selected), B
     * and C, the result selects B and C, so the count is 2 and firstName comes from B.
     */
    public final void toggleAllContacts() {
        if(contactUuids==null){
            contactUuids = new ArrayList<>();
        }else{
            contactUuids.clear();
        }
        firstName="";
        for(int i=0;i<adapter.getData().size();i++){
            adapter.getData().get(i).setSelect(!adapter.getData().get(i).isSelect());
            if(adapter.getData().get(i).isSelect()){
                if(TextUtils.isEmpty(firstName)){
                    firstName = adapter.getData().get(i).getName();
                }
                contactUuids.add(adapter.getData().get(i).getContact_uuid());
            }
        }
        adapter.notifyDataSetChanged();
        if(contactUuids.size()>0){
            mTxtChoose.setText(firstName+"等"+contactUuids.size()+"个联系人");
        }else{
            mTxtChoose.setText("");
        }
        if(TextUtils.isEmpty(mEdtContent.getText().toString())||contactUuids==null||contactUuids.size()==0){
            mTxtSure.setTextColor(getResources().getColor(R.color.txt_hint));
        }else{
            mTxtSure.setTextColor(getResources().getColor(R.color.main_green_color));
        }
    }

    /**
     * The dialog offers three sources whose list order matches positions 0, 1 and 2 in
     * onDialogItemClick. Reordering the items would change which picker opens.
     */
    public void showSelectDialog() {
        if(dialog==null){
            List<CommonDialogItem> list = new ArrayList<>();
            CommonDialogItem item = new CommonDialogItem();
            item.setContent("从通讯录选择");
            list.add(item);
            item = new CommonDialogItem();
            item.setContent("从群组选择");
            list.add(item);
            item = new CommonDialogItem();
            item.setContent("从标签选择");
            list.add(item);
            CommonDialogAdapter dialogAdapter = new CommonDialogAdapter();
            dialogAdapter.setList(list);
            CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder();
            builder.setType(2);
            builder.setTitle("选择联系人");
            builder.setAdapter(dialogAdapter);
            builder.setCancelText(getString(R.string.txt_default_dialog_cancel));

            dialog = builder.build(this);

            // The click listener is attached only once, when the dialog is first built.
            dialogAdapter.setOnItemClickListener((adapter, view, position) -> onDialogItemClick(adapter, view, position));
        }

        dialog.show();
    }

    /**
     * Position 0 hands the current selection to the contact navigator. Positions 1 and 2 start the
     * group and label pickers with request codes 1001 and 1002, which onActivityResult matches.
     */
    private void onDialogItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position == 0) {
            // contactUuids may still be null here if nothing has been chosen yet.
            ContactNavigator.openContactBatch(this,contactUuids);
        } else if (position == 1) {
            Intent intent = new Intent(this, SelectGroupActivity.class);
            intent.putExtra("tag", 1);
            startActivityForResult(intent, 1001);
        } else if (position == 2) {
            Intent intent = new Intent(this, SelectLabelActivity.class);
            intent.putExtra("tag", 3);
            startActivityForResult(intent, 1002);
        }
        // The dialog closes after the next screen is started, whatever position was tapped.
        dialog.dismiss();
    }
    
    

    /**
     * Builds three sample lines from fixed two-character sample names and colours the typed part.
     * In prefix mode the text comes first: typing "Dr" gives "Dr" plus a sample name, with the
     * colour over indices 0 to 2. An empty string yields an empty span, leaving the name
     * uncoloured.
     */
    public final void updatePreview(String data){
        if(isPrefix){
            SpannableStringBuilder builder = new SpannableStringBuilder(data+"张三");
            builder.setSpan(colorSpan,0,data.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            SpannableStringBuilder builder2 = new SpannableStringBuilder(data+"李四");
            builder2.setSpan(colorSpan,0,data.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            SpannableStringBuilder builder3 = new SpannableStringBuilder(data+"王五");
            builder3.setSpan(colorSpan,0,data.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mTxtPreviewTop.setText(builder);
            mTxtPreviewCenter.setText(builder2);
            mTxtPreviewBottom.setText(builder3);
        }else{
            // In suffix mode the colour starts at index 2, just after the two-character sample
            // name, so typing "Jr" colours indices 2 to 4.
            SpannableStringBuilder builder = new SpannableStringBuilder("张三"+data);
            builder.setSpan(colorSpan,2,builder.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            SpannableStringBuilder builder2 = new SpannableStringBuilder("李四"+data);
            builder2.setSpan(colorSpan,2,builder.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            SpannableStringBuilder builder3 = new SpannableStringBuilder("王五"+data);
            builder3.setSpan(colorSpan,2,builder.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mTxtPreviewTop.setText(builder);
            mTxtPreviewCenter.setText(builder2);
            mTxtPreviewBottom.setText(builder3);
        }
    }

    /**
     * Rebuilds contactUuids from scratch from the adapter's selected rows. It clears the existing
     * list instance instead of replacing it, so a list received from an intent is emptied and
     * refilled. It then sets the summary and the confirm colour the same way as the select-all
     * methods.
     */
    public final void updateSelection() {
        if(contactUuids==null){
            contactUuids = new ArrayList<>();
        }else{
            contactUuids.clear();
        }
        firstName="";

        for(int i=0;i<adapter.getData().size();i++){
            if(adapter.getData().get(i).isSelect()){
                if(TextUtils.isEmpty(firstName)){
                    firstName = adapter.getData().get(i).getName();
                }
                contactUuids.add(adapter.getData().get(i).getContact_uuid());
            }
        }

        // With nothing selected the summary is blanked instead of showing a zero count.
        if(contactUuids.size()>0){
            mTxtChoose.setText(firstName+"等"+contactUuids.size()+"个联系人");
        }else{
            mTxtChoose.setText("");
        }

        if(TextUtils.isEmpty(mEdtContent.getText().toString())||contactUuids==null||contactUuids.size()==0){
            mTxtSure.setTextColor(getResources().getColor(R.color.txt_hint));
        }else{
            mTxtSure.setTextColor(getResources().getColor(R.color.main_green_color));
        }
    }

    /**
     * Handles results from the three contact sources. Each one either loads a fresh list that
     * replaces the current one, or, on an empty result, clears the summary and list and hides the
     * list group.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This branch reacts only to request code 345 paired with result code 543. The returned
        // uuid list replaces contactUuids before the load reads it.
        if (requestCode == 345 && resultCode == 543) {//多选
            contactUuids = data.getStringArrayListExtra("selectUuidList");
            if (contactUuids != null && contactUuids.size() > 0) {
                loadContactsByUuid();
                // Unlike the group and label branches, the list group is shown before the
                // asynchronous load has returned any rows.
                mGroupList.setVisibility(View.VISIBLE);
            }else{
                mTxtChoose.setText("");
                adapter.setList(null);
                mGroupList.setVisibility(View.GONE);
            }
        } else if(requestCode == 1001 && resultCode == Activity.RESULT_OK){
            // Group and label pickers return their selection under the "uuidList" extra.
            groupUuids = data.getStringArrayListExtra("uuidList");
            if (groupUuids != null && groupUuids.size() > 0) {
                loadContactsByGroup();
            }else{
                mTxtChoose.setText("");
                adapter.setList(null);
                mGroupList.setVisibility(View.GONE);
            }
        }else if(requestCode == 1002 && resultCode == Activity.RESULT_OK){
            // Label results reuse the group flow, querying by label uuid instead.
            labelUuids = data.getStringArrayListExtra("uuidList");
            if (labelUuids != null && labelUuids.size() > 0) {
                loadContactsByLabel();
            }else{
                mTxtChoose.setText("");
                adapter.setList(null);
                mGroupList.setVisibility(View.GONE);
            }
        }
    }
}
