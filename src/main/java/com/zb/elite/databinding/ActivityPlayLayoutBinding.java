/*
 * Binds the activity_play_layout resource, whose root must be a LinearLayout, exposing its images,
 * texts, a button and nested layouts as final public fields. The inflate overloads build the tree
 * from the resource and pass it to bind, which looks up each required id in a fixed order and
 * stops at the first absent one, throwing with that id's resource name. Because only bind reaches
 * the private constructor, callers never receive a binding with a null field.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zb.elite.R;

/**
 * Fields are public and final, so callers read views directly, for example binding.okBtn, while
 * the root stays private behind getRoot.
 */
public final class ActivityPlayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final TextView dazhejineTv;

  @NonNull
  public final ImageView fangxiangIma;

  @NonNull
  public final TextView jineTv;

  /**
   * The only field declared as plain View; bind assigns it without a cast, so any view class with
   * this id is accepted.
   */
  @NonNull
  public final View lines;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView shengyuTimeTv;

  @NonNull
  public final ImageView statusIma;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final FrameLayout titleLin;

  @NonNull
  public final LinearLayout weixinLin;

  @NonNull
  public final ImageView wxQuanIma;

  @NonNull
  public final ImageView zfbQuanIma;

  @NonNull
  public final TextView zhekouTv;

  @NonNull
  public final LinearLayout zhifuLin;

  @NonNull
  public final LinearLayout zhifubaoLin;

  /**
   * Takes every view already checked by bind and stores it unchanged; it performs no lookup or
   * validation of its own.
   */
  private ActivityPlayLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIma,
      @NonNull TextView dazhejineTv, @NonNull ImageView fangxiangIma, @NonNull TextView jineTv,
      @NonNull View lines, @NonNull TextView nameTv, @NonNull Button okBtn,
      @NonNull TextView shengyuTimeTv, @NonNull ImageView statusIma, @NonNull TextView statusTv,
      @NonNull FrameLayout titleLin, @NonNull LinearLayout weixinLin, @NonNull ImageView wxQuanIma,
      @NonNull ImageView zfbQuanIma, @NonNull TextView zhekouTv, @NonNull LinearLayout zhifuLin,
      @NonNull LinearLayout zhifubaoLin) {
    this.rootView = rootView;
    this.backIma = backIma;
    this.dazhejineTv = dazhejineTv;
    this.fangxiangIma = fangxiangIma;
    this.jineTv = jineTv;
    this.lines = lines;
    this.nameTv = nameTv;
    this.okBtn = okBtn;
    this.shengyuTimeTv = shengyuTimeTv;
    this.statusIma = statusIma;
    this.statusTv = statusTv;
    this.titleLin = titleLin;
    this.weixinLin = weixinLin;
    this.wxQuanIma = wxQuanIma;
    this.zfbQuanIma = zfbQuanIma;
    this.zhekouTv = zhekouTv;
    this.zhifuLin = zhifuLin;
    this.zhifubaoLin = zhifubaoLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and its XML
    // layout attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while still passing parent lets the inflater derive layout
    // parameters for the root; the actual attach is done just below.
    View root = inflater.inflate(R.layout.activity_play_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every null lookup breaks out to the throw after it, and only a full pass
    // reaches the return.
    missingId: {
      // Lookup order fixes which id is reported: with backIma and okBtn both missing, the sequence
      // breaks at backIma first and the message names it.
      id = R.id.backIma;
      ImageView backIma = (ImageView) rootView.findViewById(id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.dazhejineTv;
      TextView dazhejineTv = (TextView) rootView.findViewById(id);
      if (dazhejineTv == null) {
        break missingId;
      }

      id = R.id.fangxiangIma;
      ImageView fangxiangIma = (ImageView) rootView.findViewById(id);
      if (fangxiangIma == null) {
        break missingId;
      }

      id = R.id.jineTv;
      TextView jineTv = (TextView) rootView.findViewById(id);
      if (jineTv == null) {
        break missingId;
      }

      id = R.id.lines;
      View lines = rootView.findViewById(id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.okBtn;
      // A view under okBtn that is not a Button or subclass throws ClassCastException here rather
      // than breaking to the missing-id path.
      Button okBtn = (Button) rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.shengyuTimeTv;
      TextView shengyuTimeTv = (TextView) rootView.findViewById(id);
      if (shengyuTimeTv == null) {
        break missingId;
      }

      id = R.id.statusIma;
      ImageView statusIma = (ImageView) rootView.findViewById(id);
      if (statusIma == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = (TextView) rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.titleLin;
      FrameLayout titleLin = (FrameLayout) rootView.findViewById(id);
      if (titleLin == null) {
        break missingId;
      }

      id = R.id.weixinLin;
      LinearLayout weixinLin = (LinearLayout) rootView.findViewById(id);
      if (weixinLin == null) {
        break missingId;
      }

      id = R.id.wxQuanIma;
      ImageView wxQuanIma = (ImageView) rootView.findViewById(id);
      if (wxQuanIma == null) {
        break missingId;
      }

      id = R.id.zfbQuanIma;
      ImageView zfbQuanIma = (ImageView) rootView.findViewById(id);
      if (zfbQuanIma == null) {
        break missingId;
      }

      id = R.id.zhekouTv;
      TextView zhekouTv = (TextView) rootView.findViewById(id);
      if (zhekouTv == null) {
        break missingId;
      }

      id = R.id.zhifuLin;
      LinearLayout zhifuLin = (LinearLayout) rootView.findViewById(id);
      if (zhifuLin == null) {
        break missingId;
      }

      id = R.id.zhifubaoLin;
      LinearLayout zhifubaoLin = (LinearLayout) rootView.findViewById(id);
      if (zhifubaoLin == null) {
        break missingId;
      }

      // Requires rootView itself to be a LinearLayout; otherwise this cast throws after all
      // lookups succeeded.
      return new ActivityPlayLayoutBinding((LinearLayout) rootView, backIma, dazhejineTv,
          fangxiangIma, jineTv, lines, nameTv, okBtn, shengyuTimeTv, statusIma, statusTv, titleLin,
          weixinLin, wxQuanIma, zfbQuanIma, zhekouTv, zhifuLin, zhifubaoLin);
    }
    // Reached only via a break, when id still holds the lookup that returned null; getResourceName
    // turns it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException carrying that name, so a partially filled
    // binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
