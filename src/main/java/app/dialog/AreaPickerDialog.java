package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.rallarex.connections.model.AreaModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks an area in two steps: a province (the listener gets {@code isAreaId} true and asks for
 * its cities, which come back through {@link #setAreas} and {@link #refresh}), then a city (the
 * listener gets false and the dialog closes). Each row shows its number of contacts. While the
 * cities show, a first row goes back to the provinces.
 */
public class AreaPickerDialog extends Dialog {

    public interface OnAreaClickListener {
        void onItemClick(boolean isAreaId, String value);
    }

    private static final String BACK_ROW = "‹ 返回省份";

    private final List<AreaModel> provinces;
    private final List<AreaModel> areas = new ArrayList<>();
    private final List<String> rows = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private OnAreaClickListener listener;
    /** The province whose cities show; empty while the provinces show. */
    private String selectedArea = "";

    public AreaPickerDialog(Activity activity, List<AreaModel> provinces) {
        super(activity);
        setTitle("选择地区");
        this.provinces = provinces == null ? new ArrayList<>() : new ArrayList<>(provinces);
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows);
        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> onRowClick(position));
        setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setAreas(this.provinces);
    }

    public void setDialogOnItemClickListener(OnAreaClickListener listener) {
        this.listener = listener;
    }

    /** The province whose cities show, or "" while the provinces show. */
    public String getSelectedArea() {
        return selectedArea;
    }

    /** The rows to show next (the provinces, or the cities of the selected province). */
    public void setAreas(List<AreaModel> list) {
        areas.clear();
        if (list != null) {
            areas.addAll(list);
        }
        rows.clear();
        if (!TextUtils.isEmpty(selectedArea)) {
            rows.add(BACK_ROW);
        }
        for (AreaModel area : areas) {
            rows.add(area.getArea() + "（" + area.getCount() + "人）");
        }
    }

    /** Redraws the rows and shows the dialog. */
    public void refresh() {
        adapter.notifyDataSetChanged();
        if (!isShowing()) {
            show();
        }
    }

    private void onRowClick(int position) {
        boolean cities = !TextUtils.isEmpty(selectedArea);
        if (cities && position == 0) {
            selectedArea = "";
            setAreas(provinces);
            refresh();
            return;
        }
        AreaModel area = areas.get(cities ? position - 1 : position);
        if (cities) {
            selectedArea = "";
            setAreas(provinces);
            dismiss();
            if (listener != null) {
                listener.onItemClick(false, area.getArea());
            }
        } else {
            selectedArea = area.getArea();
            if (listener != null) {
                listener.onItemClick(true, area.getArea());
            }
        }
    }
}
