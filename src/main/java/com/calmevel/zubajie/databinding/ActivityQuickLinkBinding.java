/*
 * Binds the activity_quick_link layout, a LinearLayout root with fourteen required children, to
 * typed final fields. inflate builds the tree and optionally attaches it, then bind walks the IDs
 * one by one. bind breaks to a single error path on the first missing view and otherwise passes
 * all views to the constructor. Several fields share a type, such as the two RecyclerViews and the
 * two SelectDropdownViews, so only their IDs tell them apart.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.common.widget.NavLayoutComponent;
import com.calmevel.zubajie.page.home.widget.SelectDropdownView;
import com.google.android.material.appbar.AppBarLayout;
import com.vallario.widget.layout.RoundFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Once bind returns, each field stays fixed to one view, and the class holds no other state.
 */
public final class ActivityQuickLinkBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the inflated top element to this type.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CoordinatorLayout clLayout;
    @NonNull
    public final ImageView imgFilterHint;
    @NonNull
    public final ImageView imgToTop;
    @NonNull
    public final LinearLayout llFilterOperation;
    @NonNull
    public final NavLayoutComponent navComponent;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * rvAccount and rvQuickLink are both RecyclerViews. Swapping their IDs in the layout would
     * compile and bind without error but wire each field to the other list.
     */
    @NonNull
    public final RecyclerView rvAccount;
    @NonNull
    public final RecyclerView rvQuickLink;
    @NonNull
    public final RoundFrameLayout slFilter;
    /**
     * slFilterPlan and slSortType share the SelectDropdownView type. The same ID-only distinction
     * applies to these two fields.
     */
    @NonNull
    public final SelectDropdownView slFilterPlan;
    @NonNull
    public final SelectDropdownView slSortType;
    @NonNull
    public final TextView tvFilterHint;
    @NonNull
    public final TextView tvFilterSize;

    /**
     * Parameters must stay in the order bind passes them. Same-typed neighbours such as
     * slFilterPlan and slSortType would silently trade places if reordered.
     */
    public ActivityQuickLinkBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout clLayout,
            @NonNull ImageView imgFilterHint, @NonNull ImageView imgToTop,
            @NonNull LinearLayout llFilterOperation, @NonNull NavLayoutComponent navComponent,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvAccount,
            @NonNull RecyclerView rvQuickLink, @NonNull RoundFrameLayout slFilter,
            @NonNull SelectDropdownView slFilterPlan, @NonNull SelectDropdownView slSortType,
            @NonNull TextView tvFilterHint, @NonNull TextView tvFilterSize) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.clLayout = clLayout;
        this.imgFilterHint = imgFilterHint;
        this.imgToTop = imgToTop;
        this.llFilterOperation = llFilterOperation;
        this.navComponent = navComponent;
        this.refreshLayout = refreshLayout;
        this.rvAccount = rvAccount;
        this.rvQuickLink = rvQuickLink;
        this.slFilter = slFilter;
        this.slFilterPlan = slFilterPlan;
        this.slSortType = slSortType;
        this.tvFilterHint = tvFilterHint;
        this.tvFilterSize = tvFilterSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent to provide layout params.
     */
    @NonNull
    public static ActivityQuickLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuickLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is held at false so the returned view is the layout root. The flag is
        // applied separately on the next line.
        View root = inflater.inflate(R.layout.activity_quick_link, parent, false);
        // A true flag with a null parent fails with a NullPointerException at the addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuickLinkBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block, and the current id then identifies the
        // missing view.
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

            id = R.id.img_filter_hint;
            ImageView imgFilterHint = rootView.findViewById(id);
            if (imgFilterHint == null) {
                break missingId;
            }

            id = R.id.img_to_top;
            ImageView imgToTop = rootView.findViewById(id);
            if (imgToTop == null) {
                break missingId;
            }

            id = R.id.ll_filter_operation;
            LinearLayout llFilterOperation = rootView.findViewById(id);
            if (llFilterOperation == null) {
                break missingId;
            }

            // This lookup uses the ID navComponent, while the prop detail layout uses
            // nav_component for the same field type. Each binding must match its own layout's
            // spelling.
            id = R.id.navComponent;
            NavLayoutComponent navComponent = rootView.findViewById(id);
            if (navComponent == null) {
                break missingId;
            }

            // A missing refreshLayout stops the walk here, and later IDs such as rv_account are
            // never checked.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_account;
            RecyclerView rvAccount = rootView.findViewById(id);
            if (rvAccount == null) {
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

            // All fourteen children were found. A ClassCastException is still possible if the root
            // is not a LinearLayout.
            return new ActivityQuickLinkBinding((LinearLayout) rootView, appBarLayout, clLayout,
                    imgFilterHint, imgToTop, llFilterOperation, navComponent, refreshLayout,
                    rvAccount, rvQuickLink, slFilter, slFilterPlan, slSortType, tvFilterHint,
                    tvFilterSize);
        }
        // For example, if tv_filter_size alone were absent, the message would end in
        // id/tv_filter_size, the final ID in the sequence.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
