/*
 * Binds the activity_search layout, whose root is a LinearLayout, to seven typed views found once
 * by id. inflate builds the tree and hands it to bind. bind checks each id in turn and throws on
 * the first one missing instead of creating a binding.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zb.elite.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backSearchActivity;

  @NonNull
  public final EditText edtSearchActivity;

  @NonNull
  public final FrameLayout layoutSs;

  @NonNull
  public final RadioButton rb1Ss;

  @NonNull
  public final RadioButton rb2Ss;

  @NonNull
  public final RadioButton rb3Ss;

  /**
   * Found by id from the root like the buttons, so bind does not check that rb1Ss, rb2Ss and rb3Ss
   * sit inside this RadioGroup.
   */
  @NonNull
  public final RadioGroup rgSs;

  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backSearchActivity, @NonNull EditText edtSearchActivity,
      @NonNull FrameLayout layoutSs, @NonNull RadioButton rb1Ss, @NonNull RadioButton rb2Ss,
      @NonNull RadioButton rb3Ss, @NonNull RadioGroup rgSs) {
    this.rootView = rootView;
    this.backSearchActivity = backSearchActivity;
    this.edtSearchActivity = edtSearchActivity;
    this.layoutSs = layoutSs;
    this.rb1Ss = rb1Ss;
    this.rb2Ss = rb2Ss;
    this.rb3Ss = rb3Ss;
    this.rgSs = rgSs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; attaching is done here afterwards, so parent must be non-null
   * when attachToParent is true. The root is added before bind runs, so a failed bind leaves it in
   * parent.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view of the wrong class, or a root that is not a LinearLayout, throws a ClassCastException.
   * If only rgSs is missing, the six earlier lookups succeed and the message names rgSs, the last
   * id tried.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.back_SearchActivity;
      ImageView backSearchActivity = rootView.findViewById(id);
      if (backSearchActivity == null) {
        break missingId;
      }

      id = R.id.edt_SearchActivity;
      EditText edtSearchActivity = rootView.findViewById(id);
      if (edtSearchActivity == null) {
        break missingId;
      }

      id = R.id.layoutSs;
      FrameLayout layoutSs = rootView.findViewById(id);
      if (layoutSs == null) {
        break missingId;
      }

      id = R.id.rb1Ss;
      RadioButton rb1Ss = rootView.findViewById(id);
      if (rb1Ss == null) {
        break missingId;
      }

      id = R.id.rb2Ss;
      RadioButton rb2Ss = rootView.findViewById(id);
      if (rb2Ss == null) {
        break missingId;
      }

      id = R.id.rb3Ss;
      RadioButton rb3Ss = rootView.findViewById(id);
      if (rb3Ss == null) {
        break missingId;
      }

      id = R.id.rgSs;
      RadioGroup rgSs = rootView.findViewById(id);
      if (rgSs == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayout) rootView, backSearchActivity,
          edtSearchActivity, layoutSs, rb1Ss, rb2Ss, rb3Ss, rgSs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
