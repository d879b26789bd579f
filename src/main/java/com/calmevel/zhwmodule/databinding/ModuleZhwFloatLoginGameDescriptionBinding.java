/*
 * Holds a banner, its indicator and a close button from one layout under a LinearLayout root.
 * inflate builds the view tree and passes it to bind. bind looks up the children in the order
 * banner, close button, indicator. The first absent one ends the search, and its id goes into the
 * thrown exception. The fields are final and bind sets them only after all three lookups succeed,
 * so later code can read them without checks.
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
import androidx.viewbinding.ViewBinding;

import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;

public final class ModuleZhwFloatLoginGameDescriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final IndicatorView indicatorView;

  public ModuleZhwFloatLoginGameDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerView, @NonNull ImageView closeBtn,
      @NonNull IndicatorView indicatorView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.closeBtn = closeBtn;
    this.indicatorView = indicatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleZhwFloatLoginGameDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleZhwFloatLoginGameDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this point, so the inflater never adds the view itself; the flag
    // is handled separately below.
    View root = inflater.inflate(LayoutIds.module_zhw_float_login_game_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleZhwFloatLoginGameDescriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bannerView;
      // findViewById is generic, so the variable's type sets the cast. A view with this id but a
      // different class throws ClassCastException here instead of returning null.
      Banner bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      IndicatorView indicatorView = rootView.findViewById(id);
      // Reaching this line means the banner and close button were both found, and id now holds the
      // indicator's id in case it is missing.
      if (indicatorView == null) {
        break missingId;
      }

      return new ModuleZhwFloatLoginGameDescriptionBinding((LinearLayout) rootView, bannerView,
          closeBtn, indicatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
