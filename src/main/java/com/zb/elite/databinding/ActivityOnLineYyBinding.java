/*
 * Holds references to the children of the activity_on_line_yy layout, a LinearLayout containing a
 * back ImageView, three EditTexts and three TextViews, one of them tvTitle. Either inflate
 * overload inflates the layout and forwards the root to bind. bind can also be used directly on a
 * view hierarchy that is already built. bind looks up the seven children one after another and
 * throws a NullPointerException naming the first missing ID. It creates the binding only once all
 * seven are found.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zb.elite.R;

public final class ActivityOnLineYyBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view bind received, cast to LinearLayout, so the layout must
   * have a LinearLayout at its top level.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backOnLineYyActivity;

  @NonNull
  public final EditText nameOnLineYyActivity;

  @NonNull
  public final TextView okOnLineYyActivity;

  @NonNull
  public final EditText phoneOnLineYyActivity;

  @NonNull
  public final EditText sumOnLineYyActivity;

  @NonNull
  public final TextView timeOnLineYyActivity;

  @NonNull
  public final TextView tvTitle;

  /**
   * This constructor is reachable only from bind, after each view passed in has been checked
   * against null.
   */
  private ActivityOnLineYyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backOnLineYyActivity, @NonNull EditText nameOnLineYyActivity,
      @NonNull TextView okOnLineYyActivity, @NonNull EditText phoneOnLineYyActivity,
      @NonNull EditText sumOnLineYyActivity, @NonNull TextView timeOnLineYyActivity,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backOnLineYyActivity = backOnLineYyActivity;
    this.nameOnLineYyActivity = nameOnLineYyActivity;
    this.okOnLineYyActivity = okOnLineYyActivity;
    this.phoneOnLineYyActivity = phoneOnLineYyActivity;
    this.sumOnLineYyActivity = sumOnLineYyActivity;
    this.timeOnLineYyActivity = timeOnLineYyActivity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnLineYyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching, so the caller must place the
    // returned root, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnLineYyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the inflated root and not the parent. Attachment, if
    // requested, follows as a separate step.
    View root = inflater.inflate(R.layout.activity_on_line_yy, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnLineYyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check below skips the constructor call and lands on the throw that follows
    // the block.
    missingId: {
      id = R.id.back_OnLineYyActivity;
      ImageView backOnLineYyActivity = rootView.findViewById(id);
      if (backOnLineYyActivity == null) {
        break missingId;
      }

      id = R.id.name_OnLineYyActivity;
      EditText nameOnLineYyActivity = rootView.findViewById(id);
      if (nameOnLineYyActivity == null) {
        break missingId;
      }

      id = R.id.ok_OnLineYyActivity;
      TextView okOnLineYyActivity = rootView.findViewById(id);
      if (okOnLineYyActivity == null) {
        break missingId;
      }

      id = R.id.phone_OnLineYyActivity;
      EditText phoneOnLineYyActivity = rootView.findViewById(id);
      if (phoneOnLineYyActivity == null) {
        break missingId;
      }

      id = R.id.sum_OnLineYyActivity;
      EditText sumOnLineYyActivity = rootView.findViewById(id);
      if (sumOnLineYyActivity == null) {
        break missingId;
      }

      id = R.id.time_OnLineYyActivity;
      TextView timeOnLineYyActivity = rootView.findViewById(id);
      if (timeOnLineYyActivity == null) {
        break missingId;
      }

      // Unlike the other lookups, this ID has no layout-specific suffix. findViewById still finds
      // only the view inside this root, even if other layouts declare the same ID.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityOnLineYyBinding((LinearLayout) rootView, backOnLineYyActivity,
          nameOnLineYyActivity, okOnLineYyActivity, phoneOnLineYyActivity, sumOnLineYyActivity,
          timeOnLineYyActivity, tvTitle);
    }
    // Reached only after a break, so id is the ID whose lookup returned null. If tvTitle were
    // missing, for example, the message would end with com.zb.elite:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
