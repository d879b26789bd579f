/*
 * Inflates or wraps the prop detail category item layout and holds typed references to its ten
 * child views and its LinearLayout root. Both inflate overloads end in bind, and callers with a
 * view inflated elsewhere can call bind directly. bind looks each child up by id in a fixed order
 * and builds the binding only when every lookup succeeds. The first child it cannot find ends the
 * search and becomes a NullPointerException that names the resource, so bind never returns a
 * binding with an unset view.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.vallario.widget.layout.RoundFrameLayout;

public final class ItemviewPropDetailCategoryItemListBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind requires it to be a LinearLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flProp;

  @NonNull
  public final ImageView ivLeftBottomLogo;

  @NonNull
  public final ImageView ivLeftTopLogo;

  @NonNull
  public final ImageView ivProp;

  @NonNull
  public final ImageView ivRightBottomLogo;

  @NonNull
  public final ImageView ivRightTopLogo;

  @NonNull
  public final ImageView propBackground;

  @NonNull
  public final RoundFrameLayout rflPropContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given, with no checks. Only bind guarantees that each argument was
   * actually found in the layout.
   */
  public ItemviewPropDetailCategoryItemListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flProp, @NonNull ImageView ivLeftBottomLogo,
      @NonNull ImageView ivLeftTopLogo, @NonNull ImageView ivProp,
      @NonNull ImageView ivRightBottomLogo, @NonNull ImageView ivRightTopLogo,
      @NonNull ImageView propBackground, @NonNull RoundFrameLayout rflPropContainer,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flProp = flProp;
    this.ivLeftBottomLogo = ivLeftBottomLogo;
    this.ivLeftTopLogo = ivLeftTopLogo;
    this.ivProp = ivProp;
    this.ivRightBottomLogo = ivRightBottomLogo;
    this.ivRightTopLogo = ivRightTopLogo;
    this.propBackground = propBackground;
    this.rflPropContainer = rflPropContainer;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewPropDetailCategoryItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewPropDetailCategoryItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent only supplies layout params here. Attaching
    // happens in the next step, which means bind runs on the same root object whichever flag is
    // passed.
    View root = inflater.inflate(R.layout.itemview_prop_detail_category_item_list, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly and a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewPropDetailCategoryItemListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if both flProp and tvTitle are missing, the error names
      // flProp.
      id = R.id.flProp;
      FrameLayout flProp = rootView.findViewById(id);
      if (flProp == null) {
        break missingId;
      }

      id = R.id.ivLeftBottomLogo;
      ImageView ivLeftBottomLogo = rootView.findViewById(id);
      if (ivLeftBottomLogo == null) {
        break missingId;
      }

      id = R.id.ivLeftTopLogo;
      ImageView ivLeftTopLogo = rootView.findViewById(id);
      if (ivLeftTopLogo == null) {
        break missingId;
      }

      id = R.id.ivProp;
      ImageView ivProp = rootView.findViewById(id);
      if (ivProp == null) {
        break missingId;
      }

      id = R.id.ivRightBottomLogo;
      ImageView ivRightBottomLogo = rootView.findViewById(id);
      if (ivRightBottomLogo == null) {
        break missingId;
      }

      id = R.id.ivRightTopLogo;
      ImageView ivRightTopLogo = rootView.findViewById(id);
      if (ivRightTopLogo == null) {
        break missingId;
      }

      id = R.id.propBackground;
      ImageView propBackground = rootView.findViewById(id);
      if (propBackground == null) {
        break missingId;
      }

      id = R.id.rflPropContainer;
      RoundFrameLayout rflPropContainer = rootView.findViewById(id);
      if (rflPropContainer == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemviewPropDetailCategoryItemListBinding((LinearLayout) rootView, flProp,
          ivLeftBottomLogo, ivLeftTopLogo, ivProp, ivRightBottomLogo, ivRightTopLogo,
          propBackground, rflPropContainer, tvName, tvTitle);
    }
    // id still holds the value from the failed lookup. For example, a missing tvName leaves id at
    // R.id.tvName, and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
