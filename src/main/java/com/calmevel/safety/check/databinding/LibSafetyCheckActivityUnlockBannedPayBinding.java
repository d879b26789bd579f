/*
 * Binds the unlock-banned-pay activity layout, giving typed access to its balance and needPay text
 * views and its okBtn button. Both inflate paths end in bind, which resolves the three views by ID
 * and throws NullPointerException naming the first one absent.
 */
package com.calmevel.safety.check.databinding;

import com.calmevel.lszh.R;

import app.resources.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallario.widget.button.AppButton;

public final class LibSafetyCheckActivityUnlockBannedPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView needPay;

  @NonNull
  public final AppButton okBtn;

  public LibSafetyCheckActivityUnlockBannedPayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balance, @NonNull TextView needPay, @NonNull AppButton okBtn) {
    this.rootView = rootView;
    this.balance = balance;
    this.needPay = needPay;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibSafetyCheckActivityUnlockBannedPayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibSafetyCheckActivityUnlockBannedPayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params during inflation. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(LayoutIds.lib_safety_check_activity_unlock_banned_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibSafetyCheckActivityUnlockBannedPayBinding bind(@NonNull View view) {
    // Each lookup sets id first so the error can name the missing view.
    int id;
    // A null lookup breaks here and skips the constructor. For example, a tree without needPay
    // leaves id set to R.id.needPay for the message.
    missingId: {
      id = R.id.balance;
      TextView balance = (TextView) view.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.needPay;
      TextView needPay = (TextView) view.findViewById(id);
      if (needPay == null) {
        break missingId;
      }

      id = R.id.okBtn;
      AppButton okBtn = (AppButton) view.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      // The whole view passed in becomes rootView, so it must be a LinearLayout.
      return new LibSafetyCheckActivityUnlockBannedPayBinding((LinearLayout) view, balance, needPay,
          okBtn);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
