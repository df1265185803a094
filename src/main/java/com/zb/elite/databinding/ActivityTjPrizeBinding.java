/*
 * Binds the views of the activity_tj_prize layout, which has a LinearLayout root, to five typed
 * public fields: two ImageViews and three TextViews. The inflate overloads inflate the layout,
 * optionally attach it, then call bind. bind returns a holder only when every required ID is
 * found, and otherwise throws naming the first missing one.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zb.elite.R;

public final class ActivityTjPrizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backTjPrizeActivity;

  @NonNull
  public final TextView btnTjPrizeActivity;

  @NonNull
  public final TextView gzTjPrizeActivity;

  @NonNull
  public final ImageView imgTjPrizeActivity;

  @NonNull
  public final TextView tvTjPrizeActivity;

  /**
   * Private, so every instance comes from bind with all five views already checked for null.
   */
  private ActivityTjPrizeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backTjPrizeActivity, @NonNull TextView btnTjPrizeActivity,
      @NonNull TextView gzTjPrizeActivity, @NonNull ImageView imgTjPrizeActivity,
      @NonNull TextView tvTjPrizeActivity) {
    this.rootView = rootView;
    this.backTjPrizeActivity = backTjPrizeActivity;
    this.btnTjPrizeActivity = btnTjPrizeActivity;
    this.gzTjPrizeActivity = gzTjPrizeActivity;
    this.imgTjPrizeActivity = imgTjPrizeActivity;
    this.tvTjPrizeActivity = tvTjPrizeActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTjPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTjPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater pick the parent's layout
    // params without attaching. The addView below attaches when asked, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_tj_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTjPrizeBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup. A break therefore leaves id on the first ID, in
    // the order listed, that the tree does not contain.
    missingId: {
      id = R.id.back_TjPrizeActivity;
      ImageView backTjPrizeActivity = rootView.findViewById(id);
      if (backTjPrizeActivity == null) {
        break missingId;
      }

      id = R.id.btn_TjPrizeActivity;
      TextView btnTjPrizeActivity = rootView.findViewById(id);
      if (btnTjPrizeActivity == null) {
        break missingId;
      }

      id = R.id.gz_TjPrizeActivity;
      TextView gzTjPrizeActivity = rootView.findViewById(id);
      if (gzTjPrizeActivity == null) {
        break missingId;
      }

      id = R.id.img_TjPrizeActivity;
      ImageView imgTjPrizeActivity = rootView.findViewById(id);
      if (imgTjPrizeActivity == null) {
        break missingId;
      }

      id = R.id.tv_TjPrizeActivity;
      TextView tvTjPrizeActivity = rootView.findViewById(id);
      if (tvTjPrizeActivity == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though all
      // the lookups succeeded.
      return new ActivityTjPrizeBinding((LinearLayout) rootView, backTjPrizeActivity,
          btnTjPrizeActivity, gzTjPrizeActivity, imgTjPrizeActivity, tvTjPrizeActivity);
    }
    // Reached only after a break. getResourceName gives the package:type/entry name, so a missing
    // TextView yields a message ending in id/tv_TjPrizeActivity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
