/*
 * Binds the activity_phone_login layout, whose root is a ConstraintLayout, to fifteen typed
 * fields. The two inflate overloads produce a root view and pass it to bind. bind looks up each
 * child by ID in declaration order, stops at the first one not found, and otherwise builds the
 * binding through the constructor. Callers then use the fields directly and getRoot for the whole
 * tree, so no further lookups are needed after bind returns.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

/**
 * The fields are final and public, so any code holding the binding can read them, but none can
 * reassign them.
 */
public final class ActivityPhoneLoginBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view bind received, so it must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView agreement;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final ImageView codeClean;
    /**
     * Typed as plain View, so the layout may place any view class at code_line, and only View
     * methods are reachable through this field. phoneLine below follows the same rule.
     */
    @NonNull
    public final View codeLine;
    @NonNull
    public final AppCompatEditText etCode;
    @NonNull
    public final AppCompatEditText etPhone;
    @NonNull
    public final TextView getCodeBtn;
    @NonNull
    public final ImageView imgLoginCheck;
    @NonNull
    public final TextView loginBtn;
    @NonNull
    public final ImageView phoneClean;
    @NonNull
    public final View phoneLine;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final ImageView tipsImage;
    /**
     * A Space, so code can read its position or size but it draws nothing itself.
     */
    @NonNull
    public final Space tipsPosition;
    @NonNull
    public final TextView title;

    /**
     * Takes the views in the same order as the field declarations, and bind passes them in that
     * order. Reordering parameters without updating that call would swap views of the same type,
     * such as the several TextViews, with no compile error.
     */
    public ActivityPhoneLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView agreement, @NonNull ImageView closeBtn, @NonNull ImageView codeClean,
            @NonNull View codeLine, @NonNull AppCompatEditText etCode,
            @NonNull AppCompatEditText etPhone, @NonNull TextView getCodeBtn,
            @NonNull ImageView imgLoginCheck, @NonNull TextView loginBtn,
            @NonNull ImageView phoneClean, @NonNull View phoneLine, @NonNull TextView subTitle,
            @NonNull ImageView tipsImage, @NonNull Space tipsPosition, @NonNull TextView title) {
        this.rootView = rootView;
        this.agreement = agreement;
        this.closeBtn = closeBtn;
        this.codeClean = codeClean;
        this.codeLine = codeLine;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.getCodeBtn = getCodeBtn;
        this.imgLoginCheck = imgLoginCheck;
        this.loginBtn = loginBtn;
        this.phoneClean = phoneClean;
        this.phoneLine = phoneLine;
        this.subTitle = subTitle;
        this.tipsImage = tipsImage;
        this.tipsPosition = tipsPosition;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attaching.
     */
    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so the call returns the inflated root rather than the
        // parent. The parent still supplies layout params when present.
        View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
        // Manual attach step. It needs a non-null parent, or the addView call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
        int id;
        // Any null result breaks out of this block. id then still holds the failing lookup's ID
        // for the message below.
        missingId: {
            id = R.id.agreement;
            TextView agreement = rootView.findViewById(id);
            if (agreement == null) {
                break missingId;
            }

            id = R.id.close_btn;
            ImageView closeBtn = rootView.findViewById(id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.code_clean;
            ImageView codeClean = rootView.findViewById(id);
            if (codeClean == null) {
                break missingId;
            }

            id = R.id.code_line;
            // findViewById is generic, so the cast happens at this assignment. A view of an
            // incompatible class at this ID throws ClassCastException instead of reaching the
            // missing-ID path.
            View codeLine = rootView.findViewById(id);
            if (codeLine == null) {
                break missingId;
            }

            id = R.id.et_code;
            AppCompatEditText etCode = rootView.findViewById(id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.et_phone;
            AppCompatEditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.get_code_btn;
            TextView getCodeBtn = rootView.findViewById(id);
            if (getCodeBtn == null) {
                break missingId;
            }

            id = R.id.img_login_check;
            ImageView imgLoginCheck = rootView.findViewById(id);
            if (imgLoginCheck == null) {
                break missingId;
            }

            id = R.id.login_btn;
            TextView loginBtn = rootView.findViewById(id);
            if (loginBtn == null) {
                break missingId;
            }

            id = R.id.phone_clean;
            ImageView phoneClean = rootView.findViewById(id);
            if (phoneClean == null) {
                break missingId;
            }

            id = R.id.phone_line;
            View phoneLine = rootView.findViewById(id);
            if (phoneLine == null) {
                break missingId;
            }

            id = R.id.sub_title;
            TextView subTitle = rootView.findViewById(id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.tips_image;
            ImageView tipsImage = rootView.findViewById(id);
            if (tipsImage == null) {
                break missingId;
            }

            id = R.id.tips_position;
            Space tipsPosition = rootView.findViewById(id);
            if (tipsPosition == null) {
                break missingId;
            }

            // Last lookup. Only if title is also found does the code reach the constructor call.
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Every argument here has been checked for null. The root cast fails with
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new ActivityPhoneLoginBinding((ConstraintLayout) rootView, agreement, closeBtn,
                    codeClean, codeLine, etCode, etPhone, getCodeBtn, imgLoginCheck, loginBtn,
                    phoneClean, phoneLine, subTitle, tipsImage, tipsPosition, title);
        }
        // The resource name makes the message readable. For example, a missing et_code is reported
        // with a name ending in id/et_code rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
