/*
 * Binds the activity_on_line_bm layout so that an activity can read and fill its fields without
 * searching the hierarchy itself. The root is a LinearLayout, with a back ImageView, three
 * EditTexts and four TextViews below it. The inflate overloads inflate the layout and hand the
 * root to bind, or a caller can bind an existing hierarchy. bind resolves the eight children in a
 * fixed order and builds the binding only when every lookup succeeds. Otherwise it reports the
 * first missing ID through a NullPointerException.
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

public final class ActivityOnLineBmBinding implements ViewBinding {
  /**
   * getRoot returns this view, for example to pass to setContentView. bind casts it to
   * LinearLayout, so any other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backOnLineBmActivity;

  @NonNull
  public final TextView cjTimeOnLineBmActivity;

  @NonNull
  public final EditText nameOnLineBmActivity;

  @NonNull
  public final TextView okOnLineBmActivity;

  @NonNull
  public final EditText phoneOnLineBmActivity;

  @NonNull
  public final EditText sumOnLineBmActivity;

  @NonNull
  public final TextView timeOnLineBmActivity;

  @NonNull
  public final TextView titleOnLineBmActivity;

  /**
   * The constructor is private, so inflate and bind are the only way to get an instance. That
   * guarantees every field has been checked as non-null.
   */
  private ActivityOnLineBmBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backOnLineBmActivity, @NonNull TextView cjTimeOnLineBmActivity,
      @NonNull EditText nameOnLineBmActivity, @NonNull TextView okOnLineBmActivity,
      @NonNull EditText phoneOnLineBmActivity, @NonNull EditText sumOnLineBmActivity,
      @NonNull TextView timeOnLineBmActivity, @NonNull TextView titleOnLineBmActivity) {
    this.rootView = rootView;
    this.backOnLineBmActivity = backOnLineBmActivity;
    this.cjTimeOnLineBmActivity = cjTimeOnLineBmActivity;
    this.nameOnLineBmActivity = nameOnLineBmActivity;
    this.okOnLineBmActivity = okOnLineBmActivity;
    this.phoneOnLineBmActivity = phoneOnLineBmActivity;
    this.sumOnLineBmActivity = sumOnLineBmActivity;
    this.timeOnLineBmActivity = timeOnLineBmActivity;
    this.titleOnLineBmActivity = titleOnLineBmActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnLineBmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without container layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnLineBmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when the caller wants attachment. This way inflate
    // returns the layout root, and the optional attachment is done separately below.
    View root = inflater.inflate(R.layout.activity_on_line_bm, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnLineBmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from the back image to the title and stop at the first null. If several views
    // are missing, only the earliest in that order is reported on each call.
    missingId: {
      id = R.id.back_OnLineBmActivity;
      ImageView backOnLineBmActivity = rootView.findViewById(id);
      if (backOnLineBmActivity == null) {
        break missingId;
      }

      id = R.id.cjTime_OnLineBmActivity;
      // findViewById searches only rootView and its descendants. If a view of some other class
      // carries this ID, the assignment throws ClassCastException instead of returning null.
      TextView cjTimeOnLineBmActivity = rootView.findViewById(id);
      if (cjTimeOnLineBmActivity == null) {
        break missingId;
      }

      id = R.id.name_OnLineBmActivity;
      EditText nameOnLineBmActivity = rootView.findViewById(id);
      if (nameOnLineBmActivity == null) {
        break missingId;
      }

      id = R.id.ok_OnLineBmActivity;
      TextView okOnLineBmActivity = rootView.findViewById(id);
      if (okOnLineBmActivity == null) {
        break missingId;
      }

      id = R.id.phone_OnLineBmActivity;
      EditText phoneOnLineBmActivity = rootView.findViewById(id);
      if (phoneOnLineBmActivity == null) {
        break missingId;
      }

      id = R.id.sum_OnLineBmActivity;
      EditText sumOnLineBmActivity = rootView.findViewById(id);
      if (sumOnLineBmActivity == null) {
        break missingId;
      }

      id = R.id.time_OnLineBmActivity;
      TextView timeOnLineBmActivity = rootView.findViewById(id);
      if (timeOnLineBmActivity == null) {
        break missingId;
      }

      id = R.id.title_OnLineBmActivity;
      TextView titleOnLineBmActivity = rootView.findViewById(id);
      if (titleOnLineBmActivity == null) {
        break missingId;
      }

      return new ActivityOnLineBmBinding((LinearLayout) rootView, backOnLineBmActivity,
          cjTimeOnLineBmActivity, nameOnLineBmActivity, okOnLineBmActivity, phoneOnLineBmActivity,
          sumOnLineBmActivity, timeOnLineBmActivity, titleOnLineBmActivity);
    }
    // id was last set before the failed lookup, so getResourceName turns it into the
    // package:type/entry form used in the message, for example
    // com.zb.elite:id/name_OnLineBmActivity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
