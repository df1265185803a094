/*
 * Binds the activity_set_phone layout to six typed views plus its LinearLayout root. inflate
 * creates the tree and calls bind. bind looks up each id in order and either builds the binding
 * with all six or throws naming the first missing id.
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

public final class ActivitySetPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backSetPhoneActivity;

  /**
   * codeSetPhoneActivity and phoneSetPhoneActivity are EditText, so the matching layout elements
   * must be EditText or subclasses. The three remaining text fields only need a TextView.
   */
  @NonNull
  public final EditText codeSetPhoneActivity;

  @NonNull
  public final TextView getCodeSetPhoneActivity;

  @NonNull
  public final TextView okSetPhoneActivity;

  @NonNull
  public final EditText phoneSetPhoneActivity;

  @NonNull
  public final TextView titleSetPhoneActivity;

  private ActivitySetPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backSetPhoneActivity, @NonNull EditText codeSetPhoneActivity,
      @NonNull TextView getCodeSetPhoneActivity, @NonNull TextView okSetPhoneActivity,
      @NonNull EditText phoneSetPhoneActivity, @NonNull TextView titleSetPhoneActivity) {
    this.rootView = rootView;
    this.backSetPhoneActivity = backSetPhoneActivity;
    this.codeSetPhoneActivity = codeSetPhoneActivity;
    this.getCodeSetPhoneActivity = getCodeSetPhoneActivity;
    this.okSetPhoneActivity = okSetPhoneActivity;
    this.phoneSetPhoneActivity = phoneSetPhoneActivity;
    this.titleSetPhoneActivity = titleSetPhoneActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent container and without attaching, so root layout parameters have no
   * container to be resolved against.
   */
  @NonNull
  public static ActivitySetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent supplies layout params, but the inflater is told not to attach and addView does
   * it afterwards. With attachToParent true, parent must be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivitySetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below. For example, if back_SetPhoneActivity is found but
   * code_SetPhoneActivity is not, the break leaves id at R.id.code_SetPhoneActivity, the four
   * later ids are never tried, and the message names that id.
   */
  @NonNull
  public static ActivitySetPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.back_SetPhoneActivity;
      ImageView backSetPhoneActivity = rootView.findViewById(id);
      if (backSetPhoneActivity == null) {
        break missingId;
      }

      id = R.id.code_SetPhoneActivity;
      EditText codeSetPhoneActivity = rootView.findViewById(id);
      if (codeSetPhoneActivity == null) {
        break missingId;
      }

      id = R.id.getCode_SetPhoneActivity;
      TextView getCodeSetPhoneActivity = rootView.findViewById(id);
      if (getCodeSetPhoneActivity == null) {
        break missingId;
      }

      id = R.id.ok_SetPhoneActivity;
      TextView okSetPhoneActivity = rootView.findViewById(id);
      if (okSetPhoneActivity == null) {
        break missingId;
      }

      id = R.id.phone_SetPhoneActivity;
      EditText phoneSetPhoneActivity = rootView.findViewById(id);
      if (phoneSetPhoneActivity == null) {
        break missingId;
      }

      id = R.id.title_SetPhoneActivity;
      TextView titleSetPhoneActivity = rootView.findViewById(id);
      if (titleSetPhoneActivity == null) {
        break missingId;
      }

      return new ActivitySetPhoneBinding((LinearLayout) rootView, backSetPhoneActivity,
          codeSetPhoneActivity, getCodeSetPhoneActivity, okSetPhoneActivity, phoneSetPhoneActivity,
          titleSetPhoneActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
