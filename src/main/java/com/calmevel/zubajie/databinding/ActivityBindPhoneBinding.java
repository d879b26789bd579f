/*
 * Holds typed references to the views of R.layout.activity_bind_phone under a ConstraintLayout
 * root. The views are two ConstraintLayout groups, two AppCompatEditText inputs, a
 * NavLayoutComponent, a RoundTextView and three AppCompatTextView labels. Both inflate overloads
 * produce the tree and pass it to bind. bind finds nine children by id in a fixed order and
 * returns an object whose fields are final. The first id not found stops the lookup and becomes
 * the NullPointerException message, so a partly filled holder is never returned.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.common.widget.NavLayoutComponent;
import com.vallario.widget.widget.RoundTextView;

public final class ActivityBindPhoneBinding implements ViewBinding {
    /**
     * Returned by getRoot; every other field is found by searching from this view.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clPhone;

    @NonNull
    public final ConstraintLayout clVerifyCode;

    @NonNull
    public final AppCompatEditText etInputPhone;

    @NonNull
    public final AppCompatEditText etInputVerifyCode;

    @NonNull
    public final NavLayoutComponent navTitle;

    @NonNull
    public final RoundTextView tvBindPhone;

    @NonNull
    public final AppCompatTextView tvGetVerifyCode;

    @NonNull
    public final AppCompatTextView tvPhone;

    @NonNull
    public final AppCompatTextView tvVerify;

    /**
     * Several parameters share a type (two ConstraintLayout, two AppCompatEditText, three
     * AppCompatTextView), so the compiler cannot catch swapped arguments; bind passes them in
     * field order.
     */
    public ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout clPhone, @NonNull ConstraintLayout clVerifyCode,
                                     @NonNull AppCompatEditText etInputPhone,
                                     @NonNull AppCompatEditText etInputVerifyCode,
                                     @NonNull NavLayoutComponent navTitle,
                                     @NonNull RoundTextView tvBindPhone,
                                     @NonNull AppCompatTextView tvGetVerifyCode,
                                     @NonNull AppCompatTextView tvPhone,
                                     @NonNull AppCompatTextView tvVerify) {
        this.rootView = rootView;
        this.clPhone = clPhone;
        this.clVerifyCode = clVerifyCode;
        this.etInputPhone = etInputPhone;
        this.etInputVerifyCode = etInputVerifyCode;
        this.navTitle = navTitle;
        this.tvBindPhone = tvBindPhone;
        this.tvGetVerifyCode = tvGetVerifyCode;
        this.tvPhone = tvPhone;
        this.tvVerify = tvVerify;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root element's layout attributes are dropped, and the
        // caller must place the view in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only to build layout params. Attaching happens below, where a
        // null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the error.
        int id;
        missingId: {
            // Lookups run in this order, so if both cl_phone and tv_verify were absent the message
            // would name cl_phone.
            id = R.id.cl_phone;
            ConstraintLayout clPhone = rootView.findViewById(id);
            if (clPhone == null) {
                break missingId;
            }

            id = R.id.cl_verify_code;
            ConstraintLayout clVerifyCode = rootView.findViewById(id);
            if (clVerifyCode == null) {
                break missingId;
            }

            id = R.id.etInputPhone;
            // A view with this id but another class makes the implicit cast throw
            // ClassCastException instead of breaking to the error below.
            AppCompatEditText etInputPhone = rootView.findViewById(id);
            if (etInputPhone == null) {
                break missingId;
            }

            id = R.id.etInputVerifyCode;
            AppCompatEditText etInputVerifyCode = rootView.findViewById(id);
            if (etInputVerifyCode == null) {
                break missingId;
            }

            id = R.id.navTitle;
            NavLayoutComponent navTitle = rootView.findViewById(id);
            if (navTitle == null) {
                break missingId;
            }

            id = R.id.tvBindPhone;
            RoundTextView tvBindPhone = rootView.findViewById(id);
            if (tvBindPhone == null) {
                break missingId;
            }

            id = R.id.tvGetVerifyCode;
            AppCompatTextView tvGetVerifyCode = rootView.findViewById(id);
            if (tvGetVerifyCode == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            AppCompatTextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_verify;
            AppCompatTextView tvVerify = rootView.findViewById(id);
            if (tvVerify == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; this cast runs only after all nine lookups
            // succeed.
            return new ActivityBindPhoneBinding((ConstraintLayout) rootView, clPhone, clVerifyCode,
                    etInputPhone, etInputVerifyCode, navTitle, tvBindPhone, tvGetVerifyCode, tvPhone,
                    tvVerify);
        }
        // getResourceName renders id as the full package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
