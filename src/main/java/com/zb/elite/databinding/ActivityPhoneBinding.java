/*
 * Binds the three views of the activity_phone resource, whose root must be a LinearLayout: inflate
 * builds the tree and hands it to bind, which checks each id in turn and throws naming the first
 * one absent.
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

public final class ActivityPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backPhoneActivity;

  @NonNull
  public final TextView phonePhoneActivity;

  @NonNull
  public final TextView setPhoneActivity;

  private ActivityPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backPhoneActivity, @NonNull TextView phonePhoneActivity,
      @NonNull TextView setPhoneActivity) {
    this.rootView = rootView;
    this.backPhoneActivity = backPhoneActivity;
    this.phonePhoneActivity = phonePhoneActivity;
    this.setPhoneActivity = setPhoneActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here; attaching happens in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block carries the failing id, held in id, to the throw below.
    missingId: {
      id = R.id.back_PhoneActivity;
      ImageView backPhoneActivity = (ImageView) rootView.findViewById(id);
      if (backPhoneActivity == null) {
        break missingId;
      }

      id = R.id.phone_PhoneActivity;
      TextView phonePhoneActivity = (TextView) rootView.findViewById(id);
      if (phonePhoneActivity == null) {
        break missingId;
      }

      id = R.id.set_PhoneActivity;
      TextView setPhoneActivity = (TextView) rootView.findViewById(id);
      if (setPhoneActivity == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a LinearLayout, even when all three ids
      // resolved.
      return new ActivityPhoneBinding((LinearLayout) rootView, backPhoneActivity,
          phonePhoneActivity, setPhoneActivity);
    }
    // Only reached after a break; the resource name of the id that came back null goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
