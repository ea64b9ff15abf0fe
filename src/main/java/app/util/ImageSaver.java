/*
 * Saves bitmaps to the device gallery and turns Views into bitmaps. The usual path is
 * saveImageIfPermitted or saveImage, which request the storage permission; on grant, a random .jpg
 * name is made and saveImageLegacy stores the image. On Android 10 and later it goes through
 * MediaStore into DCIM. On older versions a fixed file under external storage is written, inserted
 * into the media store and announced with a scan broadcast. taskPicFile is a lazily created static
 * path used by every legacy save, so each save overwrites the previous file.
 */
package app.util;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import app.dialog.PermissionDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

public class ImageSaver {


    /**
     * Skips the explanation dialog and goes straight to the permission request.
     */
    public static void saveImage(final Context context,final Bitmap bitmap) {
        requestPermissionAndSave(context,bitmap);
    }

    public static void saveImageWithName(Context context,Bitmap bitmap,String fileName) {
        saveImageLegacy(context, bitmap,fileName);
    }



    public static File taskPicFile;

    /**
     * Created on first call and then reused for every later save.
     */
    public static File getTaskPicFile() {
        if (taskPicFile == null) {
            taskPicFile = new File(Environment.getExternalStorageDirectory() + "/kairos/", "task_pic.jpg");
        }
        return taskPicFile;
    }

    /**
     * Writes a full-quality JPEG through a new MediaStore entry. Exceptions are only printed, so
     * the caller gets no sign that the save failed.
     */
    public static void saveImageToMediaStore(Context context,String fileName,Bitmap bitmap) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/");
            } else {
                // Below Android 10, DATA is set to the public Pictures directory path.
                values.put(MediaStore.Images.Media.DATA, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath());
            }
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG");
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
                if (outputStream != null) {
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.flush();
                    } finally {
                        // The stream is closed even when compress or flush throws.
                        outputStream.close();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveImageLegacy(Context context,Bitmap bitmap, String fileName) {
        String brand = Build.BRAND;
        // The file is fetched on every version but used only on the branch below Android 10.
        File file = getTaskPicFile();
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            saveImageToMediaStore(context,fileName,bitmap);
        }else{

            // The old file is deleted first so that each save replaces it.
            if (file.exists()) {
                file.delete();
            }
            try {
                file.getParentFile().mkdirs();
                FileOutputStream out=new FileOutputStream(file);
                try {
                    if(bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) { //100保存的图像质量的范围是0-100，100最佳
                        out.flush();
                        MediaStore.Images.Media.insertImage(context.getContentResolver(),file.getAbsolutePath(), fileName, null);
                    }
                } finally {
                    out.close();
                }
            }
            catch(FileNotFoundException e){
                LogUtils.e("FileNotFoundException", "FileNotFoundException:" + e.getMessage().toString());
                e.printStackTrace();
                return;   //注意这里不用弹出了，所以直接return。下面Exception是IO的异常
            }
            catch(Exception e){
                LogUtils.e("IOException", "IOException:" + e.getMessage().toString());
                e.printStackTrace();
                return;
            }
            // Reached only when no exception occurred, because both catches return before the
            // broadcast.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }

    }
    /**
     * Copies what the View last drew using its drawing cache. Caching is turned on temporarily
     * with a transparent background, and the View's own settings are restored before returning, on
     * both the null and the success path.
     */
    public static Bitmap captureDrawingCache(View view) {
        view.clearFocus();
        view.setPressed(false);
        boolean willNotCache = view.willNotCacheDrawing();
        view.setWillNotCacheDrawing(false);
        int color = view.getDrawingCacheBackgroundColor();
        view.setDrawingCacheBackgroundColor(0);
        if (color != 0) {
            view.destroyDrawingCache();
        }
        view.buildDrawingCache();
        Bitmap cacheBitmap = view.getDrawingCache();
        if (cacheBitmap == null) {
            view.setWillNotCacheDrawing(willNotCache);
            view.setDrawingCacheBackgroundColor(color);
            return null;
        }
        // The copy is needed because the cache bitmap belongs to the View and is released by
        // destroyDrawingCache on the next line.
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        view.destroyDrawingCache();
        view.setWillNotCacheDrawing(willNotCache);
        view.setDrawingCacheBackgroundColor(color);

        return bitmap;
    }


    /**
     * Without the storage permission, an explanation dialog is shown first, and the request starts
     * only after the user confirms.
     */
    public static void saveImageIfPermitted(Context context,Bitmap bitmap) {
        if (!XXPermissions.isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionDialog dialog = new PermissionDialog(context);
            dialog.setContent("需要手机存储权限才能保存图片到手机相册。");
            dialog.setOnConfirm(() -> {
                saveImage(context,bitmap);
                return null;
            });
            dialog.show();
        } else {
            requestPermissionAndSave(context,bitmap);
        }
    }

    /**
     * On grant, saves under a random UUID name and then shows the success toast. The toast appears
     * whatever the save's outcome, since saveImageWithName reports nothing back. Denial keeps the
     * library's default handling.
     */
    public static void requestPermissionAndSave(Context context,Bitmap bitmap) {
        XXPermissions permissions = XXPermissions.with(context);
        permissions.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        permissions.request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted, boolean isAllGranted) {
                String fileName=UuidUtil.uuid()+".jpg";
                saveImageWithName(context,bitmap,fileName);
                ToastUtils2.show("保存成功，请到相册里打开");
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, boolean isAllDenied) {
                OnPermissionCallback.super.onDenied(permissionsDeniedForever,isAllDenied);
            }
        });
    }

    public static Bitmap drawViewToBitmap(View view, int bgColor, int width, int height) {
        // The size comes from the caller, and the given background color fills the canvas
        // before the view is drawn. RGB_565 drops any alpha.
        Bitmap originalBitmap = Bitmap.createBitmap(width,
                height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(originalBitmap);
        canvas.drawColor(bgColor);
        view.draw(canvas);
        return originalBitmap;
    }

}
