/*
 * Holds typed references to the views of R.layout.activity_account_detail in fifteen view fields.
 * inflate builds the tree and hands it to bind. bind finds thirteen children by id in a fixed
 * order and returns a holder of final fields. The other two fields, rootView and motionLayout, are
 * both the root itself, so they always refer to the same MotionLayout.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.detail.view.AccountDetailNavigationView;
import com.calmevel.zubajie.page.detail.view.AccountStatusView;
import com.calmevel.zubajie.page.detail.view.GuessYourLikeAccountView;
import com.calmevel.zubajie.page.home.widget.UserBehaviorInfoView;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAccountDetailBinding implements ViewBinding {
    /**
     * Same object as motionLayout; getRoot returns it.
     */
    @NonNull
    public final MotionLayout rootView;

    @NonNull
    public final AccountStatusView accountOrder;

    @NonNull
    public final ConstraintLayout clCollect;

    @NonNull
    public final GuessYourLikeAccountView guessLikeView;

    @NonNull
    public final AppCompatImageView imgCollect;

    @NonNull
    public final AppCompatImageView imgCollectTips;

    /**
     * Not a child: bind assigns the root here, so any change made through this field acts on the
     * whole layout.
     */
    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final AccountDetailNavigationView navComponent;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ShadowLayout slBottomBar;

    @NonNull
    public final AppCompatTextView tvFavourite;

    @NonNull
    public final TextView tvFavouriteNum;

    @NonNull
    public final UserBehaviorInfoView userBehaviorInfoView;

    /**
     * Declared as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewBlackCover;

    public ActivityAccountDetailBinding(@NonNull MotionLayout rootView,
                                         @NonNull AccountStatusView accountOrder,
                                         @NonNull ConstraintLayout clCollect,
                                         @NonNull GuessYourLikeAccountView guessLikeView,
                                         @NonNull AppCompatImageView imgCollect,
                                         @NonNull AppCompatImageView imgCollectTips,
                                         @NonNull MotionLayout motionLayout,
                                         @NonNull AccountDetailNavigationView navComponent,
                                         @NonNull RecyclerView recycleView,
                                         @NonNull SmartRefreshLayout refreshLayout,
                                         @NonNull ShadowLayout slBottomBar,
                                         @NonNull AppCompatTextView tvFavourite,
                                         @NonNull TextView tvFavouriteNum,
                                         @NonNull UserBehaviorInfoView userBehaviorInfoView,
                                         @NonNull View viewBlackCover) {
        this.rootView = rootView;
        this.accountOrder = accountOrder;
        this.clCollect = clCollect;
        this.guessLikeView = guessLikeView;
        this.imgCollect = imgCollect;
        this.imgCollectTips = imgCollectTips;
        this.motionLayout = motionLayout;
        this.navComponent = navComponent;
        this.recycleView = recycleView;
        this.refreshLayout = refreshLayout;
        this.slBottomBar = slBottomBar;
        this.tvFavourite = tvFavourite;
        this.tvFavouriteNum = tvFavouriteNum;
        this.userBehaviorInfoView = userBehaviorInfoView;
        this.viewBlackCover = viewBlackCover;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent to build layout params, the root element's layout attributes are dropped;
        // the caller adds the view to a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is only used here to build layout params. The separate addView below does the
        // attaching, and with attachToParent true a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.activity_account_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountDetailBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the error.
        int id;
        // Checks run in this order, so if both cl_collect and recycle_view were absent the error
        // would name cl_collect.
        missingId: {
            id = R.id.account_order;
            // findViewById's result is implicitly cast to the declared type. A view with this id
            // but another class throws ClassCastException instead of breaking to the error below.
            AccountStatusView accountOrder = rootView.findViewById(id);
            if (accountOrder == null) {
                break missingId;
            }

            id = R.id.cl_collect;
            ConstraintLayout clCollect = rootView.findViewById(id);
            if (clCollect == null) {
                break missingId;
            }

            id = R.id.guessLikeView;
            GuessYourLikeAccountView guessLikeView = rootView.findViewById(id);
            if (guessLikeView == null) {
                break missingId;
            }

            id = R.id.img_collect;
            AppCompatImageView imgCollect = rootView.findViewById(id);
            if (imgCollect == null) {
                break missingId;
            }

            id = R.id.img_collect_tips;
            AppCompatImageView imgCollectTips = rootView.findViewById(id);
            if (imgCollectTips == null) {
                break missingId;
            }

            // The root doubles as motionLayout. It is cast rather than found, so this step never
            // breaks out. A root that is not a MotionLayout throws ClassCastException here, before
            // nav_component is checked.
            MotionLayout motionLayout = (MotionLayout) rootView;

            id = R.id.nav_component;
            AccountDetailNavigationView navComponent = rootView.findViewById(id);
            if (navComponent == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            RecyclerView recycleView = rootView.findViewById(id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.sl_bottom_bar;
            ShadowLayout slBottomBar = rootView.findViewById(id);
            if (slBottomBar == null) {
                break missingId;
            }

            id = R.id.tv_favourite;
            AppCompatTextView tvFavourite = rootView.findViewById(id);
            if (tvFavourite == null) {
                break missingId;
            }

            id = R.id.tv_favourite_num;
            TextView tvFavouriteNum = rootView.findViewById(id);
            if (tvFavouriteNum == null) {
                break missingId;
            }

            id = R.id.userBehaviorInfoView;
            UserBehaviorInfoView userBehaviorInfoView = rootView.findViewById(id);
            if (userBehaviorInfoView == null) {
                break missingId;
            }

            id = R.id.view_black_cover;
            // Because the target type is plain View, any view carrying this id is accepted
            // whatever its class.
            View viewBlackCover = rootView.findViewById(id);
            if (viewBlackCover == null) {
                break missingId;
            }

            // The first argument repeats the cast already made for motionLayout, so rootView and
            // motionLayout hold one object.
            return new ActivityAccountDetailBinding((MotionLayout) rootView, accountOrder, clCollect,
                    guessLikeView, imgCollect, imgCollectTips, motionLayout, navComponent, recycleView,
                    refreshLayout, slBottomBar, tvFavourite, tvFavouriteNum, userBehaviorInfoView,
                    viewBlackCover);
        }
        // Reached only after a break, with id holding the last value assigned; getResourceName
        // renders it as package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
