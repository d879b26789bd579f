/*
 * Binds the setting-item row layout: a LinearLayout root that also serves as the content
 * container, with an icon, a title and a right-hand image. inflate loads the layout from the app's
 * own R class and hands the root to bind. bind looks up the three image and text children by id
 * and throws, naming the first one that is absent. The child ids come from the imported
 * androidx.work.R and from com.mobile.auth.R, not from the class that supplies the layout.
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
import androidx.work.R;

public final class ItemviewSettingItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView right;

  @NonNull
  public final TextView title;

  public ItemviewSettingItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout llContent, @NonNull ImageView right, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.llContent = llContent;
    this.right = right;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.calmevel.lszh.R, written out in full because the imported R here is
    // androidx.work.R.
    View root = inflater.inflate(com.calmevel.lszh.R.layout.itemview_setting_item, parent, false);
    // attachToParent true adds the detached root to parent, so parent must be non-null in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewSettingItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one ends up in the exception below.
    int id;
    missingId: {
      // R here is androidx.work.R, so this id and the title id are both resolved through that
      // class.
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // llContent is the root itself, not a child found by lookup; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      // The id for right comes from com.mobile.auth.R, a different class from the one used for
      // icon and title.
      id = com.mobile.auth.R.id.right;
      ImageView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llContent.
      return new ItemviewSettingItemBinding((LinearLayout) rootView, icon, llContent, right, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
