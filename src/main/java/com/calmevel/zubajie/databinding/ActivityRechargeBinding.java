/*
 * Wraps the recharge screen layout, holding its FrameLayout root and eight required child views,
 * among them a custom money input, two RecyclerViews, a commit button and a balance view. Both
 * inflate overloads end in bind, which finds each child by id in a fixed order and then either
 * builds the holder or throws naming the first id it could not find. Each reference is final and
 * set once in the constructor, so a binding never changes after it is built.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.common.view.NumberTextView;
import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.common.widget.NavLayoutComponent;
import com.calmevel.zubajie.page.wallet.widget.RechargeCustomMoneyInput;
import com.vallario.widget.widget.RoundTextView;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RechargeCustomMoneyInput customMoneyInput;

  @NonNull
  public final NavLayoutComponent navComponent;

  @NonNull
  public final RecyclerView rvPayType;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final RoundTextView slCommitRecharge;

  @NonNull
  public final NumberTextView tvBalance;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final View vBgGradient;

  public ActivityRechargeBinding(@NonNull FrameLayout rootView,
      @NonNull RechargeCustomMoneyInput customMoneyInput, @NonNull NavLayoutComponent navComponent,
      @NonNull RecyclerView rvPayType, @NonNull RecyclerView rvType,
      @NonNull RoundTextView slCommitRecharge, @NonNull NumberTextView tvBalance,
      @NonNull TextView tvDesc, @NonNull View vBgGradient) {
    this.rootView = rootView;
    this.customMoneyInput = customMoneyInput;
    this.navComponent = navComponent;
    this.rvPayType = rvPayType;
    this.rvType = rvType;
    this.slCommitRecharge = slCommitRecharge;
    this.tvBalance = tvBalance;
    this.tvDesc = tvDesc;
    this.vBgGradient = vBgGradient;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps root pointing at the
    // inflated layout; with true, LayoutInflater would return the parent instead and bind would
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Each step sets id before searching, so a break stops further lookups; for example, if
    // rv_type is absent, customMoneyInput, nav_component and rv_pay_type were found, the last two
    // lookups never run, and the message names rv_type.
    missingId: {
      id = R.id.customMoneyInput;
      RechargeCustomMoneyInput customMoneyInput = rootView.findViewById(id);
      if (customMoneyInput == null) {
        break missingId;
      }

      id = R.id.nav_component;
      NavLayoutComponent navComponent = rootView.findViewById(id);
      if (navComponent == null) {
        break missingId;
      }

      id = R.id.rv_pay_type;
      RecyclerView rvPayType = rootView.findViewById(id);
      if (rvPayType == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.sl_commit_recharge;
      RoundTextView slCommitRecharge = rootView.findViewById(id);
      if (slCommitRecharge == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      NumberTextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.vBgGradient;
      View vBgGradient = rootView.findViewById(id);
      if (vBgGradient == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout; any other root type throws ClassCastException
      // here, but only after all eight lookups succeed.
      return new ActivityRechargeBinding((FrameLayout) rootView, customMoneyInput, navComponent,
          rvPayType, rvType, slCommitRecharge, tvBalance, tvDesc, vBgGradient);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
