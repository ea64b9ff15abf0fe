package com.rallarex.connections.ui.contacts;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallarex.basisframe.base.BaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.model.MailListBean;
import com.rallarex.connections.model.SelectBatchModel;
import com.rallarex.connections.ui.contacts.adapter.BatchAddAdapter;
import com.rallarex.connections.ui.contacts.adapter.SelectBatchAdapter;
import com.rallarex.connections.ui.mine.BatchActionActivity;
import com.rallarex.connections.widget.view.SliderBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.util.AppExecutors;
import app.util.PinyinUtils;
import app.util.ToastUtils2;

/**
 * 批量管理: picks several contacts, from all contacts or (extra isSearch 1) from those the contacts
 * list was showing for its search (their uuids come as the JSON list contactUuid). The search box
 * narrows the list, the side letter bar jumps to a letter and the picked contacts show in a strip
 * on top. Confirm offers the batch actions: add them to a group, give them labels, or open a page
 * of BatchActionActivity with them (prefix/suffix, company, group SMS).
 */
public class BatchContactActivity extends BaseActivity implements SliderBar.OnLetterChangeListener {

    public EditText etText;
    public ImageView ivSearch;
    public ImageView ivDelete;
    public RecyclerView recyclerItem;
    public TextView tvConfirm;
    public Group groupSearch;
    public TextView tvCheckAll;
    public SliderBar sliderBar;
    public RecyclerView recyclerSelect;

    private BatchAddAdapter adapter;
    private SelectedAdapter selectedAdapter;
    /** The shown rows: letter headers (type 0) and contacts (type 1). */
    private final List<MailListBean> items = new ArrayList<>();
    /** The picked contacts by uuid, in the order they were picked. */
    private final Map<String, MailListBean> selected = new LinkedHashMap<>();
    /** Uuids the list is limited to (the contacts list's search), or null for all contacts. */
    private List<String> scope;
    private DBSelectTool selectTool;

    @Override
    public int getLayoutId() {
        return R.layout.activity_batch_contact;
    }

    @Override
    public void initView() {
        setTitleText("批量管理");
        selectTool = new DBSelectTool(this);
        if (getIntent().getIntExtra("isSearch", 0) == 1) {
            scope = new Gson().fromJson(getIntent().getStringExtra("contactUuid"), new TypeToken<List<String>>() {
            }.getType());
        }
        recyclerItem.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BatchAddAdapter(items, this);
        recyclerItem.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> toggle(position));
        recyclerSelect.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        selectedAdapter = new SelectedAdapter();
        recyclerSelect.setAdapter(selectedAdapter);
        sliderBar.setOnTouchLetterChangeListenner(this);
        etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ivDelete.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                loadContacts();
            }
        });
        updateSelection();
        loadContacts();
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_delete) {
            etText.setText("");
        } else if (id == R.id.tv_check_all) {
            boolean allPicked = allShownPicked();
            for (MailListBean bean : items) {
                if (bean.getItemType() == 1) {
                    bean.setSelect(!allPicked);
                    if (allPicked) {
                        selected.remove(bean.getUuid());
                    } else {
                        selected.put(bean.getUuid(), bean);
                    }
                }
            }
            adapter.notifyDataSetChanged();
            updateSelection();
        } else if (id == R.id.tv_confirm) {
            if (selected.isEmpty()) {
                ToastUtils2.show("请选择联系人");
                return;
            }
            chooseAction();
        }
    }

    /** The batch actions for the picked contacts: join a group, add labels, the batch pages. */
    private void chooseAction() {
        final String content = new Gson().toJson(new ArrayList<>(selected.keySet()));
        SelectBatchAdapter actions = new SelectBatchAdapter(this);
        actions.setList(Arrays.asList(new SelectBatchModel(R.drawable.ic_add_group, "加入群组"),
                new SelectBatchModel(R.drawable.ic_add_label, "添加标签"),
                new SelectBatchModel(R.drawable.ic_mine_batch_prefix, "批量添加前后缀"),
                new SelectBatchModel(R.drawable.ic_mine_batch_delete, "批量删除前后缀"),
                new SelectBatchModel(R.drawable.ic_mine_batch_company, "批量添加公司"),
                new SelectBatchModel(R.drawable.ic_mine_select_sms_mass, "短信群发")));
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(actions);
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("已选" + selected.size() + "人")
                .setView(list)
                .setNegativeButton("取消", null)
                .show();
        actions.setOnItemClickListener((a, view, which) -> {
            Intent intent;
            if (which == 0) {
                intent = new Intent(this, SelectGroupActivity.class);
                intent.putExtra("tag", 2);
            } else if (which == 1) {
                intent = new Intent(this, SelectLabelActivity.class);
                intent.putExtra("tag", 4);
            } else {
                // pageType 1 add prefix/suffix, 2 delete prefix/suffix, 3 add company, 4 group SMS
                intent = new Intent(this, BatchActionActivity.class);
                intent.putExtra("pageType", which - 1);
                intent.putStringArrayListExtra("selectUuidList", new ArrayList<>(selected.keySet()));
            }
            intent.putExtra("content", content);
            dialog.dismiss();
            startActivity(intent);
            finish();
        });
    }

    private void toggle(int position) {
        MailListBean bean = items.get(position);
        if (bean.getItemType() != 1) {
            return;
        }
        bean.setSelect(!bean.isSelect());
        if (bean.isSelect()) {
            selected.put(bean.getUuid(), bean);
        } else {
            selected.remove(bean.getUuid());
        }
        adapter.notifyItemChanged(position);
        updateSelection();
    }

    private boolean allShownPicked() {
        boolean any = false;
        for (MailListBean bean : items) {
            if (bean.getItemType() == 1) {
                any = true;
                if (!bean.isSelect()) {
                    return false;
                }
            }
        }
        return any;
    }

    private void updateSelection() {
        selectedAdapter.setList(new ArrayList<>(selected.values()));
        recyclerSelect.setVisibility(selected.isEmpty() ? View.GONE : View.VISIBLE);
        tvConfirm.setText(selected.isEmpty() ? "确定" : "确定(" + selected.size() + ")");
        tvCheckAll.setText(allShownPicked() ? "全不选" : "全选");
    }

    /** Loads the contacts (narrowed by the search text) off the main thread, lettered by pinyin. */
    private void loadContacts() {
        final String text = etText.getText().toString().trim();
        AppExecutors.getInstance().diskIO().execute(() -> {
            List<ContactsModel> models = TextUtils.isEmpty(text)
                    ? selectTool.selectContactModelList()
                    : selectTool.selectContactBySearch(text, "", null);
            List<MailListBean> contacts = new ArrayList<>();
            for (ContactsModel model : models) {
                if (scope != null && !scope.contains(model.getContact_uuid())) {
                    continue;
                }
                MailListBean bean = new MailListBean();
                bean.setName(model.getName());
                bean.setUuid(model.getContact_uuid());
                bean.setPhone(model.getMobile());
                bean.setGroupName(model.getGroup_name());
                bean.setGroupUuid(model.getGroup_uuid());
                bean.setImage(model.getImage());
                bean.setModel(model);
                bean.setItemType(1);
                String pinyin = TextUtils.isEmpty(model.getName()) ? "" : PinyinUtils.toPinyin(model.getName());
                String letter = TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase();
                if (!letter.matches("[A-Z]")) {
                    letter = "#";
                    pinyin = "#";
                }
                bean.setFirstPinYin(letter);
                bean.setPinYin(pinyin);
                contacts.add(bean);
            }
            Collections.sort(contacts, (a, b) -> {
                boolean aHash = "#".equals(a.getFirstPinYin());
                boolean bHash = "#".equals(b.getFirstPinYin());
                if (aHash != bHash) {
                    return aHash ? 1 : -1;
                }
                return a.getPinYin().toLowerCase().compareTo(b.getPinYin().toLowerCase());
            });
            Map<String, Integer> counts = new TreeMap<>();
            for (MailListBean bean : contacts) {
                Integer count = counts.get(bean.getFirstPinYin());
                counts.put(bean.getFirstPinYin(), count == null ? 1 : count + 1);
            }
            List<MailListBean> rows = new ArrayList<>();
            for (int i = 0; i < contacts.size(); i++) {
                MailListBean bean = contacts.get(i);
                if (i == 0 || !bean.getFirstPinYin().equals(contacts.get(i - 1).getFirstPinYin())) {
                    MailListBean header = bean.clone();
                    header.setItemType(0);
                    header.setSelect(false);
                    header.setCount(counts.get(bean.getFirstPinYin()));
                    rows.add(header);
                }
                rows.add(bean);
            }
            List<String> letters = new ArrayList<>(counts.keySet());
            if (letters.remove("#")) {
                letters.add("#");
            }
            runOnUiThread(() -> {
                for (MailListBean bean : rows) {
                    if (bean.getItemType() == 1) {
                        bean.setSelect(selected.containsKey(bean.getUuid()));
                    }
                }
                items.clear();
                items.addAll(rows);
                adapter.setList(items);
                sliderBar.setLetters(letters.toArray(new String[0]));
                sliderBar.setVisibility(letters.isEmpty() ? View.GONE : View.VISIBLE);
                updateSelection();
            });
        });
    }

    @Override
    public void onTouchLetterChanged(boolean touched, String letter) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemType() == 0 && letter.equals(items.get(i).getFirstPinYin())) {
                ((LinearLayoutManager) recyclerItem.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                break;
            }
        }
    }

    /** The picked contacts' names, in the strip on top. */
    static class SelectedAdapter extends BaseQuickAdapter<MailListBean, BaseViewHolder> {
        SelectedAdapter() {
            super(R.layout.item_batch_selected);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, MailListBean item) {
            holder.setText(R.id.tv_name, TextUtils.isEmpty(item.getName()) ? "未命名" : item.getName());
        }
    }
}
