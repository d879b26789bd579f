/*
 * Binds a layout whose root is itself the only bound view, an AccountInfoView, so no ID lookups
 * are needed. Inflate and bind both end with a binding whose two fields point to that same root
 * object.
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

public final class ItemviewUserCollectSelectedBinding implements ViewBinding {
  @NonNull
  public final AccountInfoView rootView;

  @NonNull
  public final AccountInfoView accountInfo;

  public ItemviewUserCollectSelectedBinding(@NonNull AccountInfoView rootView,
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
  public static ItemviewUserCollectSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewUserCollectSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_user_collect_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewUserCollectSelectedBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path; the only checks are this null test and
    // the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // accountInfo and rootView are the same instance; a root of any other type makes this cast
    // throw ClassCastException.
    AccountInfoView accountInfo = (AccountInfoView) rootView;

    return new ItemviewUserCollectSelectedBinding((AccountInfoView) rootView, accountInfo);
  }
}
