/*
 * Wraps one inflated item layout and holds direct references to its twelve views, the root plus
 * eleven children, so callers can reach them without repeated lookups. Callers either inflate the
 * layout through one of the two inflate overloads or pass an existing root to bind, and both paths
 * end in bind. Bind looks up each child by ID in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. The constructor only stores the references, so every field
 * is final and set once.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.home.AccountSimpleDetailView;
import com.vallario.widget.layout.RoundFrameLayout;

public final class ItemviewUserCollectAccountBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to FrameLayout; getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AccountSimpleDetailView accountInfo;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout headerFold;

  @NonNull
  public final ImageView imgExpandStatus;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final RoundFrameLayout rootContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvExpandStatus;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final View viewTopMask;

  /**
   * Stores the given references as they are without checking them; bind is the path that confirms
   * each view exists before calling this.
   */
  public ItemviewUserCollectAccountBinding(@NonNull FrameLayout rootView,
      @NonNull AccountSimpleDetailView accountInfo, @NonNull ConstraintLayout content,
      @NonNull ConstraintLayout headerFold, @NonNull ImageView imgExpandStatus,
      @NonNull AppCompatImageView imgSelect, @NonNull LinearLayout right,
      @NonNull RoundFrameLayout rootContent, @NonNull TextView tvDelete,
      @NonNull TextView tvExpandStatus, @NonNull TextView tvRemark, @NonNull View viewTopMask) {
    this.rootView = rootView;
    this.accountInfo = accountInfo;
    this.content = content;
    this.headerFold = headerFold;
    this.imgExpandStatus = imgExpandStatus;
    this.imgSelect = imgSelect;
    this.right = right;
    this.rootContent = rootContent;
    this.tvDelete = tvDelete;
    this.tvExpandStatus = tvExpandStatus;
    this.tvRemark = tvRemark;
    this.viewTopMask = viewTopMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewUserCollectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewUserCollectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs; a non-null parent still supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.itemview_user_collect_account, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewUserCollectAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break out of this block leaves id naming
    // exactly the view that was not found; views are checked in this order and only the first
    // missing one is reported.
    missingId: {
      id = R.id.accountInfo;
      AccountSimpleDetailView accountInfo = rootView.findViewById(R.id.accountInfo);
      if (accountInfo == null) {
        break missingId;
      }

      id = com.mobile.auth.R.id.content;
      ConstraintLayout content = rootView.findViewById(com.mobile.auth.R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.headerFold;
      ConstraintLayout headerFold = rootView.findViewById(R.id.headerFold);
      if (headerFold == null) {
        break missingId;
      }

      id = R.id.imgExpandStatus;
      ImageView imgExpandStatus = rootView.findViewById(R.id.imgExpandStatus);
      if (imgExpandStatus == null) {
        break missingId;
      }

      id = R.id.img_select;
      AppCompatImageView imgSelect = rootView.findViewById(R.id.img_select);
      if (imgSelect == null) {
        break missingId;
      }

      id = com.mobile.auth.R.id.right;
      LinearLayout right = rootView.findViewById(com.mobile.auth.R.id.right);
      if (right == null) {
        break missingId;
      }

      id = R.id.rootContent;
      RoundFrameLayout rootContent = rootView.findViewById(R.id.rootContent);
      if (rootContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvExpandStatus;
      TextView tvExpandStatus = rootView.findViewById(R.id.tvExpandStatus);
      if (tvExpandStatus == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(R.id.tv_remark);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.view_top_mask;
      View viewTopMask = rootView.findViewById(R.id.view_top_mask);
      if (viewTopMask == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // inflated root is not a FrameLayout.
      return new ItemviewUserCollectAccountBinding((FrameLayout) rootView, accountInfo, content,
          headerFold, imgExpandStatus, imgSelect, right, rootContent, tvDelete, tvExpandStatus,
          tvRemark, viewTopMask);
    }
    // Turns the numeric ID into its resource name in the form package:id/entry, for example ending
    // in id/headerFold when that lookup failed, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
