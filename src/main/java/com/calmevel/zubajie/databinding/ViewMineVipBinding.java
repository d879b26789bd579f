/*
 * Binds the VIP item view: a RoundConstraintLayout root with a description text, a background
 * image and a mark icon. An instance comes either from inflate, which builds view_mine_vip and
 * calls bind, or from bind on an existing tree. bind checks desc, itemBg and markIcon in that
 * order and throws on the first absent one, so a layout missing two of them reports only the
 * earlier one.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.vallario.widget.layout.RoundConstraintLayout;

public final class ViewMineVipBinding implements ViewBinding {

  @NonNull
  public final RoundConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView itemBg;

  @NonNull
  public final ImageView markIcon;

  public ViewMineVipBinding(@NonNull RoundConstraintLayout rootView, @NonNull TextView desc,
      @NonNull ImageView itemBg, @NonNull ImageView markIcon) {
    this.rootView = rootView;
    this.desc = desc;
    this.itemBg = itemBg;
    this.markIcon = markIcon;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMineVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMineVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_mine_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMineVipBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      // Reached only after desc is found. If itemBg is absent, id equals R.id.itemBg when the
      // block exits, and that name goes into the exception.
      id = R.id.itemBg;
      ImageView itemBg = rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.markIcon;
      ImageView markIcon = rootView.findViewById(id);
      if (markIcon == null) {
        break missingId;
      }

      return new ViewMineVipBinding((RoundConstraintLayout) rootView, desc, itemBg, markIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
