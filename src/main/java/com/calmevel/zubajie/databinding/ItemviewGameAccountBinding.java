/*
 * Binds the itemview_game_account layout, whose root is the app's AccountInfoView. inflate builds
 * the tree and bind wraps that root, exposing it both as rootView and as accountInfo.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.home.widget.AccountInfoView;

public final class ItemviewGameAccountBinding implements ViewBinding {
  @NonNull
  public final AccountInfoView rootView;

  @NonNull
  public final AccountInfoView accountInfo;

  public ItemviewGameAccountBinding(@NonNull AccountInfoView rootView,
      @NonNull AccountInfoView accountInfo) {
    this.rootView = rootView;
    this.accountInfo = accountInfo;
  }

  @Override
  @NonNull
  public AccountInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewGameAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewGameAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_game_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewGameAccountBinding bind(@NonNull View rootView) {
    // The only required view is the root, so this explicit null check stands in for the id lookups
    // the other bindings use. With no id to name, the message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the inflated root is not an AccountInfoView.
    AccountInfoView accountInfo = (AccountInfoView) rootView;

    return new ItemviewGameAccountBinding((AccountInfoView) rootView, accountInfo);
  }
}
