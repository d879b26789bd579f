/*
 * Binds the activity_user_punish_detail layout, exposing five required children of a
 * ConstraintLayout root: a bottom-bar ConstraintLayout, a NavLayoutComponent, a RecyclerView, an
 * AppCompatTextView and a PriceRmbGemView. bind searches for them in that fixed order. The first
 * null lookup ends the search and produces a NullPointerException naming its ID, while success
 * yields a binding whose fields are all non-null. Callers normally reach bind through inflate,
 * which first creates the view tree from the layout.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.common.widget.NavLayoutComponent;
import com.calmevel.zubajie.page.user.widget.PriceRmbGemView;

public final class ActivityUserPunishDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by ID under cl_bottom_bar, unlike the root, which bind receives directly.
   */
  @NonNull
  public final ConstraintLayout clBottomBar;

  @NonNull
  public final NavLayoutComponent navComponent;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final AppCompatTextView tvPayment;

  @NonNull
  public final PriceRmbGemView viewPaymentPrice;

  public ActivityUserPunishDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomBar, @NonNull NavLayoutComponent navComponent,
      @NonNull RecyclerView recycleView, @NonNull AppCompatTextView tvPayment,
      @NonNull PriceRmbGemView viewPaymentPrice) {
    this.rootView = rootView;
    this.clBottomBar = clBottomBar;
    this.navComponent = navComponent;
    this.recycleView = recycleView;
    this.tvPayment = tvPayment;
    this.viewPaymentPrice = viewPaymentPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPunishDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPunishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only contributes layout params; attachment follows the flag
    // below.
    View root = inflater.inflate(R.layout.activity_user_punish_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPunishDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup reassigns id first. For example, if tv_payment is absent, id still equals that
    // ID when the block is left, so the message reports tv_payment rather than an earlier name.
    missingId: {
      id = R.id.cl_bottom_bar;
      ConstraintLayout clBottomBar = rootView.findViewById(id);
      if (clBottomBar == null) {
        break missingId;
      }

      id = R.id.nav_component;
      NavLayoutComponent navComponent = rootView.findViewById(id);
      if (navComponent == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      AppCompatTextView tvPayment = rootView.findViewById(id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.view_payment_price;
      PriceRmbGemView viewPaymentPrice = rootView.findViewById(id);
      if (viewPaymentPrice == null) {
        break missingId;
      }

      // rootView is cast only at this point; a root that is not a ConstraintLayout throws
      // ClassCastException even if all five children were found.
      return new ActivityUserPunishDetailBinding((ConstraintLayout) rootView, clBottomBar,
          navComponent, recycleView, tvPayment, viewPaymentPrice);
    }
    // The resource name is resolved from the last ID tried, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
