/*
 * Binds the props content item layout: a FrameLayout root holding a hero image, a content
 * RelativeLayout, a skin RecyclerView and a hero name label. Both inflate overloads end in bind.
 * bind finds the four children in declaration order and either builds the binding or throws
 * NullPointerException naming the first missing id.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ItemviewPropsContentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgHero;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Exposed as found. This class sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSkin;

  @NonNull
  public final TextView tvHeroName;

  public ItemviewPropsContentBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgHero,
      @NonNull RelativeLayout rlContent, @NonNull RecyclerView rvSkin,
      @NonNull TextView tvHeroName) {
    this.rootView = rootView;
    this.imgHero = imgHero;
    this.rlContent = rlContent;
    this.rvSkin = rvSkin;
    this.tvHeroName = tvHeroName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewPropsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewPropsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind always receives the layout's own root. With a true flag the
    // parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.itemview_props_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewPropsContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_hero;
      ImageView imgHero = rootView.findViewById(id);
      if (imgHero == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rv_skin;
      RecyclerView rvSkin = rootView.findViewById(id);
      if (rvSkin == null) {
        break missingId;
      }

      id = R.id.tv_hero_name;
      TextView tvHeroName = rootView.findViewById(id);
      if (tvHeroName == null) {
        break missingId;
      }

      // Only reached when all four lookups return non-null. The cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new ItemviewPropsContentBinding((FrameLayout) rootView, imgHero, rlContent, rvSkin,
          tvHeroName);
    }
    // getResourceName turns the numeric id left by the failed step into its resource entry name,
    // so a missing rv_skin shows rv_skin in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
