/*
 * Holds typed references to the root ConstraintLayout and twelve child views of the inflated
 * itemview_user_center_header layout, so callers reach them through final fields instead of
 * repeated lookups. Both inflate overloads end in the three-argument form, which inflates the
 * layout and passes its root to bind. bind finds every child by ID in a fixed order and only then
 * calls the constructor. When any child is absent it throws instead of returning a partly filled
 * binding. An instance keeps no other state, and its fields do not change after construction.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmevel.common.view.NumberTextView;
import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.user.widget.MineVipView;

public final class ItemviewUserCenterHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout balanceLayout;

    @NonNull
    public final ImageFilterView imgAvatar;

    @NonNull
    public final ImageView imgCopy;

    @NonNull
    public final LinearLayout llBalanceContent;

    @NonNull
    public final LinearLayout llCollectContent;

    @NonNull
    public final LinearLayout llCouponContent;

    @NonNull
    public final NumberTextView tvBalance;

    @NonNull
    public final NumberTextView tvCollectNum;

    @NonNull
    public final NumberTextView tvCoupon;

    @NonNull
    public final AppCompatTextView tvNickname;

    @NonNull
    public final AppCompatTextView tvSubTitle;

    @NonNull
    public final MineVipView vipView;

    public ItemviewUserCenterHeaderBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull LinearLayout balanceLayout, @NonNull ImageFilterView imgAvatar,
                                           @NonNull ImageView imgCopy, @NonNull LinearLayout llBalanceContent,
                                           @NonNull LinearLayout llCollectContent,
                                           @NonNull LinearLayout llCouponContent, @NonNull NumberTextView tvBalance,
                                           @NonNull NumberTextView tvCollectNum, @NonNull NumberTextView tvCoupon,
                                           @NonNull AppCompatTextView tvNickname,
                                           @NonNull AppCompatTextView tvSubTitle, @NonNull MineVipView vipView) {
        this.rootView = rootView;
        this.balanceLayout = balanceLayout;
        this.imgAvatar = imgAvatar;
        this.imgCopy = imgCopy;
        this.llBalanceContent = llBalanceContent;
        this.llCollectContent = llCollectContent;
        this.llCouponContent = llCouponContent;
        this.tvBalance = tvBalance;
        this.tvCollectNum = tvCollectNum;
        this.tvCoupon = tvCoupon;
        this.tvNickname = tvNickname;
        this.tvSubTitle = tvSubTitle;
        this.vipView = vipView;
    }

    /**
     * Narrows the View return type of the ViewBinding interface to ConstraintLayout, so callers
     * need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's layout_ attributes are not turned into layout params and
     * nothing is attached.
     */
    @NonNull
    public static ItemviewUserCenterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemviewUserCenterHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with a parent but attachToRoot false lets the inflater build layout params
        // from the parent while still returning the layout's own root, which is the view bind
        // expects.
        View root = inflater.inflate(R.layout.itemview_user_center_header, parent, false);
        // Attachment happens here by hand, so parent must be non-null whenever attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemviewUserCenterHeaderBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; after a break it still names the child that was
        // not found.
        int id;
        // Any failed lookup breaks out of this block to the error path; falling through to the
        // return means all twelve were found. If balanceLayout is found but img_avatar is not, id
        // stays R.id.img_avatar and only that first gap is reported, even if later views are
        // missing too.
        missingId: {
            id = R.id.balanceLayout;
            LinearLayout balanceLayout = rootView.findViewById(id);
            if (balanceLayout == null) {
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

            id = R.id.tvBalance;
            NumberTextView tvBalance = rootView.findViewById(id);
            if (tvBalance == null) {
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

            id = R.id.vipView;
            // findViewById is generic, so a view with this ID that is not a MineVipView fails with
            // ClassCastException at this assignment, before the null check.
            MineVipView vipView = rootView.findViewById(id);
            if (vipView == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new ItemviewUserCenterHeaderBinding((ConstraintLayout) rootView, balanceLayout, imgAvatar,
                    imgCopy, llBalanceContent, llCollectContent, llCouponContent, tvBalance, tvCollectNum,
                    tvCoupon, tvNickname, tvSubTitle, vipView);
        }
        // Turns the numeric ID into its full resource name for the message; this line is reached
        // only through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
