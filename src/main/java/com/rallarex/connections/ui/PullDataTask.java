/*
 * Background step of a pull: it writes the received page to the database through the activity's
 * insert tool, then posts PullDataFinishTask to the UI thread.
 */
package com.rallarex.connections.ui;

import com.rallarex.connections.model.PullDatasModel;

public class PullDataTask implements Runnable {

    public final PullDatasModel model;
    public final MainActivity activity;

    public PullDataTask(MainActivity activity, PullDatasModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override public void run() {
        activity.dbAddTool.pullDate(model);
        activity.runOnUiThread(new PullDataFinishTask(this));
    }
}
