/*
 * Binds the pay-type row, a LinearLayout root that holds a selection icon, a type icon and a type
 * label. inflate creates the layout and passes it to bind, which looks up img_select, img_type and
 * tv_type in that order. llAlipayContent is never looked up; it is the root itself. A missing view
 * leads to a NullPointerException that names the first absent id.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ItemviewPayTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView imgType;

  /**
   * The same object as rootView, because bind assigns it from the cast root.
   */
  @NonNull
  public final LinearLayout llAlipayContent;

  @NonNull
  public final TextView tvType;

  public ItemviewPayTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSelect,
      @NonNull ImageView imgType, @NonNull LinearLayout llAlipayContent,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.imgType = imgType;
    this.llAlipayContent = llAlipayContent;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.itemview_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewPayTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView imgType = rootView.findViewById(id);
      if (imgType == null) {
        break missingId;
      }

      // The cast sits between the img_type and tv_type lookups. A root that is not a LinearLayout
      // therefore throws ClassCastException before tv_type is checked, and the missing-id path
      // never runs.
      LinearLayout llAlipayContent = (LinearLayout) rootView;

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when img_select, img_type and tv_type all exist; rootView and llAlipayContent
      // are passed as the same view.
      return new ItemviewPayTypeBinding((LinearLayout) rootView, imgSelect, imgType,
          llAlipayContent, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
