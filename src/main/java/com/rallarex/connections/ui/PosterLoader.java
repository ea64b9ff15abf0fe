/*
 * Downloads run one after another on the executor thread, and a failed image adds a null entry, so
 * the bitmap list keeps the same length and order as imageUrls. logoBitmap is stored in the
 * activity before the display task is posted, so the share dialog built there sees it.
 */
package com.rallarex.connections.ui;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * 后台下载 logo 与海报图片，完成后回到主线程生成海报
 */
public class PosterLoader implements Runnable{
    public final H5Activity activity;
    public final String logoUrl;
    public final List imageUrls;
    public final String extra;



    public PosterLoader(H5Activity activity, String logoUrl, List imageUrls, String extra) {
        this.activity = activity;
        this.logoUrl = logoUrl;
        this.imageUrls = imageUrls;
        this.extra = extra;
    }


    @Override
    public void run() {
        activity.logoBitmap = activity.loadBitmapFromUrl(logoUrl);

        List<Bitmap> bitmaps = new ArrayList<>();
        for (int i = 0; i < imageUrls.size(); i++) {
            Bitmap img = activity.loadBitmapFromUrl((String) imageUrls.get(i));
            bitmaps.add(img);

        }
        // The bitmaps are handed over through PosterDisplayTask, because view inflation and
        // dialogs must run on the main thread.
        activity.runOnUiThread(new PosterDisplayTask(this,bitmaps));
    }
}
