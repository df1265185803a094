/*
 * Binds the item_shopdata layout, a LinearLayout root containing one required TextView. The
 * inflate overloads build the view and route it through bind, the single place where the child is
 * resolved and a missing id is reported.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zb.elite.R;

public final class ItemShopdataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemShopData;

  private ItemShopdataBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemShopData) {
    this.rootView = rootView;
    this.tvItemShopData = tvItemShopData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToParent true adds the view afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shopdata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopdataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_ItemShopData;
      TextView tvItemShopData = rootView.findViewById(id);
      if (tvItemShopData == null) {
        break missingId;
      }

      return new ItemShopdataBinding((LinearLayout) rootView, tvItemShopData);
    }
    // id can only hold tv_ItemShopData here, since that is the only lookup, and its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
