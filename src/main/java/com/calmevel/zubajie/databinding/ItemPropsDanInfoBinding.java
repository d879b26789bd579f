/*
 * Binds the item_props_dan_info layout: a LinearLayout root with an icon image and two text views.
 * inflate builds the tree and passes its root to bind. bind finds itemIcon, itemName and itemValue
 * in that order and casts the root to LinearLayout. The first child that cannot be found ends
 * binding with a NullPointerException carrying that child's resource name, and no binding is
 * returned.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.vallario.widget.image.NetworkImageView;

public final class ItemPropsDanInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NetworkImageView itemIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemValue;

  public ItemPropsDanInfoBinding(@NonNull LinearLayout rootView,
      @NonNull NetworkImageView itemIcon, @NonNull TextView itemName, @NonNull TextView itemValue) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.itemValue = itemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropsDanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropsDanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent without attaching lets the root take layout params suited to the parent before
    // it is optionally added below.
    View root = inflater.inflate(R.layout.item_props_dan_info, parent, false);
    // If this flag is true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropsDanInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup and left unchanged on break, so it names the first view that is
    // missing. If itemIcon exists but itemName does not, the message names itemName and itemValue
    // is never searched for.
    missingId: {
      id = R.id.itemIcon;
      NetworkImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemValue;
      TextView itemValue = rootView.findViewById(id);
      if (itemValue == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout. The check happens
      // only after all three children are found.
      return new ItemPropsDanInfoBinding((LinearLayout) rootView, itemIcon, itemName, itemValue);
    }
    // getResourceName expands the id to "<package>:id/<entry>" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
