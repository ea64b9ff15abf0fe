/*
 * Lets the user tick which reflected Field objects to export, in a list drawn as one rounded card.
 * The checked state lives in checkedFields, keyed by Field, and each checkbox writes into that
 * set. getSelectedFields then walks the data in order and copies the checked fields into
 * selectedFields. Because every bind reads its state from the set and not from the view, a
 * selection survives view recycling.
 */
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

    /**
     * Rebuilt on every getSelectedFields call and returned directly, so callers always receive
     * this same list instance.
     */
    public final List<Field> selectedFields = new ArrayList<>();

    /**
     * Field equality uses the declaring class, name and type, so the same field obtained from
     * separate reflection calls still matches.
     */
    private final Set<Field> checkedFields = new HashSet<>();

    public SelectExportContactFieldAdapter(@Nullable List<Field> data) {
        super(R.layout.item_select_export_field, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Field item) {
        int position = helper.getAdapterPosition();
        // The divider is shown by default and hidden only on the first row, because a recycled
        // view keeps whatever visibility it had last.
        helper.setVisible(R.id.line, true);
        // With 4 fields, row 0 is rounded at the top and has no divider, row 3 is rounded at the
        // bottom, and rows 1 and 2 are white. With a single field, the first branch wins.
        if (position == 0) {
            helper.setBackgroundResource(R.id.cl_item, R.drawable.shape_rang_13_top);
            helper.setVisible(R.id.line, false);
        } else if (position == getData().size() - 1) {
            helper.setBackgroundResource(R.id.cl_item, R.drawable.shape_rang_13_bottom);
        } else {
            helper.setBackgroundColor(R.id.cl_item, Color.WHITE);
        }
        TextView textView = helper.findView(R.id.tv_field_name);
        CheckBox checkBox = helper.findView(R.id.checkbox);
        // The old listener is removed before setChecked, so restoring a recycled checkbox does not
        // fire the previous item's listener and change that item's entry in the set.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(checkedFields.contains(item));
        // The lambda captures this bind's item, so a toggle updates exactly the field that the row
        // now shows.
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
        // The result follows the adapter's data order, not the order of ticking. Example: with
        // data [a, b, c] and c ticked before a, the result is [a, c].
        selectedFields.clear();
        for (int i = 0; i < getData().size(); i++) {
            if (checkedFields.contains(getItem(i))) {
                selectedFields.add(getItem(i));
            }
        }
        return selectedFields;
    }
}
