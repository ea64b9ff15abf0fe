/*
 * Supplies pager pages for a list of image URLs, inflating one preview layout per position and
 * caching it in a SparseArray for reuse. Each page first loads its image into a PhotoView.
 * loadImageSize then reads the image's dimensions from a local file or, on the network executor,
 * from the URL. The result is posted back to the container so layoutImage can switch tall images
 * to a SubsamplingScaleImageView. Taps and long presses on either view go to the single
 * OnImageEventListener set by the activity. bindData must run before the pager asks for pages;
 * until then the count is zero.
 */
package com.rallarex.connections.ui.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.rallarex.connections.R;
import com.luck.picture.lib.adapter.PictureSimpleFragmentAdapter;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import app.util.AppExecutors;
import app.util.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * 预览图适配器
 */
public class PreviewImgAdapter extends PagerAdapter {

    public List<String> imageUrls;
    public Context context;
    /**
     * Page views cached by position, so a page scrolled back into range reuses its already
     * inflated view.
     */
    public SparseArray<View> views;
    public PictureSimpleFragmentAdapter.OnCallBackActivity callback;
    public OnImageEventListener listener;

    public PreviewImgAdapter(Context context, PictureSelectionConfig config, PictureSimpleFragmentAdapter.OnCallBackActivity callBackActivity) {
        this.context = context;
        this.callback = callBackActivity;
        // The view cache starts empty; the URL list arrives later through bindData.
        this.views = new SparseArray<>();
    }

    /**
     * 读取图片尺寸：非远程地址时先尝试按本地文件读取，失败或不是文件时通过网络读取
     */
    public static void loadImageSize(String imageUrl, final OnImageSizeListener listener) {
        // Paths without the remote bucket prefix are first tried as local files; on success the
        // listener runs synchronously on the calling thread and the method returns.
        if (!imageUrl.contains("https://media-bucket.example")) {
            File file = new File(imageUrl);
            // A missing file, a non-file path or an exception while reading falls through to the
            // network path below.
            if (file.exists() && file.isFile()) {
                try {
                    FileInputStream fileInputStream = new FileInputStream(file);
                    int[] size = decodeImageSize(fileInputStream);
                    listener.onSizeReady(size[0], size[1]);
                    fileInputStream.close();
                    return;
                } catch (Exception ignored) {
                }
            }
        }
        // Remote reads run on the network executor, so here the listener is called off the main
        // thread. A string that is neither a file nor a URL makes new URL throw
        // MalformedURLException, an IOException, and then the listener is never called.
        AppExecutors.getInstance().networkExecutor().execute(() -> {
            HttpURLConnection connection = null;
            InputStream inputStream = null;
            try {
                URL url = new URL(imageUrl);
                connection = (HttpURLConnection) url.openConnection();
                inputStream = connection.getInputStream();
                int[] size = decodeImageSize(inputStream);
                listener.onSizeReady(size[0], size[1]);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                }
                if (connection != null) connection.disconnect();
            }
        });
    }

    public static int[] decodeImageSize(InputStream inputStream) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding reads just the header into outWidth and outHeight without
        // allocating pixels, so decodeStream normally returns null; on a decode failure both
        // fields stay at -1.
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
        int[] size = new int[]{options.outWidth, options.outHeight};
        if (bitmap != null) bitmap.recycle();
        return size;
    }

    private void postLayoutImage(ViewGroup container, int position, PhotoView photoView, SubsamplingScaleImageView longImageView, String imgUrl, int width, int height) {
        // Posting to the container moves the layout step onto the UI thread, which is needed
        // because the size listener may run on a network thread.
        container.post(() -> layoutImage(width, height, position, photoView, longImageView, imgUrl));
    }

    private void layoutImage(int width, int height, int position, PhotoView photoView, SubsamplingScaleImageView longImageView, String imgUrl) {
        // Tall images show the subsampling view and hide the regular one; every other image gets
        // the reverse.
        boolean isLongImage = isLongImage(width, height);
        LogUtils.e("position:", "" + position);
        LogUtils.e("width", width + " height:" + height);
        photoView.setVisibility(isLongImage ? View.GONE : View.VISIBLE);
        longImageView.setVisibility(isLongImage ? View.VISIBLE : View.GONE);
        if (isLongImage) {
            PictureSelectionConfig.imageEngine.loadImage(context, imgUrl, photoView, longImageView, null);
        } else {
            PictureSelectionConfig.imageEngine.loadImage(context, imgUrl, photoView);
        }
    }

    public void bindData(List<String> images) {
        this.imageUrls = images;
    }

    public String getUrl(int position) {
        int size = getSize();
        // Returns null for positions past the end or when no list is bound, which makes
        // instantiateItem skip both loading and the listeners.
        return (size > 0 && position < size) ? imageUrls.get(position) : null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // A removed page leaves the cache only once the cache holds more than 20 views, and then
        // only the destroyed position is dropped; below that threshold, views stay cached for
        // reuse.
        if (views.size() > 20) {
            views.remove(position);
        }
    }


    @Override
    public int getCount() {
        return (imageUrls != null) ? imageUrls.size() : 0;
    }

    public int getSize() {
        return (imageUrls == null) ? 0 : imageUrls.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Reuses the cached view for this position when one exists, so a position keeps the same
        // view across destroy and re-create.
        View view = views.get(position);
        if (view == null) {
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_fullscreen_preview, container, false);
            views.put(position, view);
        }

        PhotoView photoView = view.findViewById(R.id.preview_image);
        SubsamplingScaleImageView longImageView = view.findViewById(R.id.long_image);

        String imgUrl = getUrl(position);
        if (imgUrl != null) {
            // The image loads at once into the PhotoView; the size check that may switch to the
            // long-image view follows asynchronously.
            PictureSelectionConfig.imageEngine.loadImage(context, imgUrl, photoView);
            loadImageSize(imgUrl, ((width, height) -> {
                postLayoutImage(container, position, photoView, longImageView, imgUrl, width, height);
            }));

            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onClick();
                }
            });

            longImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onClick();
                }
            });


            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) listener.onLongClick2();
                    // Returning false reports the long click as not consumed.
                    return false;
                }
            });

            longImageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) listener.onLongClick2();
                    return false;
                }
            });
        }
        // Index 0 inserts the page at the front of the container's children.
        container.addView(view, 0);
        return view;
    }

    /**
     * 设置图片点击和长按监听事件
     *
     * @param listener 监听器
     */
    public void setOnImgLongClickListener(OnImageEventListener listener) {
        this.listener = listener;
    }

    /**
     * 判断是否为长图（高度超过宽度的3倍）
     *
     * @param width  图片宽度
     * @param height 图片高度
     * @return 如果是长图返回true，否则返回false
     */
    public final boolean isLongImage(int width, int height) {
        // Requires positive sizes, so the -1 left by a failed decode counts as not long; for
        // example, 1000x3001 is long and 1000x3000 is not.
        return width > 0 && height > 0 && (height > width * 3);
    }

    @Override
    public boolean isViewFromObject(View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, so
        // all pages are destroyed and re-instantiated.
        return POSITION_NONE;
    }

    /**
     * Tap and long-press callbacks, fired by either image view on a page.
     */
    public interface OnImageEventListener {
        void onLongClick2();

        void onClick();
    }

    /**
     * Receives the decoded dimensions, either on the caller's thread or on a network thread
     * depending on the source.
     */
    public interface OnImageSizeListener {
        void onSizeReady(int width, int height);
    }
}
