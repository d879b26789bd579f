/*
 * Binds the fragment_message layout, a LinearLayout root holding a navigation component, a
 * RecyclerView and a SmartRefreshLayout. Both inflate overloads inflate that layout and pass the
 * root to bind. bind looks up the three views in order and throws as soon as one is missing. The
 * resulting object only holds final references and never changes them.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.common.widget.NavLayoutComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final NavLayoutComponent navComponent;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Keeps the references as passed; existence checks are done only in bind.
     */
    public FragmentMessageBinding(@NonNull LinearLayout rootView,
            @NonNull NavLayoutComponent navComponent, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.navComponent = navComponent;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Gives the root as a LinearLayout so callers avoid a cast from View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a container, so the root is detached and its layout params must come from
     * whoever adds it.
     */
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always left to the addView call below, so passing a parent here only shapes
        // the root's layout params.
        View root = inflater.inflate(R.layout.fragment_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMessageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view, which is reported below.
        int id;
        missingId: {
            id = R.id.navComponent;
            NavLayoutComponent navComponent = rootView.findViewById(id);
            if (navComponent == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // All three lookups succeeded; casting requires the layout's root to be a
            // LinearLayout, otherwise ClassCastException is thrown.
            return new FragmentMessageBinding((LinearLayout) rootView, navComponent, recyclerView,
                    refreshLayout);
        }
        // Reports the first missing id by name; if recyclerView and refreshLayout are both absent,
        // only recyclerView appears, because navComponent is found first and recyclerView is tried
        // next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
