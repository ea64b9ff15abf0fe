/*
 * Runs on the main thread after PosterLoader finishes: it builds the posters, hides the loading
 * dialog and shows the share dialog.
 */
package com.rallarex.connections.ui;

import java.util.List;

public class PosterDisplayTask implements Runnable{
    public final PosterLoader loader;
    public final List bitmaps;

    public PosterDisplayTask(PosterLoader loader, List bitmaps) {
        this.loader = loader;
        this.bitmaps = bitmaps;
    }

    @Override
    public void run() {
        // If unbind has already cleared mCWV, no UI work is done, so a finished activity is left
        // alone.
        if (loader.activity.mCWV!=null) {
            loader.activity.showPosters(bitmaps,loader.extra);
            loader.activity.loadingDialog.dismiss();
            loader.activity.posterDialog.show();
        }
    }
}
