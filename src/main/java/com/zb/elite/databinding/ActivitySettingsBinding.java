/*
 * Gives the settings screen typed access to the views of R.layout.activity_settings: one ImageView
 * and six TextViews under a LinearLayout root. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up every required ID, then either calls the private constructor or
 * throws naming the first ID it could not find. The caller then installs getRoot as its content
 * and uses the public fields instead of repeated lookups.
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

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Same object that was passed to bind. bind casts it to LinearLayout, so a layout whose root is
   * another type fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once. bind reaches the constructor only after every
   * lookup returned non-null, so none of these fields can be null.
   */
  @NonNull
  public final ImageView backSettingsActivity;

  @NonNull
  public final TextView escSettingsActivity;

  @NonNull
  public final TextView item1SettingsActivity;

  @NonNull
  public final TextView item2SettingsActivity;

  @NonNull
  public final TextView item3SettingsActivity;

  @NonNull
  public final TextView item4SettingsActivity;

  @NonNull
  public final TextView item5SettingsActivity;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backSettingsActivity,
      @NonNull TextView escSettingsActivity, @NonNull TextView item1SettingsActivity,
      @NonNull TextView item2SettingsActivity, @NonNull TextView item3SettingsActivity,
      @NonNull TextView item4SettingsActivity, @NonNull TextView item5SettingsActivity) {
    this.rootView = rootView;
    this.backSettingsActivity = backSettingsActivity;
    this.escSettingsActivity = escSettingsActivity;
    this.item1SettingsActivity = item1SettingsActivity;
    this.item2SettingsActivity = item2SettingsActivity;
    this.item3SettingsActivity = item3SettingsActivity;
    this.item4SettingsActivity = item4SettingsActivity;
    this.item5SettingsActivity = item5SettingsActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so parent only supplies layout params and attaching
    // is done by hand below. attachToParent true with a null parent makes parent.addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    // Lookups run in field order. If several views are missing, id still holds the first failed
    // one when the block is left, so only that ID is reported.
    missingId: {
      id = R.id.back_SettingsActivity;
      ImageView backSettingsActivity = rootView.findViewById(id);
      if (backSettingsActivity == null) {
        break missingId;
      }

      id = R.id.esc_SettingsActivity;
      TextView escSettingsActivity = rootView.findViewById(id);
      if (escSettingsActivity == null) {
        break missingId;
      }

      id = R.id.item1_SettingsActivity;
      TextView item1SettingsActivity = rootView.findViewById(id);
      if (item1SettingsActivity == null) {
        break missingId;
      }

      id = R.id.item2_SettingsActivity;
      TextView item2SettingsActivity = rootView.findViewById(id);
      if (item2SettingsActivity == null) {
        break missingId;
      }

      id = R.id.item3_SettingsActivity;
      TextView item3SettingsActivity = rootView.findViewById(id);
      if (item3SettingsActivity == null) {
        break missingId;
      }

      id = R.id.item4_SettingsActivity;
      TextView item4SettingsActivity = rootView.findViewById(id);
      if (item4SettingsActivity == null) {
        break missingId;
      }

      id = R.id.item5_SettingsActivity;
      TextView item5SettingsActivity = rootView.findViewById(id);
      if (item5SettingsActivity == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((LinearLayout) rootView, backSettingsActivity,
          escSettingsActivity, item1SettingsActivity, item2SettingsActivity, item3SettingsActivity,
          item4SettingsActivity, item5SettingsActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
