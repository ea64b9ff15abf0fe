package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * Picks a contact's head image: one photo from the gallery (cropped square in mode 1), or
 * removes the current one (the listener then gets null).
 */
public class HeadImageDialog extends PhotoPickerDialog {

    public interface OnImageSelectListener {
        void onImageSelected(List<String> imagePaths);
    }

    private final TextView deleteRow;
    private OnImageSelectListener listener;

    public HeadImageDialog(Context context, Activity activity) {
        super(context, activity);
        maxCount = 1;
        deleteRow = addRow("删除头像", "#FB3B53", v -> {
            dismiss();
            deliver(null);
        });
        deleteRow.setVisibility(View.GONE);
    }

    public void setOnSelectListener(OnImageSelectListener listener) {
        this.listener = listener;
    }

    public void setShowDeleteOption(boolean show) {
        deleteRow.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** 1: the picked photo is cropped to a square. */
    public void setMode(int mode) {
        crop = mode == 1;
    }

    @Override
    protected void deliver(List<String> names) {
        if (listener != null) {
            listener.onImageSelected(names);
        }
    }
}
