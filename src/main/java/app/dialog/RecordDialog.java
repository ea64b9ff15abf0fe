package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.rallarex.connections.R;

/**
 * Shown while a voice clip is being recorded (the finger holds the record button): the time
 * recorded so far.
 */
public class RecordDialog extends Dialog {
    private final TextView durationText;

    public RecordDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_record);
        // Recording ends when the finger leaves the button, not by cancelling the dialog.
        setCancelable(false);
        durationText = findViewById(R.id.tv_record_duration);
        updateDuration(0L);
    }

    /** Shows the elapsed milliseconds as seconds with tenths, e.g. 12345 as "12.3″". */
    public void updateDuration(Long millis) {
        long ms = millis == null ? 0 : millis;
        durationText.setText(getContext().getString(R.string.record_duration, ms / 1000, ms % 1000 / 100));
    }
}
