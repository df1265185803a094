/*
 * Binds the item_fuli layout: a FrameLayout root with six TextViews, each exposed as a final
 * field. inflate creates the tree and passes it to bind, which searches the whole subtree for each
 * ID in a fixed order. bind either returns an instance with all six fields set or throws at the
 * first ID it cannot find.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zb.elite.R;

public final class ItemFuliBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvMiaoShu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShiYong;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * The six TextView parameters share one type, so their order must match the argument order in
   * bind. Swapping two would still compile but would assign the wrong view to a field.
   */
  private ItemFuliBinding(@NonNull FrameLayout rootView, @NonNull TextView tvMiaoShu,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvShiYong,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvMiaoShu = tvMiaoShu;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvShiYong = tvShiYong;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuliBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation returns this layout's root for bind, while a given parent still shapes
    // its layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_fuli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuliBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order tvMiaoShu, tvName, tvPrice, tvShiYong, tvTime, tvType. The check
    // stops at the first one missing, so later IDs are never tried.
    missingId: {
      id = R.id.tvMiaoShu;
      TextView tvMiaoShu = rootView.findViewById(id);
      if (tvMiaoShu == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShiYong;
      TextView tvShiYong = rootView.findViewById(id);
      if (tvShiYong == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; any other root class throws ClassCastException once all
      // six children have been found.
      return new ItemFuliBinding((FrameLayout) rootView, tvMiaoShu, tvName, tvPrice, tvShiYong,
          tvTime, tvType);
    }
    // Worked case: tvMiaoShu and tvName are found but tvPrice is not. id still holds R.id.tvPrice,
    // so the message ends with the full resource name "…:id/tvPrice", even if tvTime is also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
