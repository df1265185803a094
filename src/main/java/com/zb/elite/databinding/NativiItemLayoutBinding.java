/*
 * Binds the nativi_item_layout layout, a LinearLayout root holding an ImageView, a LinearLayout
 * and a TextView. The inflate overloads create the view and call bind. bind resolves bigIma,
 * itemLin and nameTv in order and either returns the binding or throws naming the first missing
 * id.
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

public final class NativiItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bigIma;

  /**
   * Resolved by searching for the itemLin id. findViewById also checks the root itself, so this
   * can be the root if the root carries that id.
   */
  @NonNull
  public final LinearLayout itemLin;

  @NonNull
  public final TextView nameTv;

  private NativiItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView bigIma,
      @NonNull LinearLayout itemLin, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.bigIma = bigIma;
    this.itemLin = itemLin;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativiItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativiItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true adds the view below and so needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.nativi_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativiItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bigIma;
      ImageView bigIma = rootView.findViewById(id);
      if (bigIma == null) {
        break missingId;
      }

      id = R.id.itemLin;
      LinearLayout itemLin = rootView.findViewById(id);
      if (itemLin == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // Every lookup must succeed before this line; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new NativiItemLayoutBinding((LinearLayout) rootView, bigIma, itemLin, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
