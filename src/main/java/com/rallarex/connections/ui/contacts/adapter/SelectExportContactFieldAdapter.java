package com.rallarex.connections.ui.contacts.adapter;

import android.graphics.Color;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;

import app.contact.sync.ExportColumn;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Objects;

/**
 * Lists reflected fields. The label is the ExportColumn name, or empty when the field lacks that
 * annotation.
 */
public class SelectExportContactFieldAdapter extends BaseQuickAdapter<Field, BaseViewHolder> {

    public final List<Field> selectedFields = new ArrayList<>();

    private final Set<Field> checkedFields = new HashSet<>();

    public SelectExportContactFieldAdapter(@Nullable List<Field> data) {
        super(2131493162, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Field item) {
        int position = helper.getAdapterPosition();
        // The first row gets its own background and hides a view, the last row another background,
        // and the rest white. In a one-item list, the first-row branch wins.
        helper.setVisible(2131297060, true);
        if (position == 0) {
            helper.setBackgroundResource(2131296503, 2131166023);
            helper.setVisible(2131297060, false);
        } else if (position == getData().size() - 1) {
            helper.setBackgroundResource(2131296503, 2131166021);
        } else {
            helper.setBackgroundColor(2131296503, Color.WHITE);
        }
        TextView textView = helper.findView(2131297719);
        CheckBox checkBox = helper.findView(R.id.checkbox);
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(checkedFields.contains(item));
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                checkedFields.add(item);
            } else {
                checkedFields.remove(item);
            }
        });
        String fieldName = "";

        if (item.getAnnotation(ExportColumn.class) != null) {
            Annotation annotation = item.getAnnotation(ExportColumn.class);
            Objects.requireNonNull(annotation);
            fieldName = ((ExportColumn) annotation).name();
        }
        textView.setText(fieldName);
    }

    /**
     * Selection is tracked per field as checkboxes change, so rows without a bound view still
     * count.
     */
    public List<Field> getSelectedFields() {
        // The same list instance is returned on every call and cleared first, so an earlier result
        // changes too.
        selectedFields.clear();
        for (int i = 0; i < getData().size(); i++) {
            if (checkedFields.contains(getItem(i))) {
                selectedFields.add(getItem(i));
            }
        }
        return selectedFields;
    }
}
