/*
 * Binds the views of the activity_tui_jian_xq layout, which has a LinearLayout root, to eleven
 * typed public fields. These include a Banner, a CardView, a VideoView and the RelativeLayout that
 * holds a view with the ID videoLayout. Both inflate overloads go through bind. bind finds each
 * required ID in a fixed order, and returns a holder only when all eleven are present. Otherwise
 * it throws a NullPointerException naming the first ID that was not found.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;
import com.zb.elite.R;

public final class ActivityTuiJianXqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backTuiJianXqActivity;

  @NonNull
  public final Banner bannerTuiJianXqActivity;

  @NonNull
  public final CardView cardTuiJianXqActivity;

  @NonNull
  public final ImageView imgTuiJianXqActivity;

  @NonNull
  public final TextView jgTuiJianXqActivity;

  @NonNull
  public final TextView lxTuiJianXqActivity;

  @NonNull
  public final TextView qiCard;

  @NonNull
  public final TextView titleTuiJianXqActivity;

  @NonNull
  public final TextView tvTuiJianXqActivity;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final VideoView videoTuiJianXqActivity;

  /**
   * Private, so bind is the only way to create one. The argument order must match the call at the
   * end of bind, because several parameters share the TextView and ImageView types and a swap
   * would still compile.
   */
  private ActivityTuiJianXqBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backTuiJianXqActivity, @NonNull Banner bannerTuiJianXqActivity,
      @NonNull CardView cardTuiJianXqActivity, @NonNull ImageView imgTuiJianXqActivity,
      @NonNull TextView jgTuiJianXqActivity, @NonNull TextView lxTuiJianXqActivity,
      @NonNull TextView qiCard, @NonNull TextView titleTuiJianXqActivity,
      @NonNull TextView tvTuiJianXqActivity, @NonNull RelativeLayout videoLayout,
      @NonNull VideoView videoTuiJianXqActivity) {
    this.rootView = rootView;
    this.backTuiJianXqActivity = backTuiJianXqActivity;
    this.bannerTuiJianXqActivity = bannerTuiJianXqActivity;
    this.cardTuiJianXqActivity = cardTuiJianXqActivity;
    this.imgTuiJianXqActivity = imgTuiJianXqActivity;
    this.jgTuiJianXqActivity = jgTuiJianXqActivity;
    this.lxTuiJianXqActivity = lxTuiJianXqActivity;
    this.qiCard = qiCard;
    this.titleTuiJianXqActivity = titleTuiJianXqActivity;
    this.tvTuiJianXqActivity = tvTuiJianXqActivity;
    this.videoLayout = videoLayout;
    this.videoTuiJianXqActivity = videoTuiJianXqActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuiJianXqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuiJianXqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. The false
    // argument stops automatic attaching, and the explicit addView handles it when attachToParent
    // is true. That case needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_tui_jian_xq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuiJianXqBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the view that was missing.
    // Only the first missing ID in this order is reported, even if several are absent.
    missingId: {
      id = R.id.back_TuiJianXqActivity;
      ImageView backTuiJianXqActivity = rootView.findViewById(id);
      if (backTuiJianXqActivity == null) {
        break missingId;
      }

      id = R.id.banner_TuiJianXqActivity;
      Banner bannerTuiJianXqActivity = rootView.findViewById(id);
      if (bannerTuiJianXqActivity == null) {
        break missingId;
      }

      id = R.id.card_TuiJianXqActivity;
      CardView cardTuiJianXqActivity = rootView.findViewById(id);
      if (cardTuiJianXqActivity == null) {
        break missingId;
      }

      id = R.id.img_TuiJianXqActivity;
      ImageView imgTuiJianXqActivity = rootView.findViewById(id);
      if (imgTuiJianXqActivity == null) {
        break missingId;
      }

      id = R.id.jg_TuiJianXqActivity;
      TextView jgTuiJianXqActivity = rootView.findViewById(id);
      if (jgTuiJianXqActivity == null) {
        break missingId;
      }

      id = R.id.lx_TuiJianXqActivity;
      TextView lxTuiJianXqActivity = rootView.findViewById(id);
      if (lxTuiJianXqActivity == null) {
        break missingId;
      }

      id = R.id.qi_card;
      TextView qiCard = rootView.findViewById(id);
      if (qiCard == null) {
        break missingId;
      }

      id = R.id.title_TuiJianXqActivity;
      TextView titleTuiJianXqActivity = rootView.findViewById(id);
      if (titleTuiJianXqActivity == null) {
        break missingId;
      }

      id = R.id.tv_TuiJianXqActivity;
      TextView tvTuiJianXqActivity = rootView.findViewById(id);
      if (tvTuiJianXqActivity == null) {
        break missingId;
      }

      // findViewById also searches nested groups. A video view placed inside this RelativeLayout
      // is still found by its own lookup below, from the root.
      id = R.id.videoLayout;
      RelativeLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_TuiJianXqActivity;
      VideoView videoTuiJianXqActivity = rootView.findViewById(id);
      if (videoTuiJianXqActivity == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all eleven lookups have passed.
      return new ActivityTuiJianXqBinding((LinearLayout) rootView, backTuiJianXqActivity,
          bannerTuiJianXqActivity, cardTuiJianXqActivity, imgTuiJianXqActivity,
          jgTuiJianXqActivity, lxTuiJianXqActivity, qiCard, titleTuiJianXqActivity,
          tvTuiJianXqActivity, videoLayout, videoTuiJianXqActivity);
    }
    // Converts the int stored in id to its package:type/entry name. For example, a missing
    // VideoView produces a message ending in id/video_TuiJianXqActivity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
