/*
 * Applies one reported page count to the loading dialog's progress on the UI thread, and skips the
 * update if the dialog is no longer showing.
 */
package com.rallarex.connections.ui;

public class PageUpdateTask implements Runnable {
    public final PageChangeListener listener;
    public final int page;

    public PageUpdateTask(PageChangeListener listener, int pageCount) {
        this.listener = listener;
        page = pageCount;
    }

    @Override public void run() {
        if (listener.syncTask.callback.activity.loadingDialog.isShowing()) {
            listener.syncTask.callback.activity.loadingDialog.updateProgress(page);
        }
    }
}
