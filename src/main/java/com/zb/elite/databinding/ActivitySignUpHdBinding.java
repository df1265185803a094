/*
 * Binds the views of the activity_sign_up_hd layout, which has a LinearLayout root, to four typed
 * public fields. Both inflate overloads end in bind. bind looks up each required ID under the root
 * and builds the holder only when every lookup succeeds. Otherwise it throws, naming the first ID
 * that was not found.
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

public final class ActivitySignUpHdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backSignUpHdActivity;

  @NonNull
  public final LinearLayout nullLayoutSignUpHdActivity;

  @NonNull
  public final SmartRefreshLayout refreshSignUpHdActivity;

  @NonNull
  public final RecyclerView rvSignUpHdActivity;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private ActivitySignUpHdBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backSignUpHdActivity, @NonNull LinearLayout nullLayoutSignUpHdActivity,
      @NonNull SmartRefreshLayout refreshSignUpHdActivity,
      @NonNull RecyclerView rvSignUpHdActivity) {
    this.rootView = rootView;
    this.backSignUpHdActivity = backSignUpHdActivity;
    this.nullLayoutSignUpHdActivity = nullLayoutSignUpHdActivity;
    this.refreshSignUpHdActivity = refreshSignUpHdActivity;
    this.rvSignUpHdActivity = rvSignUpHdActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpHdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params. Passing false
    // stops the inflater from attaching the view, so the addView below does the attaching. When
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_sign_up_hd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpHdBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the null check. So a break out of this labelled block
    // leaves id holding the first ID, in this order, that findViewById could not find.
    missingId: {
      id = R.id.back_SignUpHdActivity;
      ImageView backSignUpHdActivity = rootView.findViewById(id);
      if (backSignUpHdActivity == null) {
        break missingId;
      }

      id = R.id.nullLayout_SignUpHdActivity;
      LinearLayout nullLayoutSignUpHdActivity = rootView.findViewById(id);
      if (nullLayoutSignUpHdActivity == null) {
        break missingId;
      }

      id = R.id.refreshSignUpHdActivity;
      SmartRefreshLayout refreshSignUpHdActivity = rootView.findViewById(id);
      if (refreshSignUpHdActivity == null) {
        break missingId;
      }

      id = R.id.rvSignUpHdActivity;
      RecyclerView rvSignUpHdActivity = rootView.findViewById(id);
      if (rvSignUpHdActivity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivitySignUpHdBinding((LinearLayout) rootView, backSignUpHdActivity,
          nullLayoutSignUpHdActivity, refreshSignUpHdActivity, rvSignUpHdActivity);
    }
    // getResourceName turns the int ID into its package:type/entry name. For example, a missing
    // RecyclerView gives a message ending in id/rvSignUpHdActivity rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
