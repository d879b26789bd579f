/*
 * Binds the gb hero item layout: a LinearLayout root holding a round network icon, a network
 * background image and a name label. Inflation uses the app's own layout resource, then bind
 * resolves the three children in the order icon, iconBg, name. The first lookup that returns null
 * ends the search and raises NullPointerException with that id's resource name.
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
import androidx.work.R;

import com.vallario.widget.image.NetworkImageView;
import com.vallario.widget.image.NetworkRoundImageView;

public final class ItemviewPropsGbHeroBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NetworkRoundImageView icon;

  @NonNull
  public final NetworkImageView iconBg;

  @NonNull
  public final TextView name;

  public ItemviewPropsGbHeroBinding(@NonNull LinearLayout rootView,
      @NonNull NetworkRoundImageView icon, @NonNull NetworkImageView iconBg,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconBg = iconBg;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewPropsGbHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewPropsGbHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fully qualified because the imported R in this file belongs to a different package.
    View root = inflater.inflate(com.calmevel.lszh.R.layout.itemview_props_gb_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was just added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemviewPropsGbHeroBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This id value comes from androidx.work.R, while iconBg and name use com.calmevel.lszh.R.
      id = R.id.icon;
      // Succeeds only if a view in this layout carries exactly this numeric id. If none does, id
      // keeps this value for the error message.
      NetworkRoundImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = com.calmevel.lszh.R.id.iconBg;
      NetworkImageView iconBg = rootView.findViewById(id);
      if (iconBg == null) {
        break missingId;
      }

      id = com.calmevel.lszh.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Reached after all three lookups succeed. The cast throws ClassCastException for a
      // non-LinearLayout root.
      return new ItemviewPropsGbHeroBinding((LinearLayout) rootView, icon, iconBg, name);
    }
    // Resolves whichever id was last assigned. For example, a missing name gives a message ending
    // in the resource name of com.calmevel.lszh.R.id.name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
