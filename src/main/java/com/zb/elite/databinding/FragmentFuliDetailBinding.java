/*
 * Wraps the view tree of R.layout.fragment_fuli_detail, whose root must be a LinearLayout, and
 * holds final references to seven views in it, with the toolbar held as a nested ToolBarBinding.
 * Both inflate overloads end in bind. bind looks up each view by ID and calls the private
 * constructor only when all of them are present, so it never returns a partly filled binding.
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

public final class FragmentFuliDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShiYong;

  /**
   * Holds the ToolBarBinding built from the view with ID toolbar, not that view itself.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView tvMiaoShu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private FragmentFuliDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShiYong,
      @NonNull ToolBarBinding toolbar, @NonNull TextView tvMiaoShu, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivShiYong = ivShiYong;
    this.toolbar = toolbar;
    this.tvMiaoShu = tvMiaoShu;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuliDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuliDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's own root, which bind
    // needs; with true it would return parent instead. Passing parent still lets the inflater
    // build the root's layout params from it.
    View root = inflater.inflate(R.layout.fragment_fuli_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuliDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivShiYong;
      ImageView ivShiYong = (ImageView) rootView.findViewById(id);
      if (ivShiYong == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolBarBinding.bind runs as soon as the toolbar view is found, before the later IDs are
      // checked.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      id = R.id.tvMiaoShu;
      TextView tvMiaoShu = (TextView) rootView.findViewById(id);
      if (tvMiaoShu == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all seven lookups pass; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FragmentFuliDetailBinding((LinearLayout) rootView, ivShiYong, binding_toolbar,
          tvMiaoShu, tvName, tvPrice, tvTime, tvType);
    }
    // id still holds the ID whose lookup failed, so the message names the earliest missing view in
    // lookup order. For example, if tvName and tvType are both absent, the block is left at tvName
    // and only its name, of the form package:id/tvName, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
