/*
 * Binds the recent method item layout, whose ShadowLayout root is exposed twice, as rootView and
 * slContent. Alongside it are a countdown view, a tag image, a content row and three labels. Both
 * inflate overloads end in bind, which looks up six children by id in a fixed order and throws
 * NullPointerException naming the first missing one. The same countdown id is used by
 * ItemviewRecentMethodPayBackBinding.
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

import cn.iwgang.countdownview.CountdownView;

import com.calmevel.lszh.R;
import com.lihang.ShadowLayout;

public final class ItemviewRecentMethodBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  /**
   * A CountdownView from the imported countdown library, found by id.
   */
  @NonNull
  public final CountdownView cvPayBackLastTime;

  @NonNull
  public final ImageView imgPayBackTag;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Same object as rootView; bind assigns the root here rather than looking it up.
   */
  @NonNull
  public final ShadowLayout slContent;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice1;

  public ItemviewRecentMethodBinding(@NonNull ShadowLayout rootView,
      @NonNull CountdownView cvPayBackLastTime, @NonNull ImageView imgPayBackTag,
      @NonNull LinearLayout llContent, @NonNull ShadowLayout slContent, @NonNull TextView tvMethod,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvPrice1) {
    this.rootView = rootView;
    this.cvPayBackLastTime = cvPayBackLastTime;
    this.imgPayBackTag = imgPayBackTag;
    this.llContent = llContent;
    this.slContent = slContent;
    this.tvMethod = tvMethod;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice1 = tvPrice1;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewRecentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewRecentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind always gets the layout's own root. With a true flag, addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.itemview_recent_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewRecentMethodBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if all six children are missing the message names cv_pay_back_last_time.
      id = R.id.cv_pay_back_last_time;
      CountdownView cvPayBackLastTime = rootView.findViewById(id);
      if (cvPayBackLastTime == null) {
        break missingId;
      }

      id = R.id.img_pay_back_tag;
      ImageView imgPayBackTag = rootView.findViewById(id);
      if (imgPayBackTag == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // Needs no null check because the root is already known. The cast throws ClassCastException
      // if the layout root is not a ShadowLayout.
      ShadowLayout slContent = (ShadowLayout) rootView;

      id = R.id.tv_method;
      TextView tvMethod = rootView.findViewById(id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = rootView.findViewById(id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      // Reached after all six lookups succeed. The root is passed twice, as rootView and through
      // slContent.
      return new ItemviewRecentMethodBinding((ShadowLayout) rootView, cvPayBackLastTime,
          imgPayBackTag, llContent, slContent, tvMethod, tvOriginPrice, tvPrice1);
    }
    // id holds the value of the failed lookup. For example, if tv_method is found but
    // tv_origin_price is not, the message names tv_origin_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
