/*
 * Holds typed references to the views of R.layout.activity_account_security: three TextItemView
 * children of a LinearLayout root. inflate builds the tree and passes it to bind. bind finds each
 * child by id and returns a holder of final fields, or throws on the first id not found.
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
import com.calmevel.zubajie.page.user.widget.TextItemView;

public final class ActivityAccountSecurityBinding implements ViewBinding {
    /**
     * Returned by getRoot; the three TextItemView fields are found by searching from this view.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextItemView tiAuthRealName;

    @NonNull
    public final TextItemView tiCancel;

    @NonNull
    public final TextItemView tiPhoneName;

    public ActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
                                           @NonNull TextItemView tiAuthRealName, @NonNull TextItemView tiCancel,
                                           @NonNull TextItemView tiPhoneName) {
        this.rootView = rootView;
        this.tiAuthRealName = tiAuthRealName;
        this.tiCancel = tiCancel;
        this.tiPhoneName = tiPhoneName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must add the returned root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only shapes layout params. The addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_account_security, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the error.
        int id;
        missingId: {
            // Checked first, so if every child were absent the message would name
            // ti_auth_realName.
            id = R.id.ti_auth_realName;
            TextItemView tiAuthRealName = rootView.findViewById(id);
            if (tiAuthRealName == null) {
                break missingId;
            }

            id = R.id.ti_cancel;
            TextItemView tiCancel = rootView.findViewById(id);
            if (tiCancel == null) {
                break missingId;
            }

            id = R.id.ti_phone_name;
            TextItemView tiPhoneName = rootView.findViewById(id);
            if (tiPhoneName == null) {
                break missingId;
            }

            // Casting here throws ClassCastException if the layout's outer element is not a
            // LinearLayout.
            return new ActivityAccountSecurityBinding((LinearLayout) rootView, tiAuthRealName, tiCancel,
                    tiPhoneName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
