/*
 * Inflates a layout whose root is a LinearLayout and keeps its banner, close button and indicator
 * children as final fields, so callers reach them without repeated lookups. The three-argument
 * inflate builds the view tree, adds it to a parent only on request, and passes the root to bind.
 * bind finds each child by id in a fixed order and either builds the binding or throws, naming the
 * first id it could not find.
 */
package com.calmevel.zhwmodule.databinding;

import com.calmevel.lszh.R;

import app.resources.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallario.widget.widget.RoundTextView;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;

public final class ModuleZhwFloatScanQrCodeFailureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final RoundTextView closeBtn;

  @NonNull
  public final IndicatorView indicatorView;

  public ModuleZhwFloatScanQrCodeFailureBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerView, @NonNull RoundTextView closeBtn,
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
  public static ModuleZhwFloatScanQrCodeFailureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleZhwFloatScanQrCodeFailureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while inflate still returns
    // the new root; with true, inflate would return parent, and bind would search and cast the
    // wrong view.
    View root = inflater.inflate(LayoutIds.module_zhw_float_scan_qr_code_failure, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleZhwFloatScanQrCodeFailureBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.bannerView;
      // bannerView is checked first, so if several children are missing the error names
      // bannerView.
      Banner bannerView = (Banner) rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      RoundTextView closeBtn = (RoundTextView) rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      IndicatorView indicatorView = (IndicatorView) rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeed, and the cast requires the inflated
      // root to be a LinearLayout; any other root type throws ClassCastException.
      return new ModuleZhwFloatScanQrCodeFailureBinding((LinearLayout) rootView, bannerView,
          closeBtn, indicatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
