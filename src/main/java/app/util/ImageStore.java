package app.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches a contact image that isn't in ImageCache yet (a local file or an http URL) and keeps
 * image bytes in ImageCache under their name.
 */
public class ImageStore {
    private static final ImageStore INSTANCE = new ImageStore();
    private OkHttpClient client;

    public static ImageStore getInstance() {
        return INSTANCE;
    }

    /** The bytes of an image name, path or URL, or null when it can't be had. */
    public byte[] loadBytes(String image) {
        if (TextUtils.isEmpty(image)) {
            return null;
        }
        if (ImageCache.getInstance().contains(image)) {
            return ImageCache.getInstance().getBytes(image);
        }
        try {
            if (image.startsWith("http://") || image.startsWith("https://")) {
                synchronized (this) {
                    if (client == null) {
                        client = new OkHttpClient();
                    }
                }
                try (Response response = client.newCall(new Request.Builder().url(image).build()).execute()) {
                    return response.isSuccessful() && response.body() != null ? response.body().bytes() : null;
                }
            }
            File file = new File(image);
            if (!file.isFile()) {
                return null;
            }
            try (InputStream in = new java.io.FileInputStream(file)) {
                byte[] data = new byte[(int) file.length()];
                int offset = 0;
                int read;
                while (offset < data.length && (read = in.read(data, offset, data.length - offset)) != -1) {
                    offset += read;
                }
                return data;
            }
        } catch (IOException e) {
            LogUtils.e("ImageStore", "can't load image " + image + ": " + e);
            return null;
        }
    }

    public byte[] loadImage(String image) {
        return loadBytes(image);
    }

    /** Keeps the bytes in ImageCache under the image's name; nothing is kept without bytes. */
    public void saveBytes(byte[] data, String image) {
        if (data == null || data.length == 0 || TextUtils.isEmpty(image)) {
            return;
        }
        try (OutputStream out = new FileOutputStream(ImageCache.getInstance().getImageFile(image))) {
            out.write(data);
        } catch (IOException e) {
            LogUtils.e("ImageStore", "can't save image " + image + ": " + e);
        }
    }

    public void cacheImage(byte[] data, String image) {
        saveBytes(data, image);
    }

    /** Keeps a system contact's photo under its image name, then runs the callback if any. */
    public void storeImage(String image, byte[] data, Runnable done) {
        saveBytes(data, image);
        if (done != null) {
            done.run();
        }
    }
}
