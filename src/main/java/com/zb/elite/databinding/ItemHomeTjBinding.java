/*
 * Binds the item_home_tj layout: a LinearLayout root holding two ImageViews and a TextView. The
 * field names are the XML IDs with underscores removed and parts joined. inflate builds the tree
 * and bind resolves each ID once, either returning a complete binding or throwing on the first
 * absent child.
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

public final class ItemHomeTjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemHomeTj;

  @NonNull
  public final ImageView spIcon;

  @NonNull
  public final TextView tvItemHomeTj;

  private ItemHomeTjBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgItemHomeTj,
      @NonNull ImageView spIcon, @NonNull TextView tvItemHomeTj) {
    this.rootView = rootView;
    this.imgItemHomeTj = imgItemHomeTj;
    this.spIcon = spIcon;
    this.tvItemHomeTj = tvItemHomeTj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so bind receives this layout's root and not the
    // parent. Attaching afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_tj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTjBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The XML ID img_ItemHomeTj backs the field imgItemHomeTj. A failure message therefore shows
      // the underscored resource name, not the field name.
      id = R.id.img_ItemHomeTj;
      ImageView imgItemHomeTj = rootView.findViewById(id);
      if (imgItemHomeTj == null) {
        break missingId;
      }

      id = R.id.spIcon;
      // findViewById infers ImageView from the assignment, so a view with this ID of another class
      // throws ClassCastException instead of reaching the null check.
      ImageView spIcon = rootView.findViewById(id);
      if (spIcon == null) {
        break missingId;
      }

      // The last lookup; when it is missing, the error names tv_ItemHomeTj after both ImageViews
      // have already been found.
      id = R.id.tv_ItemHomeTj;
      TextView tvItemHomeTj = rootView.findViewById(id);
      if (tvItemHomeTj == null) {
        break missingId;
      }

      return new ItemHomeTjBinding((LinearLayout) rootView, imgItemHomeTj, spIcon, tvItemHomeTj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
