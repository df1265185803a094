/*
 * Gives typed access to the views of the activity_offline_xf layout, whose root is a LinearLayout
 * holding a back ImageView, a LinearLayout, a SmartRefreshLayout and a RecyclerView. Both inflate
 * overloads inflate the layout and pass its root to bind. Callers can also call bind on a
 * hierarchy they inflated themselves. bind looks up each child by ID and either builds the binding
 * with all four views or throws a NullPointerException naming the first ID it could not find.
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

public final class ActivityOfflineXfBinding implements ViewBinding {
  /**
   * This is the top-level view returned by getRoot. Because bind casts the passed view to
   * LinearLayout, the layout's outermost element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backOfflineXfActivity;

  @NonNull
  public final LinearLayout nullLayoutOfflineXfActivity;

  @NonNull
  public final SmartRefreshLayout refreshOfflineXfActivity;

  @NonNull
  public final RecyclerView rvOfflineXfActivity;

  private ActivityOfflineXfBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backOfflineXfActivity,
      @NonNull LinearLayout nullLayoutOfflineXfActivity,
      @NonNull SmartRefreshLayout refreshOfflineXfActivity,
      @NonNull RecyclerView rvOfflineXfActivity) {
    this.rootView = rootView;
    this.backOfflineXfActivity = backOfflineXfActivity;
    this.nullLayoutOfflineXfActivity = nullLayoutOfflineXfActivity;
    this.refreshOfflineXfActivity = refreshOfflineXfActivity;
    this.rvOfflineXfActivity = rvOfflineXfActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineXfBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflated root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineXfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind must receive. The parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_offline_xf, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineXfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.back_OfflineXfActivity;
      ImageView backOfflineXfActivity = rootView.findViewById(id);
      if (backOfflineXfActivity == null) {
        break missingId;
      }

      id = R.id.nullLayout_OfflineXfActivity;
      LinearLayout nullLayoutOfflineXfActivity = rootView.findViewById(id);
      if (nullLayoutOfflineXfActivity == null) {
        break missingId;
      }

      id = R.id.refreshOfflineXfActivity;
      SmartRefreshLayout refreshOfflineXfActivity = rootView.findViewById(id);
      if (refreshOfflineXfActivity == null) {
        break missingId;
      }

      id = R.id.rvOfflineXfActivity;
      RecyclerView rvOfflineXfActivity = rootView.findViewById(id);
      if (rvOfflineXfActivity == null) {
        break missingId;
      }

      return new ActivityOfflineXfBinding((LinearLayout) rootView, backOfflineXfActivity,
          nullLayoutOfflineXfActivity, refreshOfflineXfActivity, rvOfflineXfActivity);
    }
    // This line is reached only through a break. At that point id still holds the lookup that
    // returned null. For example, if the RecyclerView is absent, the message ends with a name such
    // as com.zb.elite:id/rvOfflineXfActivity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
