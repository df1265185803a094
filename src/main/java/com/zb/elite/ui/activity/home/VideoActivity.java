/*
 * Plays the URL passed as the "str" extra in a VideoView with standard media controls, and has a
 * back button that closes the screen.
 */
package com.zb.elite.ui.activity.home;

import android.net.Uri;
import android.view.View;
import android.widget.MediaController;

import com.zb.elite.base.BaseActivity;
import com.zb.elite.databinding.ActivityVideoBinding;

public class VideoActivity extends BaseActivity<ActivityVideoBinding> {
    @Override
    public void initPage() {
        viewBinding.backVideoActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        String videoUrl = getIntent().getStringExtra("str");
        Uri uri = Uri.parse(videoUrl);
        MediaController mc = new MediaController(this);
        viewBinding.videoAc.setMediaController(mc);
        // Linking the controller and view both ways lets the controller's buttons drive this
        // VideoView.
        mc.setMediaPlayer(viewBinding.videoAc);
        viewBinding.videoAc.setVideoURI(uri);
        viewBinding.videoAc.start();
    }
}
