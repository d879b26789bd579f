/*
 * Holds typed references to the views of the order-card item layout, whose root is a CardView. The
 * views include a countdown widget, three ShadowLayout wrappers, a cover image and five text
 * views. Both inflate overloads create the view tree and pass its root to bind. bind can also be
 * called directly on a view inflated elsewhere. It resolves the eleven children one by one by id
 * and constructs the binding only after all are found, so each field of a bound instance refers to
 * a view inside rootView.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.calmevel.lszh.R;
import com.lihang.ShadowLayout;
import com.vallario.widget.layout.RoundLinearLayout;

public final class ItemviewHomeOrderCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CountdownView cvLastTime;

  @NonNull
  public final RoundLinearLayout flContent;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ShadowLayout slLastTime;

  @NonNull
  public final ShadowLayout slOrderDetail;

  @NonNull
  public final ShadowLayout slStatus;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given views as they are and checks nothing, so callers other than bind must supply
   * non-null views themselves.
   */
  public ItemviewHomeOrderCardBinding(@NonNull CardView rootView,
      @NonNull CountdownView cvLastTime, @NonNull RoundLinearLayout flContent,
      @NonNull ImageView imgCover, @NonNull ShadowLayout slLastTime,
      @NonNull ShadowLayout slOrderDetail, @NonNull ShadowLayout slStatus, @NonNull TextView tvHint,
      @NonNull TextView tvOrderDetail, @NonNull TextView tvPrice, @NonNull TextView tvStatusName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvLastTime = cvLastTime;
    this.flContent = flContent;
    this.imgCover = imgCover;
    this.slLastTime = slLastTime;
    this.slOrderDetail = slOrderDetail;
    this.slStatus = slStatus;
    this.tvHint = tvHint;
    this.tvOrderDetail = tvOrderDetail;
    this.tvPrice = tvPrice;
    this.tvStatusName = tvStatusName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewHomeOrderCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewHomeOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the root to it. attachToParent decides the attaching below, and a true value
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.itemview_home_order_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewHomeOrderCardBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block and is reported by its id.
    int id;
    missingId: {
      // Lookups run in the order of the fields, and the first null stops the chain. For example,
      // with both img_cover and tv_price absent, only img_cover is reported.
      id = R.id.cv_last_time;
      CountdownView cvLastTime = rootView.findViewById(id);
      if (cvLastTime == null) {
        break missingId;
      }

      id = R.id.fl_content;
      RoundLinearLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.sl_last_time;
      ShadowLayout slLastTime = rootView.findViewById(id);
      if (slLastTime == null) {
        break missingId;
      }

      id = R.id.sl_order_detail;
      ShadowLayout slOrderDetail = rootView.findViewById(id);
      if (slOrderDetail == null) {
        break missingId;
      }

      id = R.id.sl_status;
      ShadowLayout slStatus = rootView.findViewById(id);
      if (slStatus == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_order_detail;
      TextView tvOrderDetail = rootView.findViewById(id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status_name;
      TextView tvStatusName = rootView.findViewById(id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to CardView, because the lookups above never check the root's own type.
      return new ItemviewHomeOrderCardBinding((CardView) rootView, cvLastTime, flContent, imgCover,
          slLastTime, slOrderDetail, slStatus, tvHint, tvOrderDetail, tvPrice, tvStatusName,
          tvTitle);
    }
    // getResourceName resolves the stored id against the root's Resources to name the missing view
    // in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
