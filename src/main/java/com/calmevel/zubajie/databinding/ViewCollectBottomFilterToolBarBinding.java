/*
 * Holds typed references to the views of a bottom tool bar layout: a select icon, a mask view, a
 * delete text and a select-all text, so callers use fields instead of id lookups. Callers either
 * call an inflate method, which builds the layout and hands its root to bind, or call bind on a
 * view already inflated from this layout. bind resolves each child by id, casts the root to
 * ConstraintLayout and stores all five references in final fields that do not change after
 * construction.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.vallario.widget.widget.RoundTextView;

public final class ViewCollectBottomFilterToolBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSelectIcon;

  @NonNull
  public final View maskView;

  @NonNull
  public final RoundTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvSelectAll;

  public ViewCollectBottomFilterToolBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSelectIcon, @NonNull View maskView,
      @NonNull RoundTextView tvDelete, @NonNull AppCompatTextView tvSelectAll) {
    this.rootView = rootView;
    this.imgSelectIcon = imgSelectIcon;
    this.maskView = maskView;
    this.tvDelete = tvDelete;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollectBottomFilterToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollectBottomFilterToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets its layout params, but attachment happens separately
    // below. When attachToParent is true the parent must not be null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.view_collect_bottom_filter_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollectBottomFilterToolBarBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order: img_select_icon, mask_view, tv_delete, tv_select_all. If
      // several are missing, only the first in this order is named in the exception.
      id = R.id.img_select_icon;
      AppCompatImageView imgSelectIcon = rootView.findViewById(id);
      if (imgSelectIcon == null) {
        break missingId;
      }

      id = R.id.mask_view;
      View maskView = rootView.findViewById(id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      RoundTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      AppCompatTextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new ViewCollectBottomFilterToolBarBinding((ConstraintLayout) rootView, imgSelectIcon,
          maskView, tvDelete, tvSelectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
