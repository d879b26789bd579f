/*
 * Binds view_account_info, whose root is a RoundFrameLayout that is also exposed as cvContent.
 * inflate turns the layout into a view tree and passes its root to bind. bind finds eight required
 * children by id, two of them PriceUnitView instances, and throws NullPointerException naming the
 * first one missing. All references are final and fixed once bind constructs the instance.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.home.widget.HomeTagView;
import com.calmevel.zubajie.page.order.widget.PriceUnitView;
import com.vallario.widget.image.NetworkRoundImageView;
import com.vallario.widget.layout.RoundFrameLayout;

public final class ViewAccountInfoBinding implements ViewBinding {
  @NonNull
  public final RoundFrameLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RoundFrameLayout cvContent;

  @NonNull
  public final FrameLayout flRenting;

  @NonNull
  public final HomeTagView homeTag;

  @NonNull
  public final NetworkRoundImageView imgCover;

  @NonNull
  public final TextView tvPreHourPrice;

  @NonNull
  public final PriceUnitView tvPrice1;

  @NonNull
  public final PriceUnitView tvPrice2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorth;

  public ViewAccountInfoBinding(@NonNull RoundFrameLayout rootView,
      @NonNull RoundFrameLayout cvContent, @NonNull FrameLayout flRenting,
      @NonNull HomeTagView homeTag, @NonNull NetworkRoundImageView imgCover,
      @NonNull TextView tvPreHourPrice, @NonNull PriceUnitView tvPrice1,
      @NonNull PriceUnitView tvPrice2, @NonNull TextView tvTitle, @NonNull TextView tvWorth) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.flRenting = flRenting;
    this.homeTag = homeTag;
    this.imgCover = imgCover;
    this.tvPreHourPrice = tvPreHourPrice;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvTitle = tvTitle;
    this.tvWorth = tvWorth;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of parent. The addView below
    // performs any requested attach.
    View root = inflater.inflate(R.layout.view_account_info, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountInfoBinding bind(@NonNull View rootView) {
    // Casting first means a root of another type fails with ClassCastException before any child
    // lookup.
    RoundFrameLayout cvContent = (RoundFrameLayout) rootView;

    // id tracks the current lookup so that, after a break, it names the missing view.
    int id;
    missingId: {
      id = R.id.fl_renting;
      FrameLayout flRenting = rootView.findViewById(id);
      if (flRenting == null) {
        break missingId;
      }

      id = R.id.homeTag;
      HomeTagView homeTag = rootView.findViewById(id);
      if (homeTag == null) {
        break missingId;
      }

      id = R.id.img_cover;
      NetworkRoundImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tv_pre_hour_price;
      TextView tvPreHourPrice = rootView.findViewById(id);
      if (tvPreHourPrice == null) {
        break missingId;
      }

      // tv_price_1 and tv_price_2 must both be PriceUnitView. findViewById returns a generic type,
      // so a different view type in the layout fails with ClassCastException at this assignment.
      id = R.id.tv_price_1;
      PriceUnitView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price_2;
      PriceUnitView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_worth;
      TextView tvWorth = rootView.findViewById(id);
      if (tvWorth == null) {
        break missingId;
      }

      // Reached only after all eight lookups found a view.
      return new ViewAccountInfoBinding((RoundFrameLayout) rootView, cvContent, flRenting, homeTag,
          imgCover, tvPreHourPrice, tvPrice1, tvPrice2, tvTitle, tvWorth);
    }
    // Resolves the failing id to its resource name, for example the name of tv_worth when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
