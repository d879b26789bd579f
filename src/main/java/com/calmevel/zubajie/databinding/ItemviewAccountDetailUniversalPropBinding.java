/*
 * Inflates the itemview_account_detail_universal_prop layout and binds the desc TextView, a
 * LinearLayout with the images id and a title text view under a RoundConstraintLayout root.
 * inflate hands the new root to bind, which checks desc, images and tv_title in turn. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.vallario.widget.layout.RoundConstraintLayout;

public final class ItemviewAccountDetailUniversalPropBinding implements ViewBinding {
  @NonNull
  public final RoundConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  /**
   * This field is typed as LinearLayout, so the view with the images id must be a LinearLayout or
   * the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout images;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemviewAccountDetailUniversalPropBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView desc, @NonNull LinearLayout images, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.desc = desc;
    this.images = images;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewAccountDetailUniversalPropBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewAccountDetailUniversalPropBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_account_detail_universal_prop, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewAccountDetailUniversalPropBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.images;
      LinearLayout images = rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a RoundConstraintLayout, the type getRoot returns.
      return new ItemviewAccountDetailUniversalPropBinding((RoundConstraintLayout) rootView, desc,
          images, tvTitle);
    }
    // id is whichever of desc, images or tv_title failed. getResourceName gives it in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
