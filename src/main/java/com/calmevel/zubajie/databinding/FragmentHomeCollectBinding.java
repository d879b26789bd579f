/*
 * Binds the fragment_home_collect layout, whose root is a LinearLayout, to three required views:
 * editBtn, segmentTab and viewPager. The inflate overloads inflate the layout and then call bind.
 * bind finds each view by id in that order and throws on the first one missing. The constructor
 * only keeps the references it is passed.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calmevel.lszh.R;
import com.flyco.tablayout.CommonTabLayout;

public final class FragmentHomeCollectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView editBtn;

    @NonNull
    public final CommonTabLayout segmentTab;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores its arguments unchecked; bind is what guarantees they exist.
     */
    public FragmentHomeCollectBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView editBtn, @NonNull CommonTabLayout segmentTab,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.editBtn = editBtn;
        this.segmentTab = segmentTab;
        this.viewPager = viewPager;
    }

    /**
     * Returns the root as a LinearLayout, not ViewBinding's plain View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; a non-null parent only supplies layout params, and
     * attachToParent true with a null parent throws at addView.
     */
    @NonNull
    public static FragmentHomeCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeCollectBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view, which is reported below.
        int id;
        missingId: {
            id = R.id.editBtn;
            AppCompatTextView editBtn = rootView.findViewById(id);
            if (editBtn == null) {
                break missingId;
            }

            id = R.id.segmentTab;
            CommonTabLayout segmentTab = rootView.findViewById(id);
            if (segmentTab == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // All three views were found; the cast requires the layout's root to be a
            // LinearLayout, otherwise it throws ClassCastException.
            return new FragmentHomeCollectBinding((LinearLayout) rootView, editBtn, segmentTab,
                    viewPager);
        }
        // Names the first missing view; with neither segmentTab nor viewPager present, the message
        // names segmentTab, because editBtn was found and segmentTab is tried next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
