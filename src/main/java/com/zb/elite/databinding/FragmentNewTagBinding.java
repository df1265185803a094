/*
 * Binds the fragment_new_tag layout to typed fields: a RecyclerView and a SmartRefreshLayout found
 * by id, plus the root LinearLayout. Both inflate methods inflate the layout and hand the result
 * to bind. bind checks each required child in turn and throws a NullPointerException naming the
 * first missing id before any instance is built.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zb.elite.R;

public final class FragmentNewTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contView;

  @NonNull
  public final RecyclerView magicRecy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentNewTagBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contView,
      @NonNull RecyclerView magicRecy, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.contView = contView;
    this.magicRecy = magicRecy;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout parameters; a true
    // attachToParent then adds the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contView is the root itself, so it needs no lookup and cannot be missing; rootView and
      // contView refer to one LinearLayout, and a root of another type fails this cast with a
      // ClassCastException.
      LinearLayout contView = (LinearLayout) rootView;

      id = R.id.magicRecy;
      RecyclerView magicRecy = (RecyclerView) rootView.findViewById(id);
      if (magicRecy == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentNewTagBinding((LinearLayout) rootView, contView, magicRecy, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
