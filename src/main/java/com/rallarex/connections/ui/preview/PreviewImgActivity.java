/*
 * Shows a list of image URLs full screen in a swipeable pager, opened through start with the list
 * and a zero-based start page in the intent. initWidgets reads those extras, sets up the immersive
 * bar and the views, then builds the PreviewImgAdapter. A page listener keeps the counter,
 * currentIndex and the separate fullImage view on the visible image. Tapping an image, the close
 * button or back finishes the activity. A long press or the more button opens a dialog, built on
 * first use, whose WeChat share-to-friend, share-to-moments and save actions all take their bitmap
 * from fullImage.
 */
package com.rallarex.connections.ui.preview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.rallarex.connections.R;
import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.adapter.PictureSimpleFragmentAdapter;
import com.luck.picture.lib.widget.PreviewViewPager;

import app.dialog.ShareDialog;
import app.util.ImageSaver;
import app.util.WeChatShare;
import app.util.GlideEngine;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏预览图片
 */
public class PreviewImgActivity extends PictureBaseActivity implements PictureSimpleFragmentAdapter.OnCallBackActivity {
    /**
     * The page to open first, read once from the intent; currentIndex then follows the pager while
     * this value stays fixed.
     */
    public int currentPosition;
    public int currentIndex;
    public int imageCount;
    public PreviewViewPager viewPager;
    public TextView pageCounter;
    public ImageView closeButton;
    public ImageView moreButton;
    /**
     * A separate image view kept loaded with the current page's URL; share and save read their
     * bitmap from it, not from the pager page.
     */
    public ImageView fullImage;
    public List<String> imageUrls;
    public PreviewImgAdapter adapter;
    public ShareDialog optionsDialog;

    /**
     * imgList must be an ArrayList at runtime because of the cast needed by
     * putStringArrayListExtra; position is the zero-based page to open.
     */
    public static void start(Context context, List<String> imgList, int position) {
        Intent intent = new Intent(context, PreviewImgActivity.class);
        intent.putStringArrayListExtra("imgList", (ArrayList<String>) imgList);
        intent.putExtra("showPosition", position);
        context.startActivity(intent);
    }

    @Override
    public int getResourceId() {
        return R.layout.activity_preview_img;
    }

    /**
     * Builds the adapter over the list and jumps to the start page. It then wires a tap to close
     * the activity and a long press to open the options dialog.
     */
    public final void initViewPageAdapterData(List<String> previewImgList) {
        adapter = new PreviewImgAdapter(this, config, this);
        adapter.bindData(previewImgList);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentPosition);
        adapter.setOnImgLongClickListener(new PreviewImgAdapter.OnImageEventListener() {
            @Override
            public void onLongClick2() {
                showOptionsDialog();
            }

            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    public void initWidgets() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.fullScreen(true);
        statusBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR);
        statusBar.transparentBar();
        statusBar.init();
        // Sets the picture selector's theme and Glide image engine before the adapter is built,
        // since pages load through PictureSelectionConfig.imageEngine.
        PictureSelector.create(this).themeStyle(R.style.picture_white_style).imageEngine(GlideEngine.getInstance());
        viewPager = findViewById(R.id.preview_pager);
        pageCounter = findViewById(R.id.page_indicator_tv);
        closeButton = findViewById(R.id.close_preview_btn);
        moreButton = findViewById(R.id.more_options_btn);
        fullImage = findViewById(R.id.preview_full_screen_img);


        currentPosition = getIntent().getIntExtra("showPosition", 0);
        currentIndex = currentPosition;
        imageUrls = getIntent().getStringArrayListExtra("imgList");
        // A missing extra becomes an empty list, so the later size and get calls never run on
        // null.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
        }
        // Preloads the start image into fullImage only when the index lies inside the list, so an
        // out-of-range showPosition leaves that view empty.
        if (imageUrls != null && imageUrls.size() > currentIndex) {
            String currentUrl = imageUrls.get(currentIndex);
            Glide.with(this).load(currentUrl).into(fullImage);
        }
        // imageCount must be set before setPageCounterText runs, because that method reads it.
        imageCount = imageUrls.size();
        setPageCounterText(currentPosition + 1);
        initViewPageAdapterData(imageUrls);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps currentIndex and fullImage in step with the visible page, so share and
                // save act on the image the user is looking at.
                currentIndex = position;
                setPageCounterText(position + 1);
                String currentUrl = imageUrls.get(currentIndex);
                Glide.with(PreviewImgActivity.this).load(currentUrl).into(fullImage);
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOptionsDialog();
            }
        });
    }

    @Override
    public void onActivityBackPressed() {
        onBackPressed();
    }

    /**
     * Reports RESULT_OK with an empty intent before closing, whichever way back was triggered.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean isRequestedOrientation() {
        return false;
    }

    public Bitmap getBitmapFromView(ImageView view) {
        // Expects the view's drawable to be a BitmapDrawable, as the cast requires.
        BitmapDrawable drawable = (BitmapDrawable) view.getDrawable();
        return drawable.getBitmap();
    }

    /**
     * Takes a one-based page number; opening at index 1 of 5 images passes 2 and 5 to the format
     * string.
     */
    public final void setPageCounterText(int position) {
        pageCounter.setText(getString(R.string.page_indicator_format, position, imageCount));
    }

    public final void showOptionsDialog() {
        // The dialog and its listener are created once and reused on every later open.
        if (optionsDialog == null) {
            optionsDialog = new ShareDialog(this);
            optionsDialog.setOnChooseItemClickListener(new ShareDialog.OnChooseItemClickListener() {
                @Override
                public void onShareToFriend() {
                    Bitmap bitmap = getBitmapFromView(fullImage);
                    WeChatShare.shareImageToWeChat(PreviewImgActivity.this, true, bitmap);
                }

                @Override
                public void onShareToMoments() {
                    Bitmap bitmap = getBitmapFromView(fullImage);
                    WeChatShare.shareImageToWeChat(PreviewImgActivity.this, false, bitmap);
                }

                @Override
                public void onSaveImage() {
                    Bitmap bitmap = getBitmapFromView(fullImage);
                    ImageSaver.saveImageIfPermitted(PreviewImgActivity.this, bitmap);
                }
            });
        }
        optionsDialog.show();
    }

}
