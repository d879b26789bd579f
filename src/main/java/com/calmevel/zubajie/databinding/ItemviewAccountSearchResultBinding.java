/*
 * Wraps a layout whose root is itself an AccountInfoView, with no child lookups; bind casts the
 * root and stores it in both fields, so rootView and accountInfo are the same object.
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

public final class ItemviewAccountSearchResultBinding implements ViewBinding {
  @NonNull
  public final AccountInfoView rootView;

  @NonNull
  public final AccountInfoView accountInfo;

  public ItemviewAccountSearchResultBinding(@NonNull AccountInfoView rootView,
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
  public static ItemviewAccountSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewAccountSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params; only the addView below attaches the root, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.itemview_account_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewAccountSearchResultBinding bind(@NonNull View rootView) {
    // There is no findViewById here, so this explicit check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AccountInfoView.
    AccountInfoView accountInfo = (AccountInfoView) rootView;

    return new ItemviewAccountSearchResultBinding((AccountInfoView) rootView, accountInfo);
  }
}
