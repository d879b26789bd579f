/*
 * Binds the itemview_common_prop_detail_category_item_list layout to typed fields for its card,
 * image and text views, kept together with the LinearLayout root. Both inflate overloads end in
 * bind, so a fresh item and an already inflated root are checked the same way. bind throws if any
 * of the three views is absent.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ItemviewCommonPropDetailCategoryItemListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgSkin;

  @NonNull
  public final AppCompatTextView tvSkinName;

  public ItemviewCommonPropDetailCategoryItemListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imgSkin, @NonNull AppCompatTextView tvSkinName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgSkin = imgSkin;
    this.tvSkinName = tvSkinName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewCommonPropDetailCategoryItemListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewCommonPropDetailCategoryItemListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps root as the item view. Inflating with
    // true would return the parent, and bind would then search and cast the wrong view. A given
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.itemview_common_prop_detail_category_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewCommonPropDetailCategoryItemListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message
    int id;
    // Lookups run in field order, and the first null one breaks out of the block, skipping the
    // return. A root that is not a LinearLayout passes every lookup and fails the cast at the
    // return with ClassCastException instead.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_skin;
      ImageView imgSkin = rootView.findViewById(id);
      if (imgSkin == null) {
        break missingId;
      }

      id = R.id.tv_skin_name;
      AppCompatTextView tvSkinName = rootView.findViewById(id);
      if (tvSkinName == null) {
        break missingId;
      }

      return new ItemviewCommonPropDetailCategoryItemListBinding((LinearLayout) rootView, cardView,
          imgSkin, tvSkinName);
    }
    // Example: card_view is found but img_skin is absent, so id is left at R.id.img_skin and the
    // message ends with that entry's package:id/img_skin resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
