/*
 * Wraps the activity_message layout and holds typed references to its LinearLayout root and four
 * children: an ImageView, a LinearLayout, a SmartRefreshLayout and a RecyclerView. Both inflate
 * overloads end in bind, which checks each id in turn and builds the object only when all four are
 * present. Otherwise it throws, naming the first id it could not find.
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

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backMessageActivity;

  @NonNull
  public final LinearLayout nullLayoutMessageActivity;

  /**
   * Typed with the SmartRefreshLayout library class. The view with this id must be of that class,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshMessageActivity;

  /**
   * Only the reference is stored. The caller supplies the adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvMessageActivity;

  private ActivityMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backMessageActivity, @NonNull LinearLayout nullLayoutMessageActivity,
      @NonNull SmartRefreshLayout refreshMessageActivity, @NonNull RecyclerView rvMessageActivity) {
    this.rootView = rootView;
    this.backMessageActivity = backMessageActivity;
    this.nullLayoutMessageActivity = nullLayoutMessageActivity;
    this.refreshMessageActivity = refreshMessageActivity;
    this.rvMessageActivity = rvMessageActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the XML root's layout parameters get no LayoutParams until the view is added
   * to a container.
   */
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build fitting LayoutParams. Attaching happens by hand, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id always holds the id of the lookup in progress, so breaking out hands the failing id to
    // the message. Example: if refreshMessageActivity is absent, the first two lookups pass and
    // the error names the third.
    missingId: {
      id = R.id.back_MessageActivity;
      ImageView backMessageActivity = rootView.findViewById(id);
      if (backMessageActivity == null) {
        break missingId;
      }

      id = R.id.nullLayout_MessageActivity;
      LinearLayout nullLayoutMessageActivity = rootView.findViewById(id);
      if (nullLayoutMessageActivity == null) {
        break missingId;
      }

      id = R.id.refreshMessageActivity;
      SmartRefreshLayout refreshMessageActivity = rootView.findViewById(id);
      if (refreshMessageActivity == null) {
        break missingId;
      }

      id = R.id.rvMessageActivity;
      RecyclerView rvMessageActivity = rootView.findViewById(id);
      if (rvMessageActivity == null) {
        break missingId;
      }

      // The root must be a LinearLayout, because of this cast. The four child lookups do not check
      // the root's type.
      return new ActivityMessageBinding((LinearLayout) rootView, backMessageActivity,
          nullLayoutMessageActivity, refreshMessageActivity, rvMessageActivity);
    }
    // Converts the integer id to its full resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
