/*
 * Binds a LinearLayout item root and the one text view, tv_gem_balance, that it must contain. Both
 * inflate overloads end in bind, which returns the binding or throws a NullPointerException with
 * that view's resource name.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ItemviewUserPunishBalanceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvGemBalance;

  public ItemviewUserPunishBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvGemBalance) {
    this.rootView = rootView;
    this.tvGemBalance = tvGemBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the root then gets no layout params
   * from a container.
   */
  @NonNull
  public static ItemviewUserPunishBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewUserPunishBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; with attachToParent true a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.itemview_user_punish_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewUserPunishBalanceBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup, so a break here always means tv_gem_balance was absent.
    missingId: {
      id = R.id.tv_gem_balance;
      AppCompatTextView tvGemBalance = rootView.findViewById(R.id.tv_gem_balance);
      if (tvGemBalance == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ItemviewUserPunishBalanceBinding((LinearLayout) rootView, tvGemBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
