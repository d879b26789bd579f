/*
 * Binds the view_account_detail_navi layout. inflate builds the tree, and bind resolves three
 * required children by id, throwing a NullPointerException that names the first absent one. The
 * root view is stored twice, as rootView and as motionNavi.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ViewAccountDetailNaviBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPlaceholder;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivNaviBack;

  /**
   * Same object as rootView, because bind takes it from the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout motionNavi;

  public ViewAccountDetailNaviBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPlaceholder, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivNaviBack, @NonNull ConstraintLayout motionNavi) {
    this.rootView = rootView;
    this.clPlaceholder = clPlaceholder;
    this.ivBack = ivBack;
    this.ivNaviBack = ivNaviBack;
    this.motionNavi = motionNavi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountDetailNaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountDetailNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, and attaching is done explicitly below so that
    // bind receives the root, not parent.
    View root = inflater.inflate(R.layout.view_account_detail_navi, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountDetailNaviBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_placeholder;
      ConstraintLayout clPlaceholder = rootView.findViewById(id);
      if (clPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_navi_back;
      AppCompatImageView ivNaviBack = rootView.findViewById(id);
      if (ivNaviBack == null) {
        break missingId;
      }

      // This cast comes after the lookups, so a missing child is reported before a root of the
      // wrong type raises ClassCastException.
      ConstraintLayout motionNavi = (ConstraintLayout) rootView;

      return new ViewAccountDetailNaviBinding((ConstraintLayout) rootView, clPlaceholder, ivBack,
          ivNaviBack, motionNavi);
    }
    // id still holds the id whose lookup returned null, for example iv_back when cl_placeholder
    // was found but iv_back was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
