/*
 * Binds a common dialog layout with a title, a description and two AppButtons for cancel and OK
 * under a LinearLayout root. inflate builds the layout and calls bind, which checks the four
 * children in a fixed order (cancelBtn, desc, okBtn, title) and stops at the first one absent.
 * Either all four fields are set or an exception naming that view is thrown, so a caller can use
 * the fields without null checks.
 */
package com.calmevel.cloud.game.databinding;

import com.calmevel.lszh.R;

import app.res.strings.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallario.widget.button.AppButton;

public final class LibCloudGameDialogCommonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppButton cancelBtn;

    @NonNull
    public final TextView desc;

    @NonNull
    public final AppButton okBtn;

    @NonNull
    public final TextView title;

    public LibCloudGameDialogCommonBinding(@NonNull LinearLayout rootView,
            @NonNull AppButton cancelBtn, @NonNull TextView desc, @NonNull AppButton okBtn,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.desc = desc;
        this.okBtn = okBtn;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LibCloudGameDialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and no attach; use the three-argument form to get
        // the parent's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibCloudGameDialogCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of inflate and done with addView, so both paths end in bind with
        // the same root. With attachToParent true, a null parent throws at addView.
        View root = inflater.inflate(LayoutIds.lib_cloud_game_dialog_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibCloudGameDialogCommonBinding bind(@NonNull View rootView) {
        // On any missing child view, id holds the id that was not found.
        int id;
        missingId: {
            // Each id is stored before its lookup so that a break leaves id on the view that
            // failed. If both desc and title were missing, only desc is reported, since the lookup
            // stops there.
            id = R.id.cancelBtn;
            AppButton cancelBtn = (AppButton) rootView.findViewById(id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = (TextView) rootView.findViewById(id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.okBtn;
            AppButton okBtn = (AppButton) rootView.findViewById(id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if the inflated root is some
            // other view type.
            return new LibCloudGameDialogCommonBinding((LinearLayout) rootView, cancelBtn, desc,
                    okBtn, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
