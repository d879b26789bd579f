/*
 * Holds typed references to the views of R.layout.activity_account_cancel. Both inflate overloads
 * build the tree and pass it to bind. bind finds the three children by id under the root and
 * returns a holder whose fields never change after construction. Binding an existing tree skips
 * inflation but fails the same way when a child is absent.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.common.widget.NavLayoutComponent;
import com.vallario.widget.widget.RoundTextView;

public final class ActivityAccountCancelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundTextView flConfirm;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final NavLayoutComponent navTitle;

    public ActivityAccountCancelBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull RoundTextView flConfirm, @NonNull FrameLayout flContent,
                                         @NonNull NavLayoutComponent navTitle) {
        this.rootView = rootView;
        this.flConfirm = flConfirm;
        this.flContent = flContent;
        this.navTitle = navTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountCancelBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout attributes are dropped, so the caller must add
        // the returned root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to build layout params and never attaches. Attaching
        // happens separately below, so attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_account_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountCancelBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the error.
        int id;
        missingId: {
            id = R.id.fl_confirm;
            RoundTextView flConfirm = rootView.findViewById(id);
            if (flConfirm == null) {
                break missingId;
            }

            id = R.id.fl_content;
            FrameLayout flContent = rootView.findViewById(id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.navTitle;
            NavLayoutComponent navTitle = rootView.findViewById(id);
            if (navTitle == null) {
                break missingId;
            }

            // This cast needs the layout's outer element to be a ConstraintLayout; any other root
            // type throws ClassCastException.
            return new ActivityAccountCancelBinding((ConstraintLayout) rootView, flConfirm, flContent,
                    navTitle);
        }
        // getResourceName gives the full package:type/entry form of the id. If both fl_content and
        // navTitle are absent, the message names only fl_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
