/*
 * Binds the fragment_home_child_old layout, collecting fourteen required views under a
 * ConstraintLayout root into public final fields. Both inflate overloads inflate that layout and
 * pass the root to bind, the only method that checks each view exists. bind walks the ids in a
 * fixed order, and the first miss decides which name the thrown exception reports. Two fields
 * share the SelectDropdownView type and two the TextView type, so within each pair only the id
 * tells them apart.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.home.widget.FocusRecyclerView;
import com.calmevel.zubajie.page.home.widget.GlideRecyclerView;
import com.calmevel.zubajie.page.home.widget.NestedScrollCoordinatorLayout;
import com.calmevel.zubajie.page.home.widget.SelectDropdownView;
import com.calmevel.zubajie.page.home.widget.UserBehaviorInfoView;
import com.google.android.material.appbar.AppBarLayout;
import com.vallario.widget.layout.RoundFrameLayout;

public final class FragmentHomeChildOldBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final NestedScrollCoordinatorLayout clLayout;

    @NonNull
    public final ImageView imgFilterHint;

    @NonNull
    public final AppCompatImageView imgToTop;

    @NonNull
    public final LinearLayout llFilterOperation;

    @NonNull
    public final GlideRecyclerView rvAccount;

    @NonNull
    public final FocusRecyclerView rvHots;

    @NonNull
    public final RecyclerView rvQuickLink;

    @NonNull
    public final RoundFrameLayout slFilter;

    /**
     * Same type as slSortType; the two are kept apart only by the ids sl_filter_plan and
     * sl_sort_type in bind.
     */
    @NonNull
    public final SelectDropdownView slFilterPlan;

    @NonNull
    public final SelectDropdownView slSortType;

    @NonNull
    public final TextView tvFilterHint;

    @NonNull
    public final TextView tvFilterSize;

    @NonNull
    public final UserBehaviorInfoView userBehaviorInfo;

    /**
     * Stores all fourteen references as given; no argument is checked here, so direct construction
     * bypasses the existence checks done in bind.
     */
    public FragmentHomeChildOldBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull NestedScrollCoordinatorLayout clLayout,
            @NonNull ImageView imgFilterHint, @NonNull AppCompatImageView imgToTop,
            @NonNull LinearLayout llFilterOperation, @NonNull GlideRecyclerView rvAccount,
            @NonNull FocusRecyclerView rvHots, @NonNull RecyclerView rvQuickLink,
            @NonNull RoundFrameLayout slFilter, @NonNull SelectDropdownView slFilterPlan,
            @NonNull SelectDropdownView slSortType, @NonNull TextView tvFilterHint,
            @NonNull TextView tvFilterSize, @NonNull UserBehaviorInfoView userBehaviorInfo) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.clLayout = clLayout;
        this.imgFilterHint = imgFilterHint;
        this.imgToTop = imgToTop;
        this.llFilterOperation = llFilterOperation;
        this.rvAccount = rvAccount;
        this.rvHots = rvHots;
        this.rvQuickLink = rvQuickLink;
        this.slFilter = slFilter;
        this.slFilterPlan = slFilterPlan;
        this.slSortType = slSortType;
        this.tvFilterHint = tvFilterHint;
        this.tvFilterSize = tvFilterSize;
        this.userBehaviorInfo = userBehaviorInfo;
    }

    /**
     * Covariant override giving the root as a ConstraintLayout rather than a plain View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no container, so the root is neither attached nor given layout params from
     * one.
     */
    @NonNull
    public static FragmentHomeChildOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeChildOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; the parent, if any, only provides layout params
        // for the root here.
        View root = inflater.inflate(R.layout.fragment_home_child_old, parent, false);
        // Requires a non-null parent when true, because addView is called on parent directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeChildOldBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view, which is reported below.
        int id;
        missingId: {
            id = R.id.appBarLayout;
            // findViewById returns a generically typed result, so a view with the right id but an
            // incompatible class fails with ClassCastException at this assignment rather than
            // reaching the null check.
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.cl_layout;
            // The declared type is NestedScrollCoordinatorLayout, so the view with id cl_layout in
            // this layout must be of that class or a subclass.
            NestedScrollCoordinatorLayout clLayout = rootView.findViewById(id);
            if (clLayout == null) {
                break missingId;
            }

            id = R.id.img_filter_hint;
            ImageView imgFilterHint = rootView.findViewById(id);
            if (imgFilterHint == null) {
                break missingId;
            }

            id = R.id.img_to_top;
            // Unlike imgFilterHint, this must be an AppCompatImageView or a subclass of it; a
            // plain ImageView under img_to_top would fail the implicit cast.
            AppCompatImageView imgToTop = rootView.findViewById(id);
            if (imgToTop == null) {
                break missingId;
            }

            id = R.id.ll_filter_operation;
            LinearLayout llFilterOperation = rootView.findViewById(id);
            if (llFilterOperation == null) {
                break missingId;
            }

            id = R.id.rv_account;
            GlideRecyclerView rvAccount = rootView.findViewById(id);
            if (rvAccount == null) {
                break missingId;
            }

            id = R.id.rv_hots;
            FocusRecyclerView rvHots = rootView.findViewById(id);
            if (rvHots == null) {
                break missingId;
            }

            id = R.id.rv_quick_link;
            RecyclerView rvQuickLink = rootView.findViewById(id);
            if (rvQuickLink == null) {
                break missingId;
            }

            id = R.id.sl_filter;
            RoundFrameLayout slFilter = rootView.findViewById(id);
            if (slFilter == null) {
                break missingId;
            }

            id = R.id.sl_filter_plan;
            // Assignment checks only the class; a SelectDropdownView placed under the other id
            // would still be accepted in either slot.
            SelectDropdownView slFilterPlan = rootView.findViewById(id);
            if (slFilterPlan == null) {
                break missingId;
            }

            id = R.id.sl_sort_type;
            SelectDropdownView slSortType = rootView.findViewById(id);
            if (slSortType == null) {
                break missingId;
            }

            id = R.id.tv_filter_hint;
            TextView tvFilterHint = rootView.findViewById(id);
            if (tvFilterHint == null) {
                break missingId;
            }

            id = R.id.tv_filter_size;
            TextView tvFilterSize = rootView.findViewById(id);
            if (tvFilterSize == null) {
                break missingId;
            }

            id = R.id.userBehaviorInfo;
            UserBehaviorInfoView userBehaviorInfo = rootView.findViewById(id);
            if (userBehaviorInfo == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed; the root cast throws
            // ClassCastException if the layout's top view is not a ConstraintLayout.
            return new FragmentHomeChildOldBinding((ConstraintLayout) rootView, appBarLayout,
                    clLayout, imgFilterHint, imgToTop, llFilterOperation, rvAccount, rvHots,
                    rvQuickLink, slFilter, slFilterPlan, slSortType, tvFilterHint, tvFilterSize,
                    userBehaviorInfo);
        }
        // The id still holds the one whose lookup failed, so the message names it in
        // package:type/name form; for example, if tv_filter_hint and userBehaviorInfo are both
        // absent, tv_filter_hint is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
