/*
 * Binds the prop skins item layout. Its FrameLayout root is exposed both as rootView and as
 * flContent, next to six child views found by id. The inflate overloads inflate the layout
 * unattached, optionally add it to the parent, then hand the root to bind. bind resolves the
 * children in order and throws NullPointerException naming the first id it cannot find.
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

public final class ItemviewPropSkinsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  /**
   * Same object as rootView. bind assigns the root here instead of looking it up by id.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imgQuality;

  @NonNull
  public final ImageView imgSkin;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RoundFrameLayout slBg;

  @NonNull
  public final TextView tvName;

  public ItemviewPropSkinsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
      @NonNull FrameLayout flContent, @NonNull ImageView imgQuality, @NonNull ImageView imgSkin,
      @NonNull LinearLayout llContent, @NonNull RoundFrameLayout slBg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.flContent = flContent;
    this.imgQuality = imgQuality;
    this.imgSkin = imgSkin;
    this.llContent = llContent;
    this.slBg = slBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewPropSkinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewPropSkinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; attaching is left to the next step.
    View root = inflater.inflate(R.layout.itemview_prop_skins, parent, false);
    // With a true flag the parent must be non-null, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewPropSkinsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_bg;
      FrameLayout flBg = rootView.findViewById(id);
      if (flBg == null) {
        break missingId;
      }

      // The root itself fills this role, so there is no lookup and no missing-id check. The cast
      // throws ClassCastException if the layout root is not a FrameLayout.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.img_quality;
      ImageView imgQuality = rootView.findViewById(id);
      if (imgQuality == null) {
        break missingId;
      }

      id = R.id.img_skin;
      ImageView imgSkin = rootView.findViewById(id);
      if (imgSkin == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.sl_bg;
      RoundFrameLayout slBg = rootView.findViewById(id);
      if (slBg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root is passed twice, once as rootView and
      // once through flContent.
      return new ItemviewPropSkinsBinding((FrameLayout) rootView, flBg, flContent, imgQuality,
          imgSkin, llContent, slBg, tvName);
    }
    // id holds the last value assigned before the break. For example, if fl_bg is found but
    // img_skin is missing, the message names img_skin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
