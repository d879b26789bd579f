/*
 * Wraps the menu list layout: a LinearLayout root holding a cancel button, two parameter text
 * views and a spacer view. inflate builds view_menu_list and hands the result to bind. bind
 * resolves each child by ID in a fixed order and stops at the first missing one, reporting it in a
 * NullPointerException that carries the resource name.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ViewMenuListBinding implements ViewBinding
{

    @NonNull
    public final LinearLayout rootView;

    /**
     * This is the same object as rootView, because bind assigns both from the one root view.
     */
    @NonNull
    public final LinearLayout menuDialogRoot;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final TextView tvParam1;

    @NonNull
    public final TextView tvParam2;

    @NonNull
    public final View viewSpace;

    public ViewMenuListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout menuDialogRoot,
            @NonNull AppCompatTextView tvCancel, @NonNull TextView tvParam1, @NonNull TextView tvParam2, @NonNull View viewSpace)
    {
        this.rootView = rootView;
        this.menuDialogRoot = menuDialogRoot;
        this.tvCancel = tvCancel;
        this.tvParam1 = tvParam1;
        this.tvParam2 = tvParam2;
        this.viewSpace = viewSpace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ViewMenuListBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        View root = inflater.inflate(R.layout.view_menu_list, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMenuListBinding bind(@NonNull View rootView)
    {
        // The root layout doubles as the menu dialog root.
        LinearLayout menuDialogRoot = (LinearLayout) rootView;

        // Look up each required view; the first one missing is reported by its ID.
        int id;
        // Each failed lookup jumps past the constructor with id still holding the ID that failed.
        // For example, if tv_param1 is absent, tv_cancel has already passed and id equals
        // R.id.tv_param1 when the block is left.
        missingId:
        {
            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null)
            {
                break missingId;
            }

            id = R.id.tv_param1;
            TextView tvParam1 = rootView.findViewById(id);
            if (tvParam1 == null)
            {
                break missingId;
            }

            id = R.id.tv_param2;
            TextView tvParam2 = rootView.findViewById(id);
            if (tvParam2 == null)
            {
                break missingId;
            }

            id = R.id.view_space;
            View viewSpace = rootView.findViewById(id);
            if (viewSpace == null)
            {
                break missingId;
            }

            // This cast cannot fail once reached, since the same cast at the top of bind already
            // succeeded. A root that is not a LinearLayout throws ClassCastException before any
            // lookup runs.
            return new ViewMenuListBinding((LinearLayout) rootView, menuDialogRoot, tvCancel, tvParam1, tvParam2, viewSpace);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
