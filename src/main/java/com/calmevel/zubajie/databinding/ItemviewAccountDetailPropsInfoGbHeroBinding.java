/*
 * Inflates the itemview_account_detail_props_info_gb_hero layout and binds a RecyclerView found by
 * the content id, with the root LinearLayout exposed a second time as llGbContent. inflate passes
 * the new root to bind, which returns the binding or throws naming the missing id.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.auth.R;

public final class ItemviewAccountDetailPropsInfoGbHeroBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView content;

  /**
   * Holds the same object as rootView, because bind casts the root into it instead of searching
   * for a child.
   */
  @NonNull
  public final LinearLayout llGbContent;

  public ItemviewAccountDetailPropsInfoGbHeroBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView content, @NonNull LinearLayout llGbContent) {
    this.rootView = rootView;
    this.content = content;
    this.llGbContent = llGbContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewAccountDetailPropsInfoGbHeroBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewAccountDetailPropsInfoGbHeroBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is taken from com.calmevel.lszh.R, but the view id in bind comes from the imported
    // com.mobile.auth.R.
    View root = inflater.inflate(com.calmevel.lszh.R.layout.itemview_account_detail_props_info_gb_hero,
        parent, false);
    // The view is added only when asked; a null parent combined with a true flag throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewAccountDetailPropsInfoGbHeroBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // If a view with this id exists but is not a RecyclerView, the assignment from the generic
      // findViewById throws ClassCastException, not the missing-view error.
      id = R.id.content;
      RecyclerView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      LinearLayout llGbContent = (LinearLayout) rootView;

      return new ItemviewAccountDetailPropsInfoGbHeroBinding((LinearLayout) rootView, content,
          llGbContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
