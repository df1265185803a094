/*
 * Binds pic_item_layout, a LinearLayout root holding a single ImageView, bigIma, so callers use
 * the field instead of calling findViewById. The inflate overloads create the tree and delegate to
 * bind, which validates the one required child and constructs the binding.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zb.elite.R;

public final class PicItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bigIma;

  private PicItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView bigIma) {
    this.rootView = rootView;
    this.bigIma = bigIma;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pic_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a shared failure exit. A null lookup breaks out with id still set,
    // and the code after the block reports it; a found view goes straight to the return and never
    // reaches that exit.
    missingId: {
      id = R.id.bigIma;
      ImageView bigIma = (ImageView) rootView.findViewById(id);
      if (bigIma == null) {
        break missingId;
      }

      return new PicItemLayoutBinding((LinearLayout) rootView, bigIma);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
