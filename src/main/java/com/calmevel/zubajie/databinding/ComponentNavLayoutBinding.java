/*
 * Gives typed access to the component_nav_layout layout: two ImageViews, two TextViews, an inner
 * ConstraintLayout and three plain Views under a ConstraintLayout root. Either inflate overload
 * loads the layout and passes the tree to bind. bind looks up all eight children by ID and throws
 * NullPointerException on the first one that is absent. The resulting object only holds final
 * references.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ComponentNavLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgRightIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout titleContain;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewLeft, viewRight and viewStateBar are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  @NonNull
  public final View viewStateBar;

  public ComponentNavLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgRightIcon, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout titleContain, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull View viewLeft, @NonNull View viewRight,
      @NonNull View viewStateBar) {
    this.rootView = rootView;
    this.imgRightIcon = imgRightIcon;
    this.ivBack = ivBack;
    this.titleContain = titleContain;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
    this.viewStateBar = viewStateBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNavLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNavLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attaching is done separately below, so the value
    // returned is the layout's root rather than parent.
    View root = inflater.inflate(R.layout.component_nav_layout, parent, false);
    // Passing true with a null parent makes this addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNavLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it keeps its last value after the break and
    // names the missing view.
    int id;
    // Lookups run from img_right_icon through view_state_bar. If only view_state_bar is missing,
    // the seven earlier lookups succeed and the break happens at the last check, with id set to
    // view_state_bar.
    missingId: {
      id = R.id.img_right_icon;
      ImageView imgRightIcon = rootView.findViewById(id);
      if (imgRightIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title_contain;
      ConstraintLayout titleContain = rootView.findViewById(id);
      if (titleContain == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = rootView.findViewById(id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = rootView.findViewById(id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.view_state_bar;
      View viewStateBar = rootView.findViewById(id);
      if (viewStateBar == null) {
        break missingId;
      }

      // All eight views were found, so the root cast is the only step left that can fail.
      return new ComponentNavLayoutBinding((ConstraintLayout) rootView, imgRightIcon, ivBack,
          titleContain, tvRight, tvTitle, viewLeft, viewRight, viewStateBar);
    }
    // Only the first missing ID is reported, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
