/*
 * Binds the prop detail category layout, whose root is a ShadowLayout from the com.lihang library
 * and holds a title text view. inflate creates the layout and passes the root to bind. bind looks
 * up only tv_title and reuses the root as slContent, so slContent and getRoot refer to the same
 * view. A missing tv_title throws a NullPointerException that carries its resource name.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.lihang.ShadowLayout;

public final class ItemviewPropDetailCategoryBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ShadowLayout slContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemviewPropDetailCategoryBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout slContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.slContent = slContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewPropDetailCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewPropDetailCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.itemview_prop_detail_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewPropDetailCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root, not looked up, so it cannot be missing; the cast throws
      // ClassCastException if the root is not a ShadowLayout.
      ShadowLayout slContent = (ShadowLayout) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when tv_title was found.
      return new ItemviewPropDetailCategoryBinding((ShadowLayout) rootView, slContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
