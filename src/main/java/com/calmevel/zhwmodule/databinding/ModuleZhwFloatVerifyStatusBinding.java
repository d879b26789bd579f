/*
 * Inflates a layout with a FrameLayout root and holds twenty of its descendants: text views, image
 * views, a banner, and several FrameLayout containers. inflate builds the tree, adds it to a
 * parent only when asked, and always ends in bind. bind resolves every child by id in declaration
 * order and stops at the first absent one, reporting its resource name in a NullPointerException.
 * All fields are final and set once by the constructor, so a binding describes exactly one
 * inflated tree.
 */
package com.calmevel.zhwmodule.databinding;

import com.calmevel.lszh.R;

import app.resources.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.to.aboomy.pager2banner.Banner;

/**
 * Callers get the views only through these fields; nothing here changes their visibility or
 * content.
 */
public final class ModuleZhwFloatVerifyStatusBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView backAppBtn1;

  @NonNull
  public final TextView backAppBtn2;

  @NonNull
  public final Banner bannerView;

  /**
   * callRootView, callTimeOutRootView, verifyFailureOutRootView, verifyRootView and
   * verifySucceedOutRootView are containers inside the layout and are separate fields from
   * rootView, which is the tree's top view.
   */
  @NonNull
  public final FrameLayout callRootView;

  @NonNull
  public final FrameLayout callTimeOutRootView;

  @NonNull
  public final TextView callTimeOutTips1;

  @NonNull
  public final TextView callTimeOutTips2;

  @NonNull
  public final TextView callTips1;

  @NonNull
  public final TextView callTips2;

  @NonNull
  public final ImageView closeBtn1;

  @NonNull
  public final ImageView closeBtn2;

  @NonNull
  public final ImageView closeBtn3;

  @NonNull
  public final ImageView closeBtn4;

  @NonNull
  public final ImageView closeBtn5;

  @NonNull
  public final TextView succeedBtn;

  @NonNull
  public final TextView timeView1;

  @NonNull
  public final TextView timeView2;

  @NonNull
  public final FrameLayout verifyFailureOutRootView;

  @NonNull
  public final FrameLayout verifyRootView;

  @NonNull
  public final FrameLayout verifySucceedOutRootView;

  /**
   * The constructor stores its arguments without checking them. bind is the path that ensures each
   * one is non-null and comes from the same tree. Many parameters share a type, for example five
   * ImageViews and ten TextViews, so if two arguments swap places the code still compiles but
   * binds the wrong views.
   */
  public ModuleZhwFloatVerifyStatusBinding(@NonNull FrameLayout rootView,
      @NonNull TextView backAppBtn1, @NonNull TextView backAppBtn2, @NonNull Banner bannerView,
      @NonNull FrameLayout callRootView, @NonNull FrameLayout callTimeOutRootView,
      @NonNull TextView callTimeOutTips1, @NonNull TextView callTimeOutTips2,
      @NonNull TextView callTips1, @NonNull TextView callTips2, @NonNull ImageView closeBtn1,
      @NonNull ImageView closeBtn2, @NonNull ImageView closeBtn3, @NonNull ImageView closeBtn4,
      @NonNull ImageView closeBtn5, @NonNull TextView succeedBtn, @NonNull TextView timeView1,
      @NonNull TextView timeView2, @NonNull FrameLayout verifyFailureOutRootView,
      @NonNull FrameLayout verifyRootView, @NonNull FrameLayout verifySucceedOutRootView) {
    this.rootView = rootView;
    this.backAppBtn1 = backAppBtn1;
    this.backAppBtn2 = backAppBtn2;
    this.bannerView = bannerView;
    this.callRootView = callRootView;
    this.callTimeOutRootView = callTimeOutRootView;
    this.callTimeOutTips1 = callTimeOutTips1;
    this.callTimeOutTips2 = callTimeOutTips2;
    this.callTips1 = callTips1;
    this.callTips2 = callTips2;
    this.closeBtn1 = closeBtn1;
    this.closeBtn2 = closeBtn2;
    this.closeBtn3 = closeBtn3;
    this.closeBtn4 = closeBtn4;
    this.closeBtn5 = closeBtn5;
    this.succeedBtn = succeedBtn;
    this.timeView1 = timeView1;
    this.timeView2 = timeView2;
    this.verifyFailureOutRootView = verifyFailureOutRootView;
    this.verifyRootView = verifyRootView;
    this.verifySucceedOutRootView = verifySucceedOutRootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleZhwFloatVerifyStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleZhwFloatVerifyStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout's own root while still using parent for layout
    // params; attaching is done separately below.
    View root = inflater.inflate(LayoutIds.module_zhw_float_verify_status, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this dereference throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleZhwFloatVerifyStatusBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each lookup overwrites id before it runs. For example, if closeBtn3 is absent, the block
    // exits with id equal to R.id.closeBtn3, and the message names that view even if later views
    // are missing too.
    missingId: {
      id = R.id.backAppBtn1;
      TextView backAppBtn1 = (TextView) rootView.findViewById(id);
      if (backAppBtn1 == null) {
        break missingId;
      }

      id = R.id.backAppBtn2;
      TextView backAppBtn2 = (TextView) rootView.findViewById(id);
      if (backAppBtn2 == null) {
        break missingId;
      }

      id = R.id.bannerView;
      Banner bannerView = (Banner) rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.callRootView;
      FrameLayout callRootView = (FrameLayout) rootView.findViewById(id);
      if (callRootView == null) {
        break missingId;
      }

      id = R.id.callTimeOutRootView;
      FrameLayout callTimeOutRootView = (FrameLayout) rootView.findViewById(id);
      if (callTimeOutRootView == null) {
        break missingId;
      }

      id = R.id.callTimeOutTips1;
      TextView callTimeOutTips1 = (TextView) rootView.findViewById(id);
      if (callTimeOutTips1 == null) {
        break missingId;
      }

      id = R.id.callTimeOutTips2;
      TextView callTimeOutTips2 = (TextView) rootView.findViewById(id);
      if (callTimeOutTips2 == null) {
        break missingId;
      }

      id = R.id.callTips1;
      TextView callTips1 = (TextView) rootView.findViewById(id);
      if (callTips1 == null) {
        break missingId;
      }

      id = R.id.callTips2;
      TextView callTips2 = (TextView) rootView.findViewById(id);
      if (callTips2 == null) {
        break missingId;
      }

      id = R.id.closeBtn1;
      ImageView closeBtn1 = (ImageView) rootView.findViewById(id);
      if (closeBtn1 == null) {
        break missingId;
      }

      id = R.id.closeBtn2;
      ImageView closeBtn2 = (ImageView) rootView.findViewById(id);
      if (closeBtn2 == null) {
        break missingId;
      }

      id = R.id.closeBtn3;
      ImageView closeBtn3 = (ImageView) rootView.findViewById(id);
      if (closeBtn3 == null) {
        break missingId;
      }

      id = R.id.closeBtn4;
      ImageView closeBtn4 = (ImageView) rootView.findViewById(id);
      if (closeBtn4 == null) {
        break missingId;
      }

      id = R.id.closeBtn5;
      ImageView closeBtn5 = (ImageView) rootView.findViewById(id);
      if (closeBtn5 == null) {
        break missingId;
      }

      id = R.id.succeedBtn;
      TextView succeedBtn = (TextView) rootView.findViewById(id);
      if (succeedBtn == null) {
        break missingId;
      }

      id = R.id.timeView1;
      TextView timeView1 = (TextView) rootView.findViewById(id);
      if (timeView1 == null) {
        break missingId;
      }

      id = R.id.timeView2;
      TextView timeView2 = (TextView) rootView.findViewById(id);
      if (timeView2 == null) {
        break missingId;
      }

      id = R.id.verifyFailureOutRootView;
      FrameLayout verifyFailureOutRootView = (FrameLayout) rootView.findViewById(id);
      if (verifyFailureOutRootView == null) {
        break missingId;
      }

      id = R.id.verifyRootView;
      FrameLayout verifyRootView = (FrameLayout) rootView.findViewById(id);
      if (verifyRootView == null) {
        break missingId;
      }

      id = R.id.verifySucceedOutRootView;
      FrameLayout verifySucceedOutRootView = (FrameLayout) rootView.findViewById(id);
      if (verifySucceedOutRootView == null) {
        break missingId;
      }

      // This is reached only after all twenty lookups return non-null views. The order of the
      // arguments must match the constructor's parameter order, and the root must be a FrameLayout
      // or the cast throws ClassCastException.
      return new ModuleZhwFloatVerifyStatusBinding((FrameLayout) rootView, backAppBtn1,
          backAppBtn2, bannerView, callRootView, callTimeOutRootView, callTimeOutTips1,
          callTimeOutTips2, callTips1, callTips2, closeBtn1, closeBtn2, closeBtn3, closeBtn4,
          closeBtn5, succeedBtn, timeView1, timeView2, verifyFailureOutRootView, verifyRootView,
          verifySucceedOutRootView);
    }
    // getResourceName turns the stored int id into its full resource name for the message; if the
    // id is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
