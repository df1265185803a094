/*
 * Binds the im_item_layout layout to typed fields: the root LinearLayout, a TextView and an
 * ImageView. The inflate overloads create the tree and pass it to bind. bind finds nameTv and then
 * statusIma by id and throws a NullPointerException naming the first one missing, so a returned
 * binding always has both children.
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

public final class ImItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLin;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView statusIma;

  private ImItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLin,
      @NonNull TextView nameTv, @NonNull ImageView statusIma) {
    this.rootView = rootView;
    this.itemLin = itemLin;
    this.nameTv = nameTv;
    this.statusIma = statusIma;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached with the parent's layout parameters; addView does the
    // attaching afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.im_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemLin is the root itself, so rootView and itemLin are one view; this cast needs no
      // lookup but throws a ClassCastException if the root is not a LinearLayout.
      LinearLayout itemLin = (LinearLayout) rootView;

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

      // Reached only after both lookups succeed, so no field of the binding is null.
      return new ImItemLayoutBinding((LinearLayout) rootView, itemLin, nameTv, statusIma);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
