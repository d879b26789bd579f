/*
 * Binds the item_user_foot_point_account layout, whose root is a RoundLinearLayout, to typed
 * fields for its AccountSimpleDetailView and AppCompatImageView children. inflate builds the tree
 * and always ends in bind, so both paths share the same checks. bind searches the root for each id
 * in turn and builds the binding only when every lookup succeeds.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.home.AccountSimpleDetailView;
import com.vallario.widget.layout.RoundLinearLayout;

public final class ItemUserFootPointAccountBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  @NonNull
  public final AccountSimpleDetailView accountInfo;

  @NonNull
  public final AppCompatImageView imgSelect;

  public ItemUserFootPointAccountBinding(@NonNull RoundLinearLayout rootView,
      @NonNull AccountSimpleDetailView accountInfo, @NonNull AppCompatImageView imgSelect) {
    this.rootView = rootView;
    this.accountInfo = accountInfo;
    this.imgSelect = imgSelect;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserFootPointAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserFootPointAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_foot_point_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFootPointAccountBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported when that view is missing.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, with id still
    // set to the lookup that failed. For example, if accountInfo is found but img_select is not,
    // the message names img_select.
    missingId: {
      id = R.id.accountInfo;
      AccountSimpleDetailView accountInfo = rootView.findViewById(id);
      if (accountInfo == null) {
        break missingId;
      }

      id = R.id.img_select;
      AppCompatImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given view is not a RoundLinearLayout, even
      // when both children were found.
      return new ItemUserFootPointAccountBinding((RoundLinearLayout) rootView, accountInfo,
          imgSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
