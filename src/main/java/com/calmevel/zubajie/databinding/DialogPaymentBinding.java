/*
 * Holds typed references to the views of the dialog_payment layout, so callers reach each view
 * without looking it up again. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up every required child by ID in a fixed order and throws on the first one it
 * does not find. When the instance comes from bind, each final field points to a view inside the
 * tree under getRoot().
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
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.user.widget.PriceRmbGemView;
import com.vallario.widget.widget.RoundTextView;

public final class DialogPaymentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgAlipaySelect;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final ImageView imgWxPaySelect;

  @NonNull
  public final LinearLayout llAlipayContent;

  @NonNull
  public final LinearLayout llWxPayContent;

  @NonNull
  public final RoundTextView rlConfirmPay;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRealFee;

  /**
   * Typed as PriceRmbGemView, so the view carrying tv_total_price must be of that class. A view of
   * another class under that ID fails with ClassCastException in bind, not with the missing-view
   * exception.
   */
  @NonNull
  public final PriceRmbGemView tvTotalPrice;

  public DialogPaymentBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgAlipaySelect,
      @NonNull ImageView imgDismiss, @NonNull ImageView imgWxPaySelect,
      @NonNull LinearLayout llAlipayContent, @NonNull LinearLayout llWxPayContent,
      @NonNull RoundTextView rlConfirmPay, @NonNull TextView tvBalance, @NonNull TextView tvDesc,
      @NonNull TextView tvRealFee, @NonNull PriceRmbGemView tvTotalPrice) {
    this.rootView = rootView;
    this.imgAlipaySelect = imgAlipaySelect;
    this.imgDismiss = imgDismiss;
    this.imgWxPaySelect = imgWxPaySelect;
    this.llAlipayContent = llAlipayContent;
    this.llWxPayContent = llWxPayContent;
    this.rlConfirmPay = rlConfirmPay;
    this.tvBalance = tvBalance;
    this.tvDesc = tvDesc;
    this.tvRealFee = tvRealFee;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, the same type bind casts the root to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout_ attributes on the XML root produce no LayoutParams, and the
   * caller must add the returned root to a container itself.
   */
  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent supply LayoutParams while
    // inflate still returns the layout's own root rather than parent. Attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.dialog_payment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after attaching, so when attachToParent is true the returned fields refer to views
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogPaymentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming exactly the
    // view that was absent. If both tv_desc and tv_realFee are missing, tv_desc is checked first
    // and is the one reported.
    missingId: {
      id = R.id.img_alipay_select;
      ImageView imgAlipaySelect = rootView.findViewById(id);
      if (imgAlipaySelect == null) {
        break missingId;
      }

      id = R.id.img_dismiss;
      ImageView imgDismiss = rootView.findViewById(id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.img_wx_pay_select;
      ImageView imgWxPaySelect = rootView.findViewById(id);
      if (imgWxPaySelect == null) {
        break missingId;
      }

      id = R.id.ll_alipay_content;
      LinearLayout llAlipayContent = rootView.findViewById(id);
      if (llAlipayContent == null) {
        break missingId;
      }

      id = R.id.ll_wx_pay_content;
      LinearLayout llWxPayContent = rootView.findViewById(id);
      if (llWxPayContent == null) {
        break missingId;
      }

      id = R.id.rl_confirm_pay;
      RoundTextView rlConfirmPay = rootView.findViewById(id);
      if (rlConfirmPay == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_realFee;
      TextView tvRealFee = rootView.findViewById(id);
      if (tvRealFee == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      PriceRmbGemView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Assumes the layout root is a FrameLayout. Any other root class throws ClassCastException
      // here instead of the missing-view error.
      return new DialogPaymentBinding((FrameLayout) rootView, imgAlipaySelect, imgDismiss,
          imgWxPaySelect, llAlipayContent, llWxPayContent, rlConfirmPay, tvBalance, tvDesc,
          tvRealFee, tvTotalPrice);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so a
    // missing tv_balance yields a message ending in :id/tv_balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
