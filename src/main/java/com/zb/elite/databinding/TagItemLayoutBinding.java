/*
 * Binds the tag item layout, a LinearLayout root holding an image view and a text view. bind
 * checks the two looked-up children in order, huosIma then tagTv, and reports the first one
 * missing by its resource name.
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

public final class TagItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView huosIma;

  /**
   * Always the same object as the root view, since bind assigns it from the root rather than by
   * lookup.
   */
  @NonNull
  public final LinearLayout tagLin;

  @NonNull
  public final TextView tagTv;

  private TagItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView huosIma,
      @NonNull LinearLayout tagLin, @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.huosIma = huosIma;
    this.tagLin = tagLin;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.huosIma;
      ImageView huosIma = (ImageView) rootView.findViewById(id);
      if (huosIma == null) {
        break missingId;
      }

      // Taken from the root itself rather than by lookup, so it can never cause the missing-view
      // error; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout tagLin = (LinearLayout) rootView;

      id = R.id.tagTv;
      TextView tagTv = (TextView) rootView.findViewById(id);
      if (tagTv == null) {
        break missingId;
      }

      return new TagItemLayoutBinding((LinearLayout) rootView, huosIma, tagLin, tagTv);
    }
    // Reached only via break; for example, a layout lacking tagTv leaves id at R.id.tagTv, and the
    // message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
