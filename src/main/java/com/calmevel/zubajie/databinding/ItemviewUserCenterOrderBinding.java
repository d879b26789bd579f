/*
 * Gives typed access to the inflated itemview_user_center_order layout: its root
 * RoundConstraintLayout, the ConstraintLayout cl_order_content, four image views, four
 * LinearLayouts, a RoundTextView and a title text view. Either inflate overload inflates the
 * layout without letting the inflater attach it, then runs bind on the result. bind resolves the
 * eleven children in the same order the constructor takes them. It throws as soon as one is
 * absent, so a returned binding has every field filled.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.vallario.widget.layout.RoundConstraintLayout;
import com.vallario.widget.widget.RoundTextView;

public final class ItemviewUserCenterOrderBinding implements ViewBinding {
    @NonNull
    public final RoundConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clOrderContent;

    @NonNull
    public final AppCompatImageView imgItem1;

    @NonNull
    public final AppCompatImageView imgItem2;

    @NonNull
    public final AppCompatImageView imgItem3;

    @NonNull
    public final AppCompatImageView imgItem4;

    @NonNull
    public final LinearLayout llItem0;

    @NonNull
    public final LinearLayout llItem1;

    @NonNull
    public final LinearLayout llItem2;

    @NonNull
    public final LinearLayout llItem3;

    @NonNull
    public final RoundTextView tvBubble1;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Assigns each argument to its matching final field; nothing here looks views up or checks
     * them.
     */
    public ItemviewUserCenterOrderBinding(@NonNull RoundConstraintLayout rootView,
                                          @NonNull ConstraintLayout clOrderContent,
                                          @NonNull AppCompatImageView imgItem1,
                                          @NonNull AppCompatImageView imgItem2,
                                          @NonNull AppCompatImageView imgItem3,
                                          @NonNull AppCompatImageView imgItem4, @NonNull LinearLayout llItem0,
                                          @NonNull LinearLayout llItem1, @NonNull LinearLayout llItem2,
                                          @NonNull LinearLayout llItem3, @NonNull RoundTextView tvBubble1,
                                          @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.clOrderContent = clOrderContent;
        this.imgItem1 = imgItem1;
        this.imgItem2 = imgItem2;
        this.imgItem3 = imgItem3;
        this.imgItem4 = imgItem4;
        this.llItem0 = llItem0;
        this.llItem1 = llItem1;
        this.llItem2 = llItem2;
        this.llItem3 = llItem3;
        this.tvBubble1 = tvBubble1;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root as RoundConstraintLayout rather than plain View.
     */
    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching, so the root receives no
     * parent layout params.
     */
    @NonNull
    public static ItemviewUserCenterOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemviewUserCenterOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the returned view is the layout's
        // root, not parent; that root is what bind must receive.
        View root = inflater.inflate(R.layout.itemview_user_center_order, parent, false);
        // parent is dereferenced here, so it must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemviewUserCenterOrderBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup below sets id first, so a break leaves id holding the ID that was not found.
        // For example, if img_item_1 and img_item_2 exist but img_item_3 does not, the error names
        // img_item_3 and the remaining checks are skipped.
        missingId: {
            id = R.id.cl_order_content;
            ConstraintLayout clOrderContent = rootView.findViewById(id);
            if (clOrderContent == null) {
                break missingId;
            }

            id = R.id.img_item_1;
            AppCompatImageView imgItem1 = rootView.findViewById(id);
            if (imgItem1 == null) {
                break missingId;
            }

            id = R.id.img_item_2;
            AppCompatImageView imgItem2 = rootView.findViewById(id);
            if (imgItem2 == null) {
                break missingId;
            }

            id = R.id.img_item_3;
            AppCompatImageView imgItem3 = rootView.findViewById(id);
            if (imgItem3 == null) {
                break missingId;
            }

            id = R.id.img_item_4;
            AppCompatImageView imgItem4 = rootView.findViewById(id);
            if (imgItem4 == null) {
                break missingId;
            }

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

            id = R.id.tv_bubble_1;
            // Assigning the generic findViewById result to RoundTextView throws ClassCastException
            // if a view with this ID has another type.
            RoundTextView tvBubble1 = rootView.findViewById(id);
            if (tvBubble1 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the cast requires rootView itself to
            // be a RoundConstraintLayout.
            return new ItemviewUserCenterOrderBinding((RoundConstraintLayout) rootView, clOrderContent, imgItem1,
                    imgItem2, imgItem3, imgItem4, llItem0, llItem1, llItem2, llItem3, tvBubble1, tvTitle);
        }
        // getResourceName converts the integer ID back to its resource name, so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
