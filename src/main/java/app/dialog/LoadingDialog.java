package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A loading dialog with a message and, for paged work, a progress bar: setCurrentPage sets how
 * many pages there are, updateProgress how many are done ("2/5"). hideProgress closes it when the
 * work is done.
 */
public class LoadingDialog extends Dialog {
    private final TextView messageView;
    private final ProgressBar progressBar;
    private final TextView progressView;

    public LoadingDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        messageView = new TextView(context);
        messageView.setText("正在加载数据，请稍候…");
        root.addView(messageView);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(1);
        root.addView(progressBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        progressView = new TextView(context);
        root.addView(progressView);
        setContentView(root);
    }

    /** The number of pages the work has (at least 1). */
    public void setCurrentPage(int pages) {
        progressBar.setMax(Math.max(1, pages));
        showCount();
    }

    /** The number of pages done. */
    public void updateProgress(int done) {
        progressBar.setProgress(done);
        showCount();
    }

    /** A new stage of the work: its message and how many steps it has. */
    public void showMessage(String message, int max) {
        messageView.setText(message);
        progressBar.setMax(Math.max(1, max));
        progressBar.setProgress(0);
        progressView.setText("");
    }

    /** The work is done: the dialog closes. */
    public void hideProgress() {
        if (isShowing()) {
            dismiss();
        }
    }

    private void showCount() {
        progressView.setText(progressBar.getProgress() + "/" + progressBar.getMax());
    }
}
