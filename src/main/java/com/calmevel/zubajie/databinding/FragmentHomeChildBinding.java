/*
 * Binds the fragment_home_child layout by finding seven required views under its root and keeping
 * typed, final references to them. Either inflate overload inflates the layout and then defers to
 * bind. bind does every lookup and stops at the first id it cannot find. The constructor just
 * stores references, so building an instance directly skips those checks. getRoot exposes the same
 * ConstraintLayout that bind received.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.home.widget.HomeBackTopView;
import com.calmevel.zubajie.page.home.widget.HomeChildRecyclerView;
import com.calmevel.zubajie.page.home.widget.HomeFilterOperateView;
import com.calmevel.zubajie.page.home.widget.HomeQuickFilterView;
import com.calmevel.zubajie.page.home.widget.HomeQuickLinkView;
import com.calmevel.zubajie.page.home.widget.UserBehaviorInfoView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentHomeChildBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HomeChildRecyclerView accountData;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final HomeBackTopView backToTop;

    @NonNull
    public final HomeFilterOperateView filterOperateView;

    @NonNull
    public final HomeQuickFilterView quickFilterView;

    @NonNull
    public final HomeQuickLinkView quickLinkView;

    @NonNull
    public final UserBehaviorInfoView userBehaviorInfo;

    /**
     * Assigns the references without validation; callers that bypass bind must guarantee none is
     * null themselves.
     */
    public FragmentHomeChildBinding(@NonNull ConstraintLayout rootView,
            @NonNull HomeChildRecyclerView accountData, @NonNull AppBarLayout appBarLayout,
            @NonNull HomeBackTopView backToTop, @NonNull HomeFilterOperateView filterOperateView,
            @NonNull HomeQuickFilterView quickFilterView, @NonNull HomeQuickLinkView quickLinkView,
            @NonNull UserBehaviorInfoView userBehaviorInfo) {
        this.rootView = rootView;
        this.accountData = accountData;
        this.appBarLayout = appBarLayout;
        this.backToTop = backToTop;
        this.filterOperateView = filterOperateView;
        this.quickFilterView = quickFilterView;
        this.quickLinkView = quickLinkView;
        this.userBehaviorInfo = userBehaviorInfo;
    }

    /**
     * Returns the ConstraintLayout type in place of ViewBinding's View, so no cast is needed at
     * the call site.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and attachToParent false, so the returned
     * root is detached and has no layout params from a container.
     */
    @NonNull
    public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, which leaves attaching to the explicit
        // addView call; a parent given with attachToParent false still shapes the root's layout
        // params.
        View root = inflater.inflate(R.layout.fragment_home_child, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeChildBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view, which is reported below.
        int id;
        missingId: {
            id = R.id.accountData;
            // findViewById searches only rootView and its descendants, so ids such as appBarLayout
            // or backToTop that other layouts also use match only views of this layout.
            HomeChildRecyclerView accountData = rootView.findViewById(id);
            if (accountData == null) {
                break missingId;
            }

            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.backToTop;
            HomeBackTopView backToTop = rootView.findViewById(id);
            if (backToTop == null) {
                break missingId;
            }

            id = R.id.filterOperateView;
            HomeFilterOperateView filterOperateView = rootView.findViewById(id);
            if (filterOperateView == null) {
                break missingId;
            }

            id = R.id.quickFilterView;
            HomeQuickFilterView quickFilterView = rootView.findViewById(id);
            if (quickFilterView == null) {
                break missingId;
            }

            id = R.id.quickLinkView;
            HomeQuickLinkView quickLinkView = rootView.findViewById(id);
            if (quickLinkView == null) {
                break missingId;
            }

            id = R.id.userBehaviorInfo;
            UserBehaviorInfoView userBehaviorInfo = rootView.findViewById(id);
            if (userBehaviorInfo == null) {
                break missingId;
            }

            // Every lookup has succeeded here; the root cast fails with ClassCastException if the
            // layout's top view is a different class.
            return new FragmentHomeChildBinding((ConstraintLayout) rootView, accountData,
                    appBarLayout, backToTop, filterOperateView, quickFilterView, quickLinkView,
                    userBehaviorInfo);
        }
        // Turns the last id tried into its resource name, so the message names the view; for
        // example, a layout lacking only quickLinkView fails after five successful lookups and
        // reports quickLinkView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
