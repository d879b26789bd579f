/*
 * Binds a list row whose ShadowLayout root holds an add-plan ImageView and a content TextView.
 * bind finds the image and the text by ID and reuses the root itself as slContent, so slContent
 * and rootView are always the same object. Each inflate path ends in bind.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.lihang.ShadowLayout;

public final class ItemviewGameFilterPlansBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ImageView imgAddPlan;

  @NonNull
  public final ShadowLayout slContent;

  @NonNull
  public final TextView tvContent;

  /**
   * Assigns the four views as given; only bind checks that they exist.
   */
  public ItemviewGameFilterPlansBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView imgAddPlan, @NonNull ShadowLayout slContent,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgAddPlan = imgAddPlan;
    this.slContent = slContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewGameFilterPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewGameFilterPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_game_filter_plans, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewGameFilterPlansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView imgAddPlan = rootView.findViewById(R.id.img_add_plan);
      // Lookups run in field order, so if both views are missing the exception names only
      // img_add_plan.
      if (imgAddPlan == null) {
        id = R.id.img_add_plan;
        break missingId;
      }
      // There is no ID lookup here: the root is cast and used as slContent. The layout's top
      // element must therefore be a ShadowLayout, or this throws ClassCastException before
      // tv_content is checked.
      ShadowLayout slContent = (ShadowLayout) rootView;

      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }
      return new ItemviewGameFilterPlansBinding((ShadowLayout) rootView, imgAddPlan, slContent,
          tvContent);
    }
    // id always holds the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
