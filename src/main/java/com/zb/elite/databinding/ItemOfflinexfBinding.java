/*
 * Binds the item_offlinexf layout, whose root is a CardView holding an ImageView and a TextView,
 * to typed fields. Callers either use one of the inflate overloads, which end in bind, or pass an
 * already inflated view straight to bind. Both paths return the same kind of binding, or throw
 * when a required child id cannot be found.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zb.elite.R;

public final class ItemOfflinexfBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgItemOfflineXf;

  @NonNull
  public final TextView tvItemOfflineXf;

  private ItemOfflinexfBinding(@NonNull CardView rootView, @NonNull ImageView imgItemOfflineXf,
      @NonNull TextView tvItemOfflineXf) {
    this.rootView = rootView;
    this.imgItemOfflineXf = imgItemOfflineXf;
    this.tvItemOfflineXf = tvItemOfflineXf;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflinexfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflinexfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but with false it does
    // not attach the view. The flag is handled below instead, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_offlinexf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflinexfBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_ItemOfflineXf;
      ImageView imgItemOfflineXf = rootView.findViewById(id);
      if (imgItemOfflineXf == null) {
        break missingId;
      }

      id = R.id.tv_ItemOfflineXf;
      TextView tvItemOfflineXf = rootView.findViewById(id);
      if (tvItemOfflineXf == null) {
        break missingId;
      }

      return new ItemOfflinexfBinding((CardView) rootView, imgItemOfflineXf, tvItemOfflineXf);
    }
    // id still holds the last lookup tried, so if the image is found but the text view is not, the
    // message names tv_ItemOfflineXf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
