/*
 * Wraps the activity_my_collection layout and holds typed references to its LinearLayout root, an
 * ImageView, a LinearLayout, a SmartRefreshLayout and a RecyclerView. Either inflate overload
 * creates the tree and passes it to bind. bind finds the four children by id in a fixed order and
 * fills the final fields through the private constructor, so a built binding always has all five
 * references set. A child that cannot be found stops the build with an exception that names its
 * id.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zb.elite.R;

public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backMyCollectionActivity;

  @NonNull
  public final LinearLayout nullLayoutMyCollectionActivity;

  /**
   * Declared as SmartRefreshLayout. A view of another class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshMyCollectionActivity;

  @NonNull
  public final RecyclerView rvMyCollectionActivity;

  /**
   * Private, so bind is the only entry point, and every argument has passed a non-null check
   * before arriving here.
   */
  private ActivityMyCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backMyCollectionActivity,
      @NonNull LinearLayout nullLayoutMyCollectionActivity,
      @NonNull SmartRefreshLayout refreshMyCollectionActivity,
      @NonNull RecyclerView rvMyCollectionActivity) {
    this.rootView = rootView;
    this.backMyCollectionActivity = backMyCollectionActivity;
    this.nullLayoutMyCollectionActivity = nullLayoutMyCollectionActivity;
    this.refreshMyCollectionActivity = refreshMyCollectionActivity;
    this.rvMyCollectionActivity = rvMyCollectionActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent leaves the XML root's layout_ attributes unapplied until the view is placed
   * in a container.
   */
  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on to the inflater. The view is added by hand below, which
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Breaking out of this block skips the return, so the code after it runs only for a failed
    // lookup, with id still set to the failing view.
    missingId: {
      id = R.id.back_MyCollectionActivity;
      ImageView backMyCollectionActivity = rootView.findViewById(id);
      if (backMyCollectionActivity == null) {
        break missingId;
      }

      id = R.id.nullLayout_MyCollectionActivity;
      LinearLayout nullLayoutMyCollectionActivity = rootView.findViewById(id);
      if (nullLayoutMyCollectionActivity == null) {
        break missingId;
      }

      id = R.id.refreshMyCollectionActivity;
      SmartRefreshLayout refreshMyCollectionActivity = rootView.findViewById(id);
      if (refreshMyCollectionActivity == null) {
        break missingId;
      }

      // Last lookup. Reaching the return means all four children were found.
      id = R.id.rvMyCollectionActivity;
      RecyclerView rvMyCollectionActivity = rootView.findViewById(id);
      if (rvMyCollectionActivity == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. A different root class throws here even when
      // every child was found.
      return new ActivityMyCollectionBinding((LinearLayout) rootView, backMyCollectionActivity,
          nullLayoutMyCollectionActivity, refreshMyCollectionActivity, rvMyCollectionActivity);
    }
    // Looks up the name of the failed id, of the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
