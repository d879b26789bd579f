/*
 * Exposes the four LinearLayouts ll_item_0 to ll_item_3 of the itemview_user_center_question
 * layout, which has a LinearLayout root, as final fields. Either inflate overload inflates the
 * layout and passes its root to bind. bind finds the four children in index order and either
 * returns a complete binding or throws for the first one absent.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ItemviewUserCenterQuestionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llItem0;

    @NonNull
    public final LinearLayout llItem1;

    @NonNull
    public final LinearLayout llItem2;

    @NonNull
    public final LinearLayout llItem3;

    /**
     * Takes the views as found by bind, in index order; no checks are made here.
     */
    public ItemviewUserCenterQuestionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem0,
                                             @NonNull LinearLayout llItem1, @NonNull LinearLayout llItem2,
                                             @NonNull LinearLayout llItem3) {
        this.rootView = rootView;
        this.llItem0 = llItem0;
        this.llItem1 = llItem1;
        this.llItem2 = llItem2;
        this.llItem3 = llItem3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemviewUserCenterQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemviewUserCenterQuestionBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view, so the result is the layout root bind expects;
        // addView below attaches it and needs a non-null parent.
        View root = inflater.inflate(R.layout.itemview_user_center_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemviewUserCenterQuestionBinding bind(@NonNull View rootView) {
        // Lookups run from ll_item_0 to ll_item_3. If ll_item_2 is missing, id holds
        // R.id.ll_item_2 when the block is left, and ll_item_3 is never checked.
        int id;
        // findViewById searches only rootView and its descendants, so the same item IDs used in
        // another inflated layout cannot be picked up here.
        missingId: {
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

            return new ItemviewUserCenterQuestionBinding((LinearLayout) rootView, llItem0, llItem1, llItem2,
                    llItem3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
