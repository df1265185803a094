/*
 * Holds typed references to the views of the activity_qcode_layout layout, each found once by id
 * so callers need not look them up again. The two inflate methods build the view tree and hand it
 * to bind, and bind can also be called on a tree that already exists. bind is the only path that
 * creates an instance. It resolves twenty-one ids in a fixed order and throws, naming the first id
 * it cannot find, so a binding never holds a missing view.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zb.elite.R;

public final class ActivityQcodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final TextView clearTv;

  /**
   * Declared as EditText, not TextView, so the layout element with id countTv must be an EditText
   * or a subclass; moneyTv below follows the same rule.
   */
  @NonNull
  public final EditText countTv;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView dianTv;

  /**
   * Typed as plain View, so any kind of view carrying the id lines satisfies the lookup.
   */
  @NonNull
  public final View lines;

  @NonNull
  public final EditText moneyTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView t0;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  @NonNull
  public final TextView t6;

  @NonNull
  public final TextView t7;

  @NonNull
  public final TextView t8;

  @NonNull
  public final TextView t9;

  @NonNull
  public final FrameLayout titleLin;

  @NonNull
  public final TextView titleTv;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; arguments
   * follow the field declaration order.
   */
  private ActivityQcodeLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIma,
      @NonNull TextView clearTv, @NonNull EditText countTv, @NonNull TextView deleteTv,
      @NonNull TextView dianTv, @NonNull View lines, @NonNull EditText moneyTv,
      @NonNull TextView nameTv, @NonNull TextView okTv, @NonNull TextView t0, @NonNull TextView t1,
      @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView t4, @NonNull TextView t5,
      @NonNull TextView t6, @NonNull TextView t7, @NonNull TextView t8, @NonNull TextView t9,
      @NonNull FrameLayout titleLin, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIma = backIma;
    this.clearTv = clearTv;
    this.countTv = countTv;
    this.deleteTv = deleteTv;
    this.dianTv = dianTv;
    this.lines = lines;
    this.moneyTv = moneyTv;
    this.nameTv = nameTv;
    this.okTv = okTv;
    this.t0 = t0;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.t6 = t6;
    this.t7 = t7;
    this.t8 = t8;
    this.t9 = t9;
    this.titleLin = titleLin;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent container and without attaching, so layout parameters declared on the
   * root element have no container to be resolved against.
   */
  @NonNull
  public static ActivityQcodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is passed to the inflater so the root gets layout params suited to that
   * container, but the inflater is always told not to attach; attaching happens below instead. If
   * attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityQcodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qcode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if bind throws for a missing view, the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView itself and its descendants. A view with the right id but the
   * wrong class fails with a ClassCastException at its assignment rather than reaching the
   * missing-id path. rootView must itself be a LinearLayout, or the cast at the end throws after
   * all lookups have passed.
   */
  @NonNull
  public static ActivityQcodeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup returns null the break leaves id holding
      // exactly that view's id, and later ids are not tried.
      id = R.id.backIma;
      ImageView backIma = rootView.findViewById(id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.clearTv;
      TextView clearTv = rootView.findViewById(id);
      if (clearTv == null) {
        break missingId;
      }

      id = R.id.countTv;
      EditText countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.deleteTv;
      TextView deleteTv = rootView.findViewById(id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.dianTv;
      TextView dianTv = rootView.findViewById(id);
      if (dianTv == null) {
        break missingId;
      }

      id = R.id.lines;
      View lines = rootView.findViewById(id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.moneyTv;
      EditText moneyTv = rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.okTv;
      TextView okTv = rootView.findViewById(id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.t0;
      TextView t0 = rootView.findViewById(id);
      if (t0 == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = rootView.findViewById(id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = rootView.findViewById(id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = rootView.findViewById(id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView t5 = rootView.findViewById(id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.t6;
      TextView t6 = rootView.findViewById(id);
      if (t6 == null) {
        break missingId;
      }

      id = R.id.t7;
      TextView t7 = rootView.findViewById(id);
      if (t7 == null) {
        break missingId;
      }

      id = R.id.t8;
      TextView t8 = rootView.findViewById(id);
      if (t8 == null) {
        break missingId;
      }

      id = R.id.t9;
      TextView t9 = rootView.findViewById(id);
      if (t9 == null) {
        break missingId;
      }

      id = R.id.titleLin;
      FrameLayout titleLin = rootView.findViewById(id);
      if (titleLin == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ActivityQcodeLayoutBinding((LinearLayout) rootView, backIma, clearTv, countTv,
          deleteTv, dianTv, lines, moneyTv, nameTv, okTv, t0, t1, t2, t3, t4, t5, t6, t7, t8, t9,
          titleLin, titleTv);
    }
    // Turns the numeric id into its full resource name; for example, if backIma is found but
    // clearTv is not, id equals R.id.clearTv here and the message ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
