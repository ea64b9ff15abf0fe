package app.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Saves bitmaps into the app's image folder ({@link ImageCache}). */
public class BitmapSaver {

    /** Writes the bitmap as JPEG under the given name and returns the file; null when it can't be written. */
    public static File saveBitmap(Bitmap bitmap, String name) {
        File file = ImageCache.getInstance().getImageFile(name);
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                LogUtils.e("BitmapSaver", "can't save " + name);
                return null;
            }
            return file;
        } catch (IOException e) {
            LogUtils.e("BitmapSaver", "can't save " + name + ": " + e);
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                    // nothing left to do with it
                }
            }
        }
    }
}
