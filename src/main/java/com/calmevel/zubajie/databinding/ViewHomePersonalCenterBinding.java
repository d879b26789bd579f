/*
 * Holds typed references to the child views of the view_home_personal_center layout, so callers
 * can reach them without repeated lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind finds each child by ID and calls the constructor only when all
 * twenty-eight are present; otherwise it throws, naming the first absent ID. Every reference is a
 * final field set once, so a binding never switches to another view. bind can also be used on a
 * tree inflated elsewhere, as long as its root is a LinearLayout.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.common.view.NumberTextView;
import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.user.widget.MineBannerView;
import com.calmevel.zubajie.page.user.widget.MineVipView;
import com.vallario.widget.widget.RoundTextView;

public final class ViewHomePersonalCenterBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, narrowed to LinearLayout. getRoot returns it,
   * which is how the class meets the ViewBinding contract.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final MineBannerView bannerView;

  @NonNull
  public final ConstraintLayout clOrderContent;

  @NonNull
  public final ImageFilterView imgAvatar;

  @NonNull
  public final ImageView imgCopy;

  /**
   * The four item images are numbered from 1, while the item containers further down are numbered
   * from 0. Each field keeps the suffix of its layout ID, for example img_item_1 and ll_item_0.
   */
  @NonNull
  public final AppCompatImageView imgItem1;

  @NonNull
  public final AppCompatImageView imgItem2;

  @NonNull
  public final AppCompatImageView imgItem3;

  @NonNull
  public final AppCompatImageView imgItem4;

  @NonNull
  public final ImageView imgSelectedHeader;

  @NonNull
  public final LinearLayout llBalanceContent;

  @NonNull
  public final LinearLayout llCollectContent;

  @NonNull
  public final LinearLayout llCouponContent;

  @NonNull
  public final LinearLayout llItem0;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final LinearLayout llItem3;

  /**
   * Only the reference to the RecyclerView is kept here; adapter and layout manager setup happen
   * wherever the binding is used.
   */
  @NonNull
  public final RecyclerView otherEntry;

  @NonNull
  public final View positionView;

  @NonNull
  public final ConstraintLayout recommendTitle;

  /**
   * tvBalance, tvCollectNum and tvCoupon are typed as NumberTextView. The layout must declare
   * those IDs on that class or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final NumberTextView tvBalance;

  @NonNull
  public final RoundTextView tvBubble1;

  @NonNull
  public final NumberTextView tvCollectNum;

  @NonNull
  public final NumberTextView tvCoupon;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final MineVipView vipView;

  /**
   * Takes views that are already resolved and does no lookups or checks of its own. A caller using
   * it directly must pass the right, non-null views in exactly this parameter order.
   */
  public ViewHomePersonalCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout balanceLayout, @NonNull MineBannerView bannerView,
      @NonNull ConstraintLayout clOrderContent, @NonNull ImageFilterView imgAvatar,
      @NonNull ImageView imgCopy, @NonNull AppCompatImageView imgItem1,
      @NonNull AppCompatImageView imgItem2, @NonNull AppCompatImageView imgItem3,
      @NonNull AppCompatImageView imgItem4, @NonNull ImageView imgSelectedHeader,
      @NonNull LinearLayout llBalanceContent, @NonNull LinearLayout llCollectContent,
      @NonNull LinearLayout llCouponContent, @NonNull LinearLayout llItem0,
      @NonNull LinearLayout llItem1, @NonNull LinearLayout llItem2, @NonNull LinearLayout llItem3,
      @NonNull RecyclerView otherEntry, @NonNull View positionView,
      @NonNull ConstraintLayout recommendTitle, @NonNull NumberTextView tvBalance,
      @NonNull RoundTextView tvBubble1, @NonNull NumberTextView tvCollectNum,
      @NonNull NumberTextView tvCoupon, @NonNull AppCompatTextView tvNickname,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull MineVipView vipView) {
    this.rootView = rootView;
    this.balanceLayout = balanceLayout;
    this.bannerView = bannerView;
    this.clOrderContent = clOrderContent;
    this.imgAvatar = imgAvatar;
    this.imgCopy = imgCopy;
    this.imgItem1 = imgItem1;
    this.imgItem2 = imgItem2;
    this.imgItem3 = imgItem3;
    this.imgItem4 = imgItem4;
    this.imgSelectedHeader = imgSelectedHeader;
    this.llBalanceContent = llBalanceContent;
    this.llCollectContent = llCollectContent;
    this.llCouponContent = llCouponContent;
    this.llItem0 = llItem0;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.llItem3 = llItem3;
    this.otherEntry = otherEntry;
    this.positionView = positionView;
    this.recommendTitle = recommendTitle;
    this.tvBalance = tvBalance;
    this.tvBubble1 = tvBubble1;
    this.tvCollectNum = tvCollectNum;
    this.tvCoupon = tvCoupon;
    this.tvNickname = tvNickname;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vipView = vipView;
  }

  /**
   * Returns the outermost view of the layout. When the binding was inflated without attaching,
   * this is the view to add to a window or parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Without a parent, the root's layout_ attributes from XML are not
   * turned into LayoutParams.
   */
  @NonNull
  public static ViewHomePersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomePersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams that match the parent without
    // adding the root. It also makes inflate return the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.view_home_personal_center, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. So when a child is absent, the exception is thrown after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so a required child may sit at any
   * depth. If an ID appears more than once, whichever match that search returns is kept.
   */
  @NonNull
  public static ViewHomePersonalCenterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block gives failures a single exit. Every break skips the return and jumps
    // straight to the error code, with id still holding the ID that failed.
    missingId: {
      // The check order decides which ID is reported when several are absent. For example, if both
      // bannerView and vipView are absent, only bannerView is named, because its check runs first.
      id = R.id.balanceLayout;
      LinearLayout balanceLayout = rootView.findViewById(id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.bannerView;
      MineBannerView bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cl_order_content;
      ConstraintLayout clOrderContent = rootView.findViewById(id);
      if (clOrderContent == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageFilterView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_copy;
      ImageView imgCopy = rootView.findViewById(id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.img_item_1;
      AppCompatImageView imgItem1 = rootView.findViewById(id);
      if (imgItem1 == null) {
        break missingId;
      }

      id = R.id.img_item_2;
      AppCompatImageView imgItem2 = rootView.findViewById(id);
      if (imgItem2 == null) {
        break missingId;
      }

      id = R.id.img_item_3;
      AppCompatImageView imgItem3 = rootView.findViewById(id);
      if (imgItem3 == null) {
        break missingId;
      }

      id = R.id.img_item_4;
      AppCompatImageView imgItem4 = rootView.findViewById(id);
      if (imgItem4 == null) {
        break missingId;
      }

      id = R.id.img_selected_header;
      ImageView imgSelectedHeader = rootView.findViewById(id);
      if (imgSelectedHeader == null) {
        break missingId;
      }

      id = R.id.llBalanceContent;
      LinearLayout llBalanceContent = rootView.findViewById(id);
      if (llBalanceContent == null) {
        break missingId;
      }

      id = R.id.llCollectContent;
      LinearLayout llCollectContent = rootView.findViewById(id);
      if (llCollectContent == null) {
        break missingId;
      }

      id = R.id.llCouponContent;
      LinearLayout llCouponContent = rootView.findViewById(id);
      if (llCouponContent == null) {
        break missingId;
      }

      id = R.id.ll_item_0;
      LinearLayout llItem0 = rootView.findViewById(id);
      if (llItem0 == null) {
        break missingId;
      }

      id = R.id.ll_item_1;
      LinearLayout llItem1 = rootView.findViewById(id);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.ll_item_2;
      LinearLayout llItem2 = rootView.findViewById(id);
      if (llItem2 == null) {
        break missingId;
      }

      id = R.id.ll_item_3;
      LinearLayout llItem3 = rootView.findViewById(id);
      if (llItem3 == null) {
        break missingId;
      }

      id = R.id.otherEntry;
      RecyclerView otherEntry = rootView.findViewById(id);
      if (otherEntry == null) {
        break missingId;
      }

      id = R.id.positionView;
      // positionView is typed as plain View, so any view class declared for that ID passes the
      // assignment.
      View positionView = rootView.findViewById(id);
      if (positionView == null) {
        break missingId;
      }

      id = R.id.recommendTitle;
      ConstraintLayout recommendTitle = rootView.findViewById(id);
      if (recommendTitle == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      NumberTextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_bubble_1;
      RoundTextView tvBubble1 = rootView.findViewById(id);
      if (tvBubble1 == null) {
        break missingId;
      }

      id = R.id.tvCollectNum;
      NumberTextView tvCollectNum = rootView.findViewById(id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      NumberTextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vipView;
      MineVipView vipView = rootView.findViewById(id);
      if (vipView == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. If the layout root is not a LinearLayout, this
      // cast throws a ClassCastException instead of the missing-ID error.
      return new ViewHomePersonalCenterBinding((LinearLayout) rootView, balanceLayout, bannerView,
          clOrderContent, imgAvatar, imgCopy, imgItem1, imgItem2, imgItem3, imgItem4,
          imgSelectedHeader, llBalanceContent, llCollectContent, llCouponContent, llItem0, llItem1,
          llItem2, llItem3, otherEntry, positionView, recommendTitle, tvBalance, tvBubble1,
          tvCollectNum, tvCoupon, tvNickname, tvSubTitle, tvTitle, vipView);
    }
    // getResourceName turns the integer ID back into its full name, of the form package:id/entry,
    // which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a broken layout must catch NullPointerException, since that is
    // the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
