package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zb.elite.R;

/**
 * Binding for activity_video: a RelativeLayout root with the back button and the VideoView.
 */
public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backVideoActivity;

  @NonNull
  public final VideoView videoAc;

  private ActivityVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backVideoActivity, @NonNull VideoView videoAc) {
    this.rootView = rootView;
    this.backVideoActivity = backVideoActivity;
    this.videoAc = videoAc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.back_VideoActivity;
      ImageView backVideoActivity = (ImageView) rootView.findViewById(id);
      if (backVideoActivity == null) {
        break missingId;
      }

      id = R.id.videoAc;
      VideoView videoAc = (VideoView) rootView.findViewById(id);
      if (videoAc == null) {
        break missingId;
      }

      // Every view was found. The root is cast last, so a wrong root type fails with
      // ClassCastException rather than the missing-view message.
      return new ActivityVideoBinding((RelativeLayout) rootView, backVideoActivity, videoAc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
