/*
 * Gives typed access to the dialog_over_health layout: a RoundLinearLayout with cancel and confirm
 * buttons, a title, a description and a Banner pager. Views are found in bind, which both inflate
 * methods call, and the object is built only when all five children are present. Each field is
 * final and set once in the constructor.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.vallario.widget.button.AppButton;
import com.vallario.widget.layout.RoundLinearLayout;
import com.to.aboomy.pager2banner.Banner;

public final class DialogOverHealthBinding implements ViewBinding {
    @NonNull
    public final RoundLinearLayout rootView;

    @NonNull
    public final AppButton cancelBtn;

    @NonNull
    public final AppButton confirmBtn;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView title;

    @NonNull
    public final Banner viewPager;

    public DialogOverHealthBinding(@NonNull RoundLinearLayout rootView,
            @NonNull AppButton cancelBtn, @NonNull AppButton confirmBtn, @NonNull TextView desc,
            @NonNull TextView title, @NonNull Banner viewPager) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.desc = desc;
        this.title = title;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RoundLinearLayout getRoot() {
        // Returns the RoundLinearLayout root that holds the buttons, texts and pager.
        return rootView;
    }

    @NonNull
    public static DialogOverHealthBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, leaving the root without parent layout parameters until it
        // is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOverHealthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, is returned; a non-null
        // parent still shapes the root's layout parameters before the optional addView.
        View root = inflater.inflate(R.layout.dialog_over_health, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOverHealthBinding bind(@NonNull View rootView) {
        // Set before each lookup so that after a break it identifies the child that was not found.
        int id;
        // Any lookup returning null exits the block, skipping the remaining lookups and the
        // construction.
        missingId: {
            id = R.id.cancelBtn;
            AppButton cancelBtn = rootView.findViewById(id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.confirmBtn;
            AppButton confirmBtn = rootView.findViewById(id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = rootView.findViewById(id);
            if (desc == null) {
                break missingId;
            }

            // The title ID is taken from androidx.work.R rather than the app's own R class; the
            // lookup matches whatever view in this tree carries that ID.
            id = androidx.work.R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.viewPager;
            Banner viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the root to be a RoundLinearLayout; any other root type throws
            // ClassCastException.
            return new DialogOverHealthBinding((RoundLinearLayout) rootView, cancelBtn, confirmBtn,
                    desc, title, viewPager);
        }
        // Turns the failing ID into its package:type/entry name for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
