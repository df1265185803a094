/*
 * Binds phone_dialog_layout, whose LinearLayout root holds two TextViews, cacelTv and phoneTv,
 * giving callers direct field access to them. The inflate overloads create the view tree and pass
 * it to bind, which looks up both children once and builds the binding with final fields.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zb.elite.R;

public final class PhoneDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cacelTv;

  @NonNull
  public final TextView phoneTv;

  private PhoneDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cacelTv,
      @NonNull TextView phoneTv) {
    this.rootView = rootView;
    this.cacelTv = cacelTv;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps both paths returning
    // the layout's own root, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.phone_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cacelTv;
      TextView cacelTv = (TextView) rootView.findViewById(id);
      if (cacelTv == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      TextView phoneTv = (TextView) rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      return new PhoneDialogLayoutBinding((LinearLayout) rootView, cacelTv, phoneTv);
    }
    // Reached only via break missingId. id still holds the value from the lookup that failed, and
    // getResourceName turns it into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
