/*
 * Binds the activity_rank_sq layout: eighteen views plus the LinearLayout root are found by id
 * once and exposed as final fields. The inflate methods create the view tree and pass it to bind,
 * and bind may also be called on an existing tree. bind checks every id before calling the private
 * constructor. If an id is missing, it throws naming the first one, so an instance always has all
 * its views.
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

public final class ActivityRankSqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop the underscore of their resource ids: back_RankSqActivity in the layout
   * becomes backRankSqActivity here, so the two names differ and are changed together.
   */
  @NonNull
  public final ImageView backRankSqActivity;

  @NonNull
  public final TextView getCodeRankSqActivity;

  @NonNull
  public final TextView okRankSqActivity;

  /**
   * The numbered fields mix two types. tv2, tv6 through tv9, tv11, tv14 and tvphone must be
   * EditText in the layout, and the rest TextView. Changing an element's type in the layout
   * without changing its field type causes a ClassCastException in bind.
   */
  @NonNull
  public final TextView tv10RankSqActivity;

  @NonNull
  public final EditText tv11RankSqActivity;

  @NonNull
  public final TextView tv12RankSqActivity;

  @NonNull
  public final TextView tv13RankSqActivity;

  @NonNull
  public final EditText tv14RankSqActivity;

  @NonNull
  public final TextView tv1RankSqActivity;

  @NonNull
  public final EditText tv2RankSqActivity;

  @NonNull
  public final TextView tv3RankSqActivity;

  @NonNull
  public final TextView tv4RankSqActivity;

  @NonNull
  public final TextView tv5RankSqActivity;

  @NonNull
  public final EditText tv6RankSqActivity;

  @NonNull
  public final EditText tv7RankSqActivity;

  @NonNull
  public final EditText tv8RankSqActivity;

  @NonNull
  public final EditText tv9RankSqActivity;

  @NonNull
  public final EditText tvphoneRankSqActivity;

  /**
   * Private; instances exist only after bind has found every view, and arguments follow the field
   * declaration order.
   */
  private ActivityRankSqBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backRankSqActivity, @NonNull TextView getCodeRankSqActivity,
      @NonNull TextView okRankSqActivity, @NonNull TextView tv10RankSqActivity,
      @NonNull EditText tv11RankSqActivity, @NonNull TextView tv12RankSqActivity,
      @NonNull TextView tv13RankSqActivity, @NonNull EditText tv14RankSqActivity,
      @NonNull TextView tv1RankSqActivity, @NonNull EditText tv2RankSqActivity,
      @NonNull TextView tv3RankSqActivity, @NonNull TextView tv4RankSqActivity,
      @NonNull TextView tv5RankSqActivity, @NonNull EditText tv6RankSqActivity,
      @NonNull EditText tv7RankSqActivity, @NonNull EditText tv8RankSqActivity,
      @NonNull EditText tv9RankSqActivity, @NonNull EditText tvphoneRankSqActivity) {
    this.rootView = rootView;
    this.backRankSqActivity = backRankSqActivity;
    this.getCodeRankSqActivity = getCodeRankSqActivity;
    this.okRankSqActivity = okRankSqActivity;
    this.tv10RankSqActivity = tv10RankSqActivity;
    this.tv11RankSqActivity = tv11RankSqActivity;
    this.tv12RankSqActivity = tv12RankSqActivity;
    this.tv13RankSqActivity = tv13RankSqActivity;
    this.tv14RankSqActivity = tv14RankSqActivity;
    this.tv1RankSqActivity = tv1RankSqActivity;
    this.tv2RankSqActivity = tv2RankSqActivity;
    this.tv3RankSqActivity = tv3RankSqActivity;
    this.tv4RankSqActivity = tv4RankSqActivity;
    this.tv5RankSqActivity = tv5RankSqActivity;
    this.tv6RankSqActivity = tv6RankSqActivity;
    this.tv7RankSqActivity = tv7RankSqActivity;
    this.tv8RankSqActivity = tv8RankSqActivity;
    this.tv9RankSqActivity = tv9RankSqActivity;
    this.tvphoneRankSqActivity = tvphoneRankSqActivity;
  }

  /**
   * Returns the LinearLayout passed to bind, the top of the tree in which every field was found.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so root layout parameters have no container to
   * be resolved against.
   */
  @NonNull
  public static ActivityRankSqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is handed to the inflater only for layout params; the inflater is always told
   * not to attach, and attaching is done below. With attachToParent true, parent must be non-null
   * or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityRankSqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rank_sq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so a missing view throws only once the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. A view with a matching id but an
   * incompatible class throws a ClassCastException at its assignment instead of taking the
   * missing-id path.
   */
  @NonNull
  public static ActivityRankSqBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      // Ids are checked in the order written here, with tv10 through tv14 before tv1. If both
      // tv1_RankSqActivity and tv10_RankSqActivity are missing, the message names
      // tv10_RankSqActivity because it is tried first.
      id = R.id.back_RankSqActivity;
      ImageView backRankSqActivity = rootView.findViewById(id);
      if (backRankSqActivity == null) {
        break missingId;
      }

      id = R.id.getCode_RankSqActivity;
      TextView getCodeRankSqActivity = rootView.findViewById(id);
      if (getCodeRankSqActivity == null) {
        break missingId;
      }

      id = R.id.ok_RankSqActivity;
      TextView okRankSqActivity = rootView.findViewById(id);
      if (okRankSqActivity == null) {
        break missingId;
      }

      id = R.id.tv10_RankSqActivity;
      TextView tv10RankSqActivity = rootView.findViewById(id);
      if (tv10RankSqActivity == null) {
        break missingId;
      }

      id = R.id.tv11_RankSqActivity;
      EditText tv11RankSqActivity = rootView.findViewById(id);
      if (tv11RankSqActivity == null) {
        break missingId;
      }

      id = R.id.tv12_RankSqActivity;
      TextView tv12RankSqActivity = rootView.findViewById(id);
      if (tv12RankSqActivity == null) {
        break missingId;
      }

      id = R.id.tv13_RankSqActivity;
      TextView tv13RankSqActivity = rootView.findViewById(id);
      if (tv13RankSqActivity == null) {
        break missingId;
      }

      id = R.id.tv14_RankSqActivity;
      EditText tv14RankSqActivity = rootView.findViewById(id);
      if (tv14RankSqActivity == null) {
        break missingId;
      }

      id = R.id.tv1_RankSqActivity;
      TextView tv1RankSqActivity = rootView.findViewById(id);
      if (tv1RankSqActivity == null) {
        break missingId;
      }

      id = R.id.tv2_RankSqActivity;
      EditText tv2RankSqActivity = rootView.findViewById(id);
      if (tv2RankSqActivity == null) {
        break missingId;
      }

      id = R.id.tv3_RankSqActivity;
      TextView tv3RankSqActivity = rootView.findViewById(id);
      if (tv3RankSqActivity == null) {
        break missingId;
      }

      id = R.id.tv4_RankSqActivity;
      TextView tv4RankSqActivity = rootView.findViewById(id);
      if (tv4RankSqActivity == null) {
        break missingId;
      }

      id = R.id.tv5_RankSqActivity;
      TextView tv5RankSqActivity = rootView.findViewById(id);
      if (tv5RankSqActivity == null) {
        break missingId;
      }

      id = R.id.tv6_RankSqActivity;
      EditText tv6RankSqActivity = rootView.findViewById(id);
      if (tv6RankSqActivity == null) {
        break missingId;
      }

      id = R.id.tv7_RankSqActivity;
      EditText tv7RankSqActivity = rootView.findViewById(id);
      if (tv7RankSqActivity == null) {
        break missingId;
      }

      id = R.id.tv8_RankSqActivity;
      EditText tv8RankSqActivity = rootView.findViewById(id);
      if (tv8RankSqActivity == null) {
        break missingId;
      }

      id = R.id.tv9_RankSqActivity;
      EditText tv9RankSqActivity = rootView.findViewById(id);
      if (tv9RankSqActivity == null) {
        break missingId;
      }

      id = R.id.tvphone_RankSqActivity;
      EditText tvphoneRankSqActivity = rootView.findViewById(id);
      if (tvphoneRankSqActivity == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the cast still throws a ClassCastException
      // if rootView is not a LinearLayout.
      return new ActivityRankSqBinding((LinearLayout) rootView, backRankSqActivity,
          getCodeRankSqActivity, okRankSqActivity, tv10RankSqActivity, tv11RankSqActivity,
          tv12RankSqActivity, tv13RankSqActivity, tv14RankSqActivity, tv1RankSqActivity,
          tv2RankSqActivity, tv3RankSqActivity, tv4RankSqActivity, tv5RankSqActivity,
          tv6RankSqActivity, tv7RankSqActivity, tv8RankSqActivity, tv9RankSqActivity,
          tvphoneRankSqActivity);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
