package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.rallarex.connections.model.CountryCodeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the country calling code for a phone number: a list of "中国 +86" rows; a tap hands
 * "+86" to the listener and closes the dialog.
 */
public class CountryCodeDialog extends Dialog {

    public interface OnCodeSelectedListener {
        void onCodeSelected(String code);
    }

    private OnCodeSelectedListener listener;

    public CountryCodeDialog(Activity activity, final List<CountryCodeModel> codes) {
        super(activity);
        setTitle("选择国家或地区");
        List<String> rows = new ArrayList<>();
        for (CountryCodeModel code : codes) {
            rows.add(code.getCn() + "  " + plus(code.getPhoneCode()));
        }
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onCodeSelected(plus(codes.get(position).getPhoneCode()));
            }
            dismiss();
        });
        setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOnCodeSelectedListener(OnCodeSelectedListener listener) {
        this.listener = listener;
    }

    private static String plus(String code) {
        return code.startsWith("+") ? code : "+" + code;
    }
}
