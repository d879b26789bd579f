/*
 * Binds a list row whose FrameLayout root holds an ImageFilterView icon and an AppCompatTextView
 * name. inflate creates the views from the layout resource and calls bind. bind finds img_app_icon
 * and then tv_app_name by ID and returns the holder, or throws NullPointerException with the
 * resource name of the first missing view.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ItemviewHallSimpleItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageFilterView imgAppIcon;

  @NonNull
  public final AppCompatTextView tvAppName;

  /**
   * Does no checking of its own; only bind guarantees that the two children are present.
   */
  public ItemviewHallSimpleItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageFilterView imgAppIcon, @NonNull AppCompatTextView tvAppName) {
    this.rootView = rootView;
    this.imgAppIcon = imgAppIcon;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewHallSimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewHallSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself; attaching, if
    // requested, happens through addView.
    View root = inflater.inflate(R.layout.itemview_hall_simple_item, parent, false);
    // If attachToParent is true with a null parent, this throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewHallSimpleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When the icon is missing, tv_app_name is never looked up and the error names img_app_icon.
      ImageFilterView imgAppIcon = rootView.findViewById(R.id.img_app_icon);
      if (imgAppIcon == null) {
        id = R.id.img_app_icon;
        break missingId;
      }
      // A view under this ID of another type throws ClassCastException on assignment instead of
      // taking the missing-view path.
      AppCompatTextView tvAppName = rootView.findViewById(R.id.tv_app_name);
      if (tvAppName == null) {
        id = R.id.tv_app_name;
        break missingId;
      }
      // The root cast succeeds only when the layout's top element is a FrameLayout.
      return new ItemviewHallSimpleItemBinding((FrameLayout) rootView, imgAppIcon, tvAppName);
    }
    // id is set just before each break, so it always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
