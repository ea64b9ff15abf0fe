/*
 * Plays a bundled T9 keyboard instruction video in a loop. initView() points the video view at a
 * raw resource URI and starts playback, and the completion listener starts it again each time it
 * ends. onDestroy() stops playback.
 */
package com.rallarex.connections.ui.mine;

import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.VideoView;

import com.rallarex.connections.R;

import butterknife.BindView;

import com.rallarex.basisframe.base.BaseActivity;

public class InstructionsActivity extends BaseActivity {
    @BindView(R.id.video)
    public VideoView videoView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_instructions;
    }

    @Override
    public void initView() {
        setToolbarTitle("T9键盘使用说明");
        setupToolbar();
        // Builds an android.resource URI from the package name and the raw resource id, so the
        // VideoView can read the file packaged with the app.
        String path = "android.resource://" + getPackageName() + "/" + R.raw.instructions_video;
        videoView.setVideoURI(Uri.parse(path));
        videoView.start();
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoView.start();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where the bound view field has already been cleared.
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }
}
