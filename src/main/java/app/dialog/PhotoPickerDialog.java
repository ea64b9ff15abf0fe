package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import app.util.AppExecutors;
import app.util.GlideEngine;
import app.util.ImageCache;
import app.util.ImageStore;

/**
 * Lets the user pick up to maxCount photos from the gallery (PictureSelector). The photos are
 * copied into the app's image store and the listener gets their stored names, off the main
 * thread. Screens register the listener under the name they use.
 */
public class PhotoPickerDialog extends Dialog {

    public interface OnPhotosSelectListener {
        void onPhotosSelected(List<String> photos);
    }

    public interface PhotoPickerListener {
        void onPhotosPicked(List<String> photos);
    }

    public interface OnImagesSelectListener {
        void onImagesSelected(List<String> images);
    }

    protected final Activity activity;
    protected final LinearLayout root;
    protected int maxCount = 1;
    /** Crop the one picked photo to a square. */
    protected boolean crop;
    private OnPhotosSelectListener photosListener;
    private PhotoPickerListener pickerListener;
    private OnImagesSelectListener imagesListener;

    public PhotoPickerDialog(Context context, Activity activity) {
        super(context);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        addRow("从相册选择", "#272838", v -> pickFromGallery());
        addRow("取消", "#90919C", v -> dismiss());
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setOnPhotosSelectListener(OnPhotosSelectListener listener) {
        this.photosListener = listener;
    }

    public void setPhotoPickerListener(PhotoPickerListener listener) {
        this.pickerListener = listener;
    }

    public void setOnImageSelectListener(OnImagesSelectListener listener) {
        this.imagesListener = listener;
    }

    /** Adds a choice above 取消, the constructor's second row (the first two rows go in order). */
    protected TextView addRow(String text, String color, View.OnClickListener onClick) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setTextSize(15);
        row.setGravity(Gravity.CENTER);
        row.setTextColor(Color.parseColor(color));
        int pad = ConfirmDialog.dp(getContext(), 14);
        row.setPadding(pad, pad, pad, pad);
        row.setOnClickListener(onClick);
        root.addView(row, root.getChildCount() < 2 ? root.getChildCount() : root.getChildCount() - 1);
        return row;
    }

    protected void pickFromGallery() {
        dismiss();
        if (maxCount < 1) {
            return;
        }
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.getInstance())
                .selectionMode(maxCount > 1 && !crop ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .maxSelectNum(crop ? 1 : maxCount)
                .isEnableCrop(crop)
                .withAspectRatio(1, 1)
                .isAndroidQTransform(true)
                .forResult(PictureConfig.CHOOSE_REQUEST, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        store(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void store(final List<LocalMedia> media) {
        AppExecutors.getInstance().diskIO().execute(() -> {
            List<String> names = new ArrayList<>();
            for (LocalMedia item : media) {
                String name = ImageCache.getInstance().saveImage(ImageStore.getInstance().loadBytes(pathOf(item)));
                if (!TextUtils.isEmpty(name)) {
                    names.add(name);
                }
            }
            if (!names.isEmpty()) {
                deliver(names);
            }
        });
    }

    private static String pathOf(LocalMedia item) {
        String[] paths = {item.isCut() ? item.getCutPath() : null, item.getAndroidQToPath(), item.getRealPath(), item.getPath()};
        for (String path : paths) {
            if (!TextUtils.isEmpty(path)) {
                return path;
            }
        }
        return "";
    }

    /** Hands the stored names (null: the image was removed) to the listeners that are set. */
    protected void deliver(List<String> names) {
        if (photosListener != null) {
            photosListener.onPhotosSelected(names);
        }
        if (pickerListener != null) {
            pickerListener.onPhotosPicked(names);
        }
        if (imagesListener != null) {
            imagesListener.onImagesSelected(names);
        }
    }
}
