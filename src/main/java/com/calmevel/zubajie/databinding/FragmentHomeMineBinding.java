/*
 * Binds the fragment_home_mine layout, taking a ConstraintLayout root and three required views: a
 * back-to-top view, a RecyclerView and a SmartRefreshLayout. Either inflate overload inflates the
 * layout and calls bind, which looks up each view in a fixed order and builds the binding only if
 * all are present. The RecyclerView's id constant is read from com.mobile.auth.R rather than the
 * app's R, unlike the other two.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.home.widget.HomeBackTopView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeMineBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HomeBackTopView backToTop;

    @NonNull
    public final RecyclerView content;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Only assigns the given references; no null or type checks happen here.
     */
    public FragmentHomeMineBinding(@NonNull ConstraintLayout rootView,
            @NonNull HomeBackTopView backToTop, @NonNull RecyclerView content,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.backToTop = backToTop;
        this.content = content;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so the parent only supplies layout params; attaching is
     * done by addView, which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeMineBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view, which is reported below.
        int id;
        missingId: {
            id = R.id.backToTop;
            HomeBackTopView backToTop = rootView.findViewById(id);
            if (backToTop == null) {
                break missingId;
            }

            // The lookup matches only if the RecyclerView in this layout carries the same id value
            // that com.mobile.auth.R.id.content holds; otherwise bind stops here and reports that
            // id.
            id = com.mobile.auth.R.id.content;
            RecyclerView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Reached when all three views exist; the cast throws ClassCastException if the root
            // is not a ConstraintLayout.
            return new FragmentHomeMineBinding((ConstraintLayout) rootView, backToTop, content,
                    refreshLayout);
        }
        // Resolves whichever id failed, including the one from com.mobile.auth.R, to its
        // package:type/name string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
