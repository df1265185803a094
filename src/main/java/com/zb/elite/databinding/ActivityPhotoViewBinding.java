/*
 * Binds the activity_photo_view resource, a RelativeLayout root holding a text view and a
 * ViewPager, through the same inflate-then-bind path, where bind throws if either id is absent
 * beneath the root.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zb.elite.R;

public final class ActivityPhotoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvImageCount;

  @NonNull
  public final ViewPager viewpager;

  private ActivityPhotoViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView mTvImageCount,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.mTvImageCount = mTvImageCount;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The text view is checked first, so when both views are missing the message names
      // mTvImageCount.
      id = R.id.mTvImageCount;
      TextView mTvImageCount = (TextView) rootView.findViewById(id);
      if (mTvImageCount == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // A view under this id that is not an androidx ViewPager fails the cast with
      // ClassCastException rather than taking the missing-id path.
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed.
      return new ActivityPhotoViewBinding((RelativeLayout) rootView, mTvImageCount, viewpager);
    }
    // Resolves the id left by the break to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
