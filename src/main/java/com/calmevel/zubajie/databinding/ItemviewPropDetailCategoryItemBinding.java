/*
 * Binds the prop detail category item, a ConstraintLayout root with an ImageFilterView hero icon,
 * a nested RecyclerView and a hero-name label. Both inflate overloads create the layout and pass
 * its root to bind. bind looks up img_hero_icon, recycle_view and tv_hero_name in that order and
 * builds the binding only when all three exist. The RecyclerView is only exposed; this class sets
 * no adapter on it.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ItemviewPropDetailCategoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imgHeroIcon;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final AppCompatTextView tvHeroName;

  public ItemviewPropDetailCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imgHeroIcon, @NonNull RecyclerView recycleView,
      @NonNull AppCompatTextView tvHeroName) {
    this.rootView = rootView;
    this.imgHeroIcon = imgHeroIcon;
    this.recycleView = recycleView;
    this.tvHeroName = tvHeroName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewPropDetailCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewPropDetailCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.itemview_prop_detail_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewPropDetailCategoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id tracks the lookup in progress. For example, with img_hero_icon and recycle_view present
      // but tv_hero_name absent, id ends as R.id.tv_hero_name, and the message names that view.
      id = R.id.img_hero_icon;
      ImageFilterView imgHeroIcon = rootView.findViewById(id);
      if (imgHeroIcon == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_hero_name;
      AppCompatTextView tvHeroName = rootView.findViewById(id);
      if (tvHeroName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemviewPropDetailCategoryItemBinding((ConstraintLayout) rootView, imgHeroIcon,
          recycleView, tvHeroName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
