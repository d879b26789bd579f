/*
 * Wraps the activity_order_face_status layout so callers reach its eleven child views through
 * typed final fields instead of repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds every required child by ID in a fixed order and only then
 * calls the constructor, and getRoot returns the top LinearLayout. A binding therefore either
 * exists with all fields filled or is never created because bind threw.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.order.widget.FaceCountDownTimerView;
import com.vallario.widget.button.AppButton;

/**
 * Every field is final and set once in the constructor, so a binding always points at the view
 * objects it was created with.
 */
public final class ActivityOrderFaceStatusBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, cast to LinearLayout, and the value getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppButton btnBackOrder;
    @NonNull
    public final CountdownView cvLastTime;
    @NonNull
    public final FaceCountDownTimerView faceCountDownTimerView;
    @NonNull
    public final ImageView imgFaceSuccess;
    @NonNull
    public final ImageView imgFaceTimeout;
    @NonNull
    public final ImageView imgWaitTips;
    @NonNull
    public final LinearLayout llSmallTips;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvDesc1;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the views as given, without any checks. bind is the path that ensures none is null,
     * so a direct caller must ensure that itself.
     */
    public ActivityOrderFaceStatusBinding(@NonNull LinearLayout rootView,
            @NonNull AppButton btnBackOrder, @NonNull CountdownView cvLastTime,
            @NonNull FaceCountDownTimerView faceCountDownTimerView,
            @NonNull ImageView imgFaceSuccess, @NonNull ImageView imgFaceTimeout,
            @NonNull ImageView imgWaitTips, @NonNull LinearLayout llSmallTips,
            @NonNull TextView tvDesc, @NonNull TextView tvDesc1, @NonNull TextView tvTips,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnBackOrder = btnBackOrder;
        this.cvLastTime = cvLastTime;
        this.faceCountDownTimerView = faceCountDownTimerView;
        this.imgFaceSuccess = imgFaceSuccess;
        this.imgFaceTimeout = imgFaceTimeout;
        this.imgWaitTips = imgWaitTips;
        this.llSmallTips = llSmallTips;
        this.tvDesc = tvDesc;
        this.tvDesc1 = tvDesc1;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached.
     */
    @NonNull
    public static ActivityOrderFaceStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderFaceStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag is never forwarded to the inflater. Passing parent still lets the root's layout
        // attributes become params for that parent type. Attaching is done by hand below, so the
        // inflated root, not the parent, is what reaches bind.
        View root = inflater.inflate(R.layout.activity_order_face_status, parent, false);
        // When attachToParent is true, parent must be non-null, or the addView call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderFaceStatusBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to one shared error path. id always
        // holds the ID of the latest lookup, so after a break it names the missing view.
        missingId: {
            // Lookups run in this order and stop at the first miss. For example, if both tv_desc
            // and tv_title are absent, only tv_desc is reported.
            id = R.id.btn_back_order;
            AppButton btnBackOrder = rootView.findViewById(id);
            if (btnBackOrder == null) {
                break missingId;
            }

            id = R.id.cv_last_time;
            CountdownView cvLastTime = rootView.findViewById(id);
            if (cvLastTime == null) {
                break missingId;
            }

            id = R.id.faceCountDownTimerView;
            FaceCountDownTimerView faceCountDownTimerView = rootView.findViewById(id);
            if (faceCountDownTimerView == null) {
                break missingId;
            }

            id = R.id.imgFaceSuccess;
            ImageView imgFaceSuccess = rootView.findViewById(id);
            if (imgFaceSuccess == null) {
                break missingId;
            }

            id = R.id.imgFaceTimeout;
            ImageView imgFaceTimeout = rootView.findViewById(id);
            if (imgFaceTimeout == null) {
                break missingId;
            }

            id = R.id.img_wait_tips;
            ImageView imgWaitTips = rootView.findViewById(id);
            if (imgWaitTips == null) {
                break missingId;
            }

            id = R.id.ll_small_tips;
            LinearLayout llSmallTips = rootView.findViewById(id);
            if (llSmallTips == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_desc1;
            TextView tvDesc1 = rootView.findViewById(id);
            if (tvDesc1 == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded. The cast assumes the layout's top
            // element is a LinearLayout, and any other root type throws ClassCastException here.
            return new ActivityOrderFaceStatusBinding((LinearLayout) rootView, btnBackOrder,
                    cvLastTime, faceCountDownTimerView, imgFaceSuccess, imgFaceTimeout,
                    imgWaitTips, llSmallTips, tvDesc, tvDesc1, tvTips, tvTitle);
        }
        // Turns the numeric ID into its full resource name for the message. For example, a missing
        // tv_desc1 gives text ending in id/tv_desc1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
