package app.util;

import android.text.TextUtils;

import com.rallarex.basisframe.MyApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app's local image files (contact photos, QR codes), kept by name in one folder. Image
 * values in the data are either such a name or already a path/URL (a picked photo's path); the
 * getters turn either into something an image loader can open.
 */
public class ImageCache {
    private static final String DIR_NAME = "images";
    private static final ImageCache INSTANCE = new ImageCache();

    public static ImageCache getInstance() {
        return INSTANCE;
    }

    /** The folder the images are kept in. */
    public File getDirectory() {
        File dir = new File(MyApplication.getAppContext().getFilesDir(), DIR_NAME);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** The file an image name is kept in (it may not exist yet). */
    public File getImageFile(String name) {
        return new File(getDirectory(), new File(name).getName());
    }

    /**
     * A loadable path or URL for an image value: a path or URL is returned as it is, a name the
     * path of its file; "" when the value is empty or no such image is here.
     */
    public String getImagePath(String image) {
        if (TextUtils.isEmpty(image)) {
            return "";
        }
        if (image.startsWith("/") || image.contains("://")) {
            return image;
        }
        File file = getImageFile(image);
        return file.exists() ? file.getAbsolutePath() : "";
    }

    public String getImageUrl(String image) {
        return getImagePath(image);
    }

    public String getContactImageUrl(String image) {
        return getImagePath(image);
    }

    public String getQrCodeUrl(String image) {
        return getImagePath(image);
    }

    public String getUrl(String image) {
        return getImagePath(image);
    }

    /** Stores image bytes under a new name and returns the name; "" when there are no bytes. */
    public String saveImage(byte[] data) {
        if (data == null || data.length == 0) {
            return "";
        }
        String name = UuidUtil.generate() + ".jpg";
        OutputStream out = null;
        try {
            out = new FileOutputStream(getImageFile(name));
            out.write(data);
            return name;
        } catch (IOException e) {
            LogUtils.e("ImageCache", "can't save image: " + e);
            return "";
        } finally {
            close(out);
        }
    }

    public boolean contains(String name) {
        return !TextUtils.isEmpty(name) && getImageFile(name).exists();
    }

    public boolean exists(String name) {
        return contains(name);
    }

    /** The bytes of a stored image, or null when it isn't here. */
    public byte[] getBytes(String name) {
        if (!contains(name)) {
            return null;
        }
        File file = getImageFile(name);
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] data = new byte[(int) file.length()];
            int offset = 0;
            int read;
            while (offset < data.length && (read = in.read(data, offset, data.length - offset)) != -1) {
                offset += read;
            }
            return data;
        } catch (IOException e) {
            LogUtils.e("ImageCache", "can't read image " + name + ": " + e);
            return null;
        } finally {
            close(in);
        }
    }

    public byte[] readImage(String name) {
        return getBytes(name);
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing left to do with it
            }
        }
    }
}
