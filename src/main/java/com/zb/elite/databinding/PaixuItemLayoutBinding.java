/*
 * Binds paixu_item_layout, a LinearLayout root with a name TextView and a status ImageView, into
 * an object holding both as final fields. The inflate overloads create the tree and pass it to
 * bind. bind can also wrap a tree inflated elsewhere, and it either returns a fully populated
 * binding or throws.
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

public final class PaixuItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView statusIma;

  private PaixuItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv,
      @NonNull ImageView statusIma) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.statusIma = statusIma;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaixuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaixuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paixu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaixuItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // nameTv is looked up before statusIma, and id is set before each search, so when both are
    // absent the exception names nameTv only. A view present under the right id but of another
    // class fails the cast with ClassCastException instead.
    missingId: {
      id = R.id.nameTv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.statusIma;
      ImageView statusIma = (ImageView) rootView.findViewById(id);
      if (statusIma == null) {
        break missingId;
      }

      return new PaixuItemLayoutBinding((LinearLayout) rootView, nameTv, statusIma);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
