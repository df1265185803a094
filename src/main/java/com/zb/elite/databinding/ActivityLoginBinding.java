/*
 * Binds the activity_login layout, whose root is a FrameLayout, to nine typed final fields. Both
 * inflate overloads build the tree and pass its root to bind. bind looks up btnLoginAc through
 * xyLoginAc in a fixed order and throws for the first id that finds no view. The private
 * constructor runs only after all nine are found, so no field is ever null.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zb.elite.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Unlike every other field here, this one is private and typed FrameLayout. getRoot exposes it,
   * and the cast in bind makes a root of any other class fail with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * btnLoginAc and getCodeLoginAc are typed TextView, not Button, so bind accepts any TextView
   * subclass under those ids.
   */
  @NonNull
  public final TextView btnLoginAc;

  @NonNull
  public final CheckBox checkLoginAc;

  @NonNull
  public final EditText codeLoginAc;

  @NonNull
  public final TextView getCodeLoginAc;

  @NonNull
  public final EditText phoneLoginAc;

  @NonNull
  public final ImageButton qqLoginAc;

  @NonNull
  public final TextView selectTv;

  @NonNull
  public final ImageButton wxLoginAc;

  @NonNull
  public final TextView xyLoginAc;

  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull TextView btnLoginAc,
      @NonNull CheckBox checkLoginAc, @NonNull EditText codeLoginAc,
      @NonNull TextView getCodeLoginAc, @NonNull EditText phoneLoginAc,
      @NonNull ImageButton qqLoginAc, @NonNull TextView selectTv, @NonNull ImageButton wxLoginAc,
      @NonNull TextView xyLoginAc) {
    this.rootView = rootView;
    this.btnLoginAc = btnLoginAc;
    this.checkLoginAc = checkLoginAc;
    this.codeLoginAc = codeLoginAc;
    this.getCodeLoginAc = getCodeLoginAc;
    this.phoneLoginAc = phoneLoginAc;
    this.qqLoginAc = qqLoginAc;
    this.selectTv = selectTv;
    this.wxLoginAc = wxLoginAc;
    this.xyLoginAc = xyLoginAc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only on request. A true flag with a null parent
    // throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The error reports the id set just before the failing lookup. If phone_loginAc is absent, the
    // message names phone_loginAc and the lookups from qq_loginAc onward are skipped.
    missingId: {
      id = R.id.btn_loginAc;
      TextView btnLoginAc = rootView.findViewById(id);
      if (btnLoginAc == null) {
        break missingId;
      }

      id = R.id.check_loginAc;
      CheckBox checkLoginAc = rootView.findViewById(id);
      if (checkLoginAc == null) {
        break missingId;
      }

      id = R.id.code_loginAc;
      EditText codeLoginAc = rootView.findViewById(id);
      if (codeLoginAc == null) {
        break missingId;
      }

      id = R.id.getCode_loginAc;
      TextView getCodeLoginAc = rootView.findViewById(id);
      if (getCodeLoginAc == null) {
        break missingId;
      }

      id = R.id.phone_loginAc;
      EditText phoneLoginAc = rootView.findViewById(id);
      if (phoneLoginAc == null) {
        break missingId;
      }

      id = R.id.qq_loginAc;
      ImageButton qqLoginAc = rootView.findViewById(id);
      if (qqLoginAc == null) {
        break missingId;
      }

      id = R.id.selectTv;
      TextView selectTv = rootView.findViewById(id);
      if (selectTv == null) {
        break missingId;
      }

      id = R.id.wx_loginAc;
      ImageButton wxLoginAc = rootView.findViewById(id);
      if (wxLoginAc == null) {
        break missingId;
      }

      id = R.id.xy_loginAc;
      TextView xyLoginAc = rootView.findViewById(id);
      if (xyLoginAc == null) {
        break missingId;
      }

      return new ActivityLoginBinding((FrameLayout) rootView, btnLoginAc, checkLoginAc, codeLoginAc,
          getCodeLoginAc, phoneLoginAc, qqLoginAc, selectTv, wxLoginAc, xyLoginAc);
    }
    // A name of the form package:id/xy_loginAc is built from the id and appended to the fixed
    // message. The exception then reaches whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
