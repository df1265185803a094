/*
 * Binds the activity_im_layout layout into eighteen typed final fields plus its LinearLayout root.
 * bind looks up each child by id in a fixed order, keeping the last id it tried, and throws for
 * the first lookup that returns null. The private constructor runs only after all of them are
 * found. The inflate overloads only create the view tree and delegate to bind, so every instance
 * passes the same checks.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zb.elite.R;

public final class ActivityImLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop the underscores of their ids: this one is found under R.id.action_connect,
   * and reasonOther and reasonTitle under reason_other and reason_title.
   */
  @NonNull
  public final TextView actionConnect;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final ImageView bigIma;

  @NonNull
  public final RecyclerView caseRecy;

  @NonNull
  public final TextView fukuanTv;

  @NonNull
  public final TextView jine2Tv;

  @NonNull
  public final TextView jineTv;

  /**
   * Typed as plain View, so a widget of any class carrying this id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View lines;

  @NonNull
  public final EditText msgEd;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final ConstraintLayout reasonOther;

  @NonNull
  public final TextView reasonTitle;

  @NonNull
  public final ImageView statusIma;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final FrameLayout titleLin;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView youhuiTv;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityImLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionConnect, @NonNull ImageView backIma, @NonNull ImageView bigIma,
      @NonNull RecyclerView caseRecy, @NonNull TextView fukuanTv, @NonNull TextView jine2Tv,
      @NonNull TextView jineTv, @NonNull View lines, @NonNull EditText msgEd,
      @NonNull TextView nameTv, @NonNull Button okBtn, @NonNull ConstraintLayout reasonOther,
      @NonNull TextView reasonTitle, @NonNull ImageView statusIma, @NonNull TextView statusTv,
      @NonNull FrameLayout titleLin, @NonNull TextView titleTv, @NonNull TextView youhuiTv) {
    this.rootView = rootView;
    this.actionConnect = actionConnect;
    this.backIma = backIma;
    this.bigIma = bigIma;
    this.caseRecy = caseRecy;
    this.fukuanTv = fukuanTv;
    this.jine2Tv = jine2Tv;
    this.jineTv = jineTv;
    this.lines = lines;
    this.msgEd = msgEd;
    this.nameTv = nameTv;
    this.okBtn = okBtn;
    this.reasonOther = reasonOther;
    this.reasonTitle = reasonTitle;
    this.statusIma = statusIma;
    this.statusTv = statusTv;
    this.titleLin = titleLin;
    this.titleTv = titleTv;
    this.youhuiTv = youhuiTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the field itself, the same view that was handed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityImLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the root itself. Adding it by hand afterwards
    // keeps the layout params built from parent.
    View root = inflater.inflate(R.layout.activity_im_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so the throw below can name it. If msgEd and okBtn are
      // both absent, the break happens at msgEd and okBtn is never looked up.
      id = R.id.action_connect;
      TextView actionConnect = rootView.findViewById(id);
      if (actionConnect == null) {
        break missingId;
      }

      id = R.id.backIma;
      ImageView backIma = rootView.findViewById(id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.bigIma;
      ImageView bigIma = rootView.findViewById(id);
      if (bigIma == null) {
        break missingId;
      }

      id = R.id.caseRecy;
      RecyclerView caseRecy = rootView.findViewById(id);
      if (caseRecy == null) {
        break missingId;
      }

      id = R.id.fukuanTv;
      TextView fukuanTv = rootView.findViewById(id);
      if (fukuanTv == null) {
        break missingId;
      }

      id = R.id.jine2Tv;
      TextView jine2Tv = rootView.findViewById(id);
      if (jine2Tv == null) {
        break missingId;
      }

      id = R.id.jineTv;
      TextView jineTv = rootView.findViewById(id);
      if (jineTv == null) {
        break missingId;
      }

      id = R.id.lines;
      // findViewById searches rootView and all its descendants. A null here sends control straight
      // to the error after the block.
      View lines = rootView.findViewById(id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.msgEd;
      EditText msgEd = rootView.findViewById(id);
      if (msgEd == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.okBtn;
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.reason_other;
      ConstraintLayout reasonOther = rootView.findViewById(id);
      if (reasonOther == null) {
        break missingId;
      }

      id = R.id.reason_title;
      TextView reasonTitle = rootView.findViewById(id);
      if (reasonTitle == null) {
        break missingId;
      }

      id = R.id.statusIma;
      ImageView statusIma = rootView.findViewById(id);
      if (statusIma == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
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

      id = R.id.youhuiTv;
      TextView youhuiTv = rootView.findViewById(id);
      if (youhuiTv == null) {
        break missingId;
      }

      // Reached only when all eighteen views are non-null. A root that is not a LinearLayout fails
      // on this cast with ClassCastException.
      return new ActivityImLayoutBinding((LinearLayout) rootView, actionConnect, backIma, bigIma,
          caseRecy, fukuanTv, jine2Tv, jineTv, lines, msgEd, nameTv, okBtn, reasonOther,
          reasonTitle, statusIma, statusTv, titleLin, titleTv, youhuiTv);
    }
    // getResourceName turns the stored id into a name of the form package:id/entry, so a missing
    // youhuiTv is reported with a name ending in id/youhuiTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
