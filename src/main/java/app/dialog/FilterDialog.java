package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallarex.connections.model.HideMessageModel;
import com.rallarex.connections.ui.contacts.adapter.HideMessageAdapter;

import java.util.List;

/**
 * Lists the contact editor's hidden sections (company, remarks, address...); tapping one closes
 * the dialog and tells the listener its tag and sort order, so the editor shows that section.
 */
public class FilterDialog extends Dialog {

    public interface OnFilterListener {
        void onFilter(int tag, int sort);
    }

    private final HideMessageAdapter adapter;
    private OnFilterListener listener;

    public FilterDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = ConfirmDialog.dp(context, 14);
        TextView title = new TextView(context);
        title.setText("添加更多信息");
        title.setTextSize(16);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.parseColor("#272838"));
        title.setPadding(pad, pad, pad, pad);
        root.addView(title);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new HideMessageAdapter(context);
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            HideMessageModel model = adapter.getItem(position);
            dismiss();
            if (listener != null) {
                listener.onFilter(model.getTag(), model.getSort());
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setOnFilterListener(OnFilterListener listener) {
        this.listener = listener;
    }

    /** The sections that can still be added. */
    public void setData(List<HideMessageModel> hidden) {
        adapter.setList(hidden);
    }
}
