/*
 * Holds typed references to the loading view's RelativeLayout root, its progress bar and its hint
 * text. Callers get an instance in one of two ways: inflate builds the view_loading layout and
 * passes it to bind, or bind is called directly on a view that is already inflated. bind looks up
 * each child by ID before calling the constructor, so every field is non-null once an instance
 * exists.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ViewLoadingBinding implements ViewBinding
{

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvHint;

    public ViewLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar, @NonNull TextView tvHint)
    {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Inflates with no parent, so the root gets no LayoutParams from a container and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflation never attaches the view here. When attachToParent is true the root is added
        // afterwards, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.view_loading, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLoadingBinding bind(@NonNull View rootView)
    {
        // Look up each required view; the first one missing is reported by its ID.
        int id;
        missingId:
        {
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null)
            {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null)
            {
                break missingId;
            }

            return new ViewLoadingBinding((RelativeLayout) rootView, progressBar, tvHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
