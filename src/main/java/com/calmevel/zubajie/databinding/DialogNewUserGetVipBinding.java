/*
 * Wraps the dialog_new_user_get_vip layout so callers reach its close button, background image,
 * discount and price views through typed fields instead of repeated lookups. Both inflate methods
 * and a direct call to bind end in bind, which resolves each required child once and builds the
 * holder. The fields are final and set only by the constructor, so one binding always refers to
 * the single view tree it was built from.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.common.view.NumberTextView;
import com.calmevel.lszh.R;
import com.vallario.widget.image.NetworkImageView;

public final class DialogNewUserGetVipBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final NetworkImageView dialogBg;

    @NonNull
    public final NumberTextView discount;

    @NonNull
    public final LinearLayout discountLayout;

    @NonNull
    public final NumberTextView price;

    @NonNull
    public final LinearLayout priceLayout;

    public DialogNewUserGetVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
            @NonNull NetworkImageView dialogBg, @NonNull NumberTextView discount,
            @NonNull LinearLayout discountLayout, @NonNull NumberTextView price,
            @NonNull LinearLayout priceLayout) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.dialogBg = dialogBg;
        this.discount = discount;
        this.discountLayout = discountLayout;
        this.price = price;
        this.priceLayout = priceLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the outermost LinearLayout; every view in the other fields sits somewhere inside
        // it, so showing or attaching this one view brings the whole dialog with it.
        return rootView;
    }

    @NonNull
    public static DialogNewUserGetVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the inflater has no container to build layout parameters
        // from, so the root's layout_ attributes take effect only once it is added to some parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewUserGetVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is given false even when attachToParent is true: it still uses parent to
        // build the root's layout parameters, and the explicit addView below does the attaching,
        // so root is always the inflated layout itself and not the parent.
        View root = inflater.inflate(R.layout.dialog_new_user_get_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNewUserGetVipBinding bind(@NonNull View rootView) {
        // id lives outside the labeled block and is reassigned before each lookup, so after a
        // break it still holds the ID that failed.
        int id;
        // Children are searched in a fixed order, and the first one not found leaves the block at
        // once, so later ones are never looked up; a tree lacking both discount and price reports
        // only discount.
        missingId: {
            id = R.id.closeBtn;
            ImageView closeBtn = rootView.findViewById(id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.dialogBg;
            NetworkImageView dialogBg = rootView.findViewById(id);
            if (dialogBg == null) {
                break missingId;
            }

            id = R.id.discount;
            NumberTextView discount = rootView.findViewById(id);
            if (discount == null) {
                break missingId;
            }

            id = R.id.discountLayout;
            LinearLayout discountLayout = rootView.findViewById(id);
            if (discountLayout == null) {
                break missingId;
            }

            id = R.id.price;
            NumberTextView price = rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }

            id = R.id.priceLayout;
            LinearLayout priceLayout = rootView.findViewById(id);
            if (priceLayout == null) {
                break missingId;
            }

            // The cast requires the view handed to bind to be a LinearLayout; any other root type
            // throws ClassCastException even when all six children were found.
            return new DialogNewUserGetVipBinding((LinearLayout) rootView, closeBtn, dialogBg,
                    discount, discountLayout, price, priceLayout);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its
        // package:type/entry name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
