package com.rallarex.connections.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallarex.basisframe.base.BaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.db_yellow.YellowDataBase;
import com.rallarex.connections.db_yellow.YellowTb;
import com.rallarex.connections.model.MoreUserPhoneModel;
import com.rallarex.connections.ui.mine.adapter.YellowPhoneAdapter;
import com.rallarex.connections.ui.mine.adapter.YellowTypeAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.util.AppExecutors;

/**
 * Yellow pages: public service numbers by category (a tap on a category jumps to it), searched
 * by name or number as the user types; a tap on a number opens the dialer with it.
 */
public class MoreUserPhoneActivity extends BaseActivity {
    public RecyclerView recyclerPhone;
    public EditText etContent;
    public RecyclerView recyclerType;
    public ImageView imDelete;

    public YellowTypeAdapter typeAdapter;
    public YellowPhoneAdapter phoneAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_user_phone;
    }

    @Override
    public void initView() {
        setTitleText("黄页");
        typeAdapter = new YellowTypeAdapter();
        recyclerType.setLayoutManager(new LinearLayoutManager(this));
        recyclerType.setAdapter(typeAdapter);
        phoneAdapter = new YellowPhoneAdapter();
        final LinearLayoutManager phoneLayout = new LinearLayoutManager(this);
        recyclerPhone.setLayoutManager(phoneLayout);
        recyclerPhone.setAdapter(phoneAdapter);
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            typeAdapter.setSelected(position);
            String type = typeAdapter.getData().get(position);
            List<MoreUserPhoneModel> rows = phoneAdapter.getData();
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).getItemType() == YellowPhoneAdapter.TYPE_HEADER && type.equals(rows.get(i).getTypeName())) {
                    phoneLayout.scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        });
        phoneAdapter.setOnItemClickListener((adapter, view, position) -> {
            MoreUserPhoneModel row = phoneAdapter.getData().get(position);
            if (row.getItemType() == YellowPhoneAdapter.TYPE_ENTRY) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + row.getPhone())));
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                imDelete.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                load(s.toString().trim());
            }
        });
        imDelete.setVisibility(View.GONE);
        load("");
    }

    public void onClick(View view) {
        if (view.getId() == R.id.im_delete) {
            etContent.setText("");
        }
    }

    /** Reads the entries (all, or those matching search) off the main thread and shows them by category. */
    public final void load(final String search) {
        AppExecutors.getInstance().diskExecutor().execute(() -> {
            List<YellowTb> entries = search.isEmpty()
                    ? YellowDataBase.getInstance().getYellowDao().selectYellowAll()
                    : YellowDataBase.getInstance().getYellowDao().selectYellowBySearch("%" + search + "%");
            Map<String, List<YellowTb>> byType = new LinkedHashMap<>();
            for (YellowTb entry : entries) {
                if (!byType.containsKey(entry.getCategory())) {
                    byType.put(entry.getCategory(), new ArrayList<>());
                }
                byType.get(entry.getCategory()).add(entry);
            }
            final List<String> types = new ArrayList<>(byType.keySet());
            final List<MoreUserPhoneModel> rows = new ArrayList<>();
            for (Map.Entry<String, List<YellowTb>> type : byType.entrySet()) {
                rows.add(new MoreUserPhoneModel(YellowPhoneAdapter.TYPE_HEADER, type.getKey()));
                for (YellowTb entry : type.getValue()) {
                    MoreUserPhoneModel row = new MoreUserPhoneModel(YellowPhoneAdapter.TYPE_ENTRY, type.getKey());
                    row.setId(entry.getId());
                    row.setName(entry.getName());
                    row.setPhone(entry.getPhone());
                    row.setCategory(entry.getCategory());
                    rows.add(row);
                }
            }
            runOnUiThread(() -> {
                if (isFinishing() || !search.equals(etContent.getText().toString().trim())) {
                    return;
                }
                typeAdapter.setList(types);
                typeAdapter.setSelected(0);
                phoneAdapter.setList(rows);
            });
        });
    }
}
