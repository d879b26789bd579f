/*
 * Binds the item_user_collect_account layout: a FrameLayout root holding an account detail view,
 * two LinearLayouts, a selection image, a rounded frame and two text views. inflate builds the
 * tree and passes it to bind. bind looks up the seven children by id in a fixed order and then
 * casts the root to FrameLayout. The first child that is not found stops binding with a
 * NullPointerException naming its resource. No binding with a null field is ever returned.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.home.AccountSimpleDetailView;
import com.vallario.widget.layout.RoundFrameLayout;

/**
 * All eight fields are final and set only through the constructor, which bind calls once every
 * lookup has succeeded.
 */
public final class ItemUserCollectAccountBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AccountSimpleDetailView accountInfo;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final RoundFrameLayout rootContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRemark;

  public ItemUserCollectAccountBinding(@NonNull FrameLayout rootView,
      @NonNull AccountSimpleDetailView accountInfo, @NonNull LinearLayout content,
      @NonNull AppCompatImageView imgSelect, @NonNull LinearLayout right,
      @NonNull RoundFrameLayout rootContent, @NonNull TextView tvDelete,
      @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.accountInfo = accountInfo;
    this.content = content;
    this.imgSelect = imgSelect;
    this.right = right;
    this.rootContent = rootContent;
    this.tvDelete = tvDelete;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCollectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCollectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching sizes the root with the parent's layout params,
    // and attaching is left to the caller's flag.
    View root = inflater.inflate(R.layout.item_user_collect_account, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCollectAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each of the seven lookups, so a break reports the first view that is
    // absent. For example, with accountInfo and content present but img_select missing, the
    // message names img_select and the last four lookups are skipped.
    missingId: {
      id = R.id.accountInfo;
      AccountSimpleDetailView accountInfo = rootView.findViewById(id);
      if (accountInfo == null) {
        break missingId;
      }

      // The ids for content and right are read from an R class in another package, not from the
      // app's R. The lookups therefore match that class's id values.
      id = com.mobile.auth.R.id.content;
      // Because findViewById is generic, a view with this id that is not a LinearLayout throws
      // ClassCastException here instead of returning null.
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // XML ids in snake case map to camel-case fields, so img_select fills imgSelect, and
      // tv_delete and tv_remark fill tvDelete and tvRemark.
      id = R.id.img_select;
      AppCompatImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      id = com.mobile.auth.R.id.right;
      LinearLayout right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rootContent;
      RoundFrameLayout rootContent = rootView.findViewById(id);
      if (rootContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all seven children are found. Any other root
      // type throws ClassCastException here.
      return new ItemUserCollectAccountBinding((FrameLayout) rootView, accountInfo, content,
          imgSelect, right, rootContent, tvDelete, tvRemark);
    }
    // getResourceName expands the failing id to its package:type/entry form, so the message
    // identifies the exact entry that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
