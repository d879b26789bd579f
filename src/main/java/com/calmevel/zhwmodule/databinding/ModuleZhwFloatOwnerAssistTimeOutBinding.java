/*
 * Holds four views of a ConstraintLayout-rooted layout: an AppButton, a banner, a close image and
 * a LinearLayout content area. The inflate overloads funnel into bind. bind looks up backAppBtn,
 * bannerView, closeFloatBtn and contentLayout in that order and throws as soon as one is missing.
 * All fields are final and set only by the constructor, so a bound instance cannot change which
 * views it points to.
 */
package com.calmevel.zhwmodule.databinding;

import com.calmevel.lszh.R;

import app.resources.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallario.widget.button.AppButton;
import com.to.aboomy.pager2banner.Banner;

public final class ModuleZhwFloatOwnerAssistTimeOutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppButton backAppBtn;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final ImageView closeFloatBtn;

  @NonNull
  public final LinearLayout contentLayout;

  public ModuleZhwFloatOwnerAssistTimeOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppButton backAppBtn, @NonNull Banner bannerView, @NonNull ImageView closeFloatBtn,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.backAppBtn = backAppBtn;
    this.bannerView = bannerView;
    this.closeFloatBtn = closeFloatBtn;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleZhwFloatOwnerAssistTimeOutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the view comes back detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleZhwFloatOwnerAssistTimeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.module_zhw_float_owner_assist_time_out, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a failed lookup leaves the added view inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleZhwFloatOwnerAssistTimeOutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.backAppBtn;
      // The generic lookup casts to AppButton at assignment, so a different class under this id
      // throws ClassCastException instead of breaking out.
      AppButton backAppBtn = rootView.findViewById(id);
      if (backAppBtn == null) {
        break missingId;
      }

      id = R.id.bannerView;
      Banner bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.closeFloatBtn;
      ImageView closeFloatBtn = rootView.findViewById(id);
      if (closeFloatBtn == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; the root is cast to ConstraintLayout.
      return new ModuleZhwFloatOwnerAssistTimeOutBinding((ConstraintLayout) rootView, backAppBtn,
          bannerView, closeFloatBtn, contentLayout);
    }
    // For example, if bannerView is missing, id was last set to R.id.bannerView, so the message
    // names it even though closeFloatBtn and contentLayout were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
