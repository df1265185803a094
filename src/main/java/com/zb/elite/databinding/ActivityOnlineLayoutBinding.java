/*
 * Exposes the views of the activity_online_layout layout: a LinearLayout root with a back
 * ImageView, four EditTexts, a plain View, a Button and a TextView. Callers obtain a binding
 * through inflate, which inflates the layout and then calls bind, or through bind on a view they
 * already have. bind checks the eight children in order and throws a NullPointerException naming
 * the first ID that cannot be found. Only after every check passes does it construct the binding.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zb.elite.R;

public final class ActivityOnlineLayoutBinding implements ViewBinding {
  /**
   * This is what getRoot returns. bind casts it to LinearLayout, so another root type throws
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final EditText countEd;

  /**
   * The field is typed as plain View, so whatever element carries this ID satisfies the lookup,
   * regardless of its class.
   */
  @NonNull
  public final View lines;

  @NonNull
  public final EditText nameEd;

  @NonNull
  public final EditText phoneEd;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final EditText timeEd;

  @NonNull
  public final TextView titleTv;

  private ActivityOnlineLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIma,
      @NonNull EditText countEd, @NonNull View lines, @NonNull EditText nameEd,
      @NonNull EditText phoneEd, @NonNull Button saveBtn, @NonNull EditText timeEd,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIma = backIma;
    this.countEd = countEd;
    this.lines = lines;
    this.nameEd = nameEd;
    this.phoneEd = phoneEd;
    this.saveBtn = saveBtn;
    this.timeEd = timeEd;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root, which bind then uses as the
    // search scope.
    View root = inflater.inflate(R.layout.activity_online_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null; addView is invoked on it
      // unconditionally.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // IDs such as backIma, lines and titleTv are also looked up by
      // ActivityOrderTailLayoutBinding. Because findViewById searches only rootView's subtree,
      // each binding still gets the views of its own layout.
      id = R.id.backIma;
      ImageView backIma = rootView.findViewById(id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.countEd;
      EditText countEd = rootView.findViewById(id);
      if (countEd == null) {
        break missingId;
      }

      id = R.id.lines;
      View lines = rootView.findViewById(id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.nameEd;
      EditText nameEd = rootView.findViewById(id);
      if (nameEd == null) {
        break missingId;
      }

      id = R.id.phoneEd;
      EditText phoneEd = rootView.findViewById(id);
      if (phoneEd == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.timeEd;
      EditText timeEd = rootView.findViewById(id);
      if (timeEd == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ActivityOnlineLayoutBinding((LinearLayout) rootView, backIma, countEd, lines,
          nameEd, phoneEd, saveBtn, timeEd, titleTv);
    }
    // Reached only after a break, when id names the lookup that came back null. For example, a
    // missing save button yields com.zb.elite:id/saveBtn in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
