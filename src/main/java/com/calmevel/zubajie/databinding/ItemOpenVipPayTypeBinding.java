/*
 * Binds the item_open_vip_pay_type layout: a ConstraintLayout root holding checkBtn, desc, icon
 * and name. inflate and bind work in the same way as the other bindings. Children are found by id
 * in a fixed order, and the first missing one aborts with a NullPointerException that names it.
 * This binding has a single root field, and getRoot returns it directly.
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

/**
 * Fields are filled only through bind or the constructor, and all are final, so they are fixed for
 * the binding's lifetime.
 */
public final class ItemOpenVipPayTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkBtn;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  public ItemOpenVipPayTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkBtn, @NonNull TextView desc, @NonNull ImageView icon,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.checkBtn = checkBtn;
    this.desc = desc;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenVipPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenVipPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent but never attaches to it, so the root gets the parent's layout
    // params while the add is left to the branch below.
    View root = inflater.inflate(R.layout.item_open_vip_pay_type, parent, false);
    // addView needs a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenVipPayTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so the id that survives a break names the first
    // absent view. With checkBtn and desc found but no icon, the message names the icon id.
    missingId: {
      id = R.id.checkBtn;
      ImageView checkBtn = rootView.findViewById(id);
      if (checkBtn == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      // The icon id constant is read from the androidx.work R class, not from the app's R. The
      // lookup therefore matches whatever view carries that class's icon id value.
      id = androidx.work.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is reached only when all four lookups succeed. Any other root
      // type throws ClassCastException here.
      return new ItemOpenVipPayTypeBinding((ConstraintLayout) rootView, checkBtn, desc, icon, name);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
