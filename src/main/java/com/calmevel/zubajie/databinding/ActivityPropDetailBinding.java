/*
 * Gives typed access to the eleven child views of the activity_prop_detail layout under its
 * ConstraintLayout root. inflate creates the tree from that layout, optionally adds it to a
 * parent, and delegates to bind. bind resolves each ID inside the given root in a fixed sequence
 * and throws at the first absent view. Only a fully resolved set of views reaches the constructor.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.common.widget.NavLayoutComponent;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The binding holds view references only and does no work of its own after construction.
 */
public final class ActivityPropDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final AppCompatImageView imgPropHeader;
    @NonNull
    public final AppCompatImageView ivBack;
    /**
     * Declared as ConstraintLayout, so the view at ll_prop_count_container must be that class or a
     * subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final ConstraintLayout llPropCountContainer;
    @NonNull
    public final LinearLayout llWorth;
    @NonNull
    public final NavLayoutComponent navComponent;
    @NonNull
    public final TextView propDesc;
    @NonNull
    public final RecyclerView recycleViewTop;
    /**
     * tv_title is also used by the order face status binding, there typed as TextView. Lookups are
     * scoped to each root's subtree, so the shared ID does not mix up views between layouts.
     */
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final TextView tvWorth;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Plain assignment in parameter order. Nothing here checks for null, so code bypassing bind
     * must supply real views.
     */
    public ActivityPropDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView imgPropHeader,
            @NonNull AppCompatImageView ivBack, @NonNull ConstraintLayout llPropCountContainer,
            @NonNull LinearLayout llWorth, @NonNull NavLayoutComponent navComponent,
            @NonNull TextView propDesc, @NonNull RecyclerView recycleViewTop,
            @NonNull AppCompatTextView tvTitle, @NonNull TextView tvWorth,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.imgPropHeader = imgPropHeader;
        this.ivBack = ivBack;
        this.llPropCountContainer = llPropCountContainer;
        this.llWorth = llWorth;
        this.navComponent = navComponent;
        this.propDesc = propDesc;
        this.recycleViewTop = recycleViewTop;
        this.tvTitle = tvTitle;
        this.tvWorth = tvWorth;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to the three-argument overload with a null parent and attachToParent false.
     */
    @NonNull
    public static ActivityPropDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPropDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false always returns the layout's own root. That is required
        // because bind casts it to ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_prop_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPropDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so the shared failure path after the block can report
        // exactly which view was absent.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.img_prop_header;
            AppCompatImageView imgPropHeader = rootView.findViewById(id);
            if (imgPropHeader == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_prop_count_container;
            ConstraintLayout llPropCountContainer = rootView.findViewById(id);
            if (llPropCountContainer == null) {
                break missingId;
            }

            id = R.id.ll_worth;
            LinearLayout llWorth = rootView.findViewById(id);
            if (llWorth == null) {
                break missingId;
            }

            id = R.id.nav_component;
            NavLayoutComponent navComponent = rootView.findViewById(id);
            if (navComponent == null) {
                break missingId;
            }

            id = R.id.prop_desc;
            TextView propDesc = rootView.findViewById(id);
            if (propDesc == null) {
                break missingId;
            }

            id = R.id.recycle_view_top;
            RecyclerView recycleViewTop = rootView.findViewById(id);
            if (recycleViewTop == null) {
                break missingId;
            }

            // The found view must be an AppCompatTextView, a stricter type than the TextView used
            // for tv_worth.
            id = R.id.tv_title;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_worth;
            TextView tvWorth = rootView.findViewById(id);
            if (tvWorth == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Runs only after all eleven lookups returned non-null views. The root cast throws
            // ClassCastException if the inflated top element is not a ConstraintLayout.
            return new ActivityPropDetailBinding((ConstraintLayout) rootView, appBarLayout,
                    imgPropHeader, ivBack, llPropCountContainer, llWorth, navComponent, propDesc,
                    recycleViewTop, tvTitle, tvWorth, viewPager);
        }
        // For example, if view_pager is missing, the exception text ends with id/view_pager, the
        // last ID checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
