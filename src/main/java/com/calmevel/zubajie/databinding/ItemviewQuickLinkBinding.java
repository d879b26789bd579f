/*
 * Binds the quick link item layout: a LinearLayout root with a picture, a selection frame and a
 * title. Both inflate overloads inflate the layout unattached, optionally add it to the parent and
 * then call bind. bind looks up img_pic, sl_selected and tv_title in that order and throws
 * NullPointerException naming the first id that is not found.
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
import com.vallario.widget.layout.RoundFrameLayout;

public final class ItemviewQuickLinkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgPic;

  /**
   * A RoundFrameLayout found by id, distinct from the root.
   */
  @NonNull
  public final RoundFrameLayout slSelected;

  @NonNull
  public final TextView tvTitle;

  public ItemviewQuickLinkBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPic,
      @NonNull RoundFrameLayout slSelected, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.slSelected = slSelected;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewQuickLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewQuickLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the parent only lends layout params. A true flag needs a
    // non-null parent for the following addView.
    View root = inflater.inflate(R.layout.itemview_quick_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewQuickLinkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // First lookup, so if every child is missing the message names img_pic.
      id = R.id.img_pic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.sl_selected;
      RoundFrameLayout slSelected = rootView.findViewById(id);
      if (slSelected == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ItemviewQuickLinkBinding((LinearLayout) rootView, imgPic, slSelected, tvTitle);
    }
    // id keeps the value of the failed step. For example, a missing sl_selected gives a message
    // naming sl_selected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
