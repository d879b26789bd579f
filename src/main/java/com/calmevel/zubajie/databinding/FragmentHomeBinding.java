/*
 * Holds typed references to the views of the fragment_home layout, so callers reach them without
 * repeated lookups. Both inflate overloads inflate that layout and hand the root to bind. bind
 * looks up seven views by id in a fixed order and passes them, with the root cast to
 * ConstraintLayout, to the constructor. The object holds only final references set once, so
 * re-inflating yields a new binding and the old one keeps pointing at the old views.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.home.widget.HomeGameTypeItem;
import com.calmevel.zubajie.page.main.view.HomeHeaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.to.aboomy.pager2banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CoordinatorLayout clLayout;

    @NonNull
    public final HomeGameTypeItem gameTypeHomeView;

    @NonNull
    public final HomeHeaderView homeHeaderView;

    @NonNull
    public final Banner orderCard;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Only stores what it is given and checks nothing; bind is the path that ensures every
     * argument was actually found.
     */
    public FragmentHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout clLayout,
            @NonNull HomeGameTypeItem gameTypeHomeView, @NonNull HomeHeaderView homeHeaderView,
            @NonNull Banner orderCard, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.clLayout = clLayout;
        this.gameTypeHomeView = gameTypeHomeView;
        this.homeHeaderView = homeHeaderView;
        this.orderCard = orderCard;
        this.refreshLayout = refreshLayout;
        this.viewPager = viewPager;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root without
     * a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to build the root's layout params from, so
     * the caller must supply them when adding the view.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true, so the
        // parent only supplies layout params here; attaching is done by addView below, which
        // throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the same root whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view, which is reported below.
        int id;
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.cl_layout;
            CoordinatorLayout clLayout = rootView.findViewById(id);
            if (clLayout == null) {
                break missingId;
            }

            id = R.id.gameTypeHomeView;
            HomeGameTypeItem gameTypeHomeView = rootView.findViewById(id);
            if (gameTypeHomeView == null) {
                break missingId;
            }

            id = R.id.homeHeaderView;
            HomeHeaderView homeHeaderView = rootView.findViewById(id);
            if (homeHeaderView == null) {
                break missingId;
            }

            id = R.id.orderCard;
            Banner orderCard = rootView.findViewById(id);
            if (orderCard == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only if all seven lookups found a view; the cast throws ClassCastException
            // if the layout's root is not a ConstraintLayout.
            return new FragmentHomeBinding((ConstraintLayout) rootView, appBarLayout, clLayout,
                    gameTypeHomeView, homeHeaderView, orderCard, refreshLayout, viewPager);
        }
        // getResourceName turns the numeric id left by the failing lookup into its full
        // package:type/name form; if both cl_layout and viewPager are absent, only cl_layout is
        // reported, because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
