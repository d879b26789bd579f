/*
 * Gives typed access to the views of the activity_login_bind_phone layout: a phone field, a
 * verify-code field, their containers, a close button, a check image and several text views.
 * inflate inflates that layout and passes the root to bind. bind finds the 13 child views by id,
 * one after another, and passes them to the constructor in the same order. If a lookup returns
 * null, bind stops and throws a NullPointerException naming the id it was looking for.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ActivityLoginBindPhoneBinding implements ViewBinding {
  /**
   * Not found by id; this is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clVerifyCode;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final AppCompatEditText etInputPhone;

  @NonNull
  public final AppCompatEditText etInputVerifyCode;

  @NonNull
  public final ImageView ivLoginCheck;

  @NonNull
  public final AppCompatTextView tvBindPhone;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AppCompatTextView tvGetVerifyCode;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * The 13 child arguments are positional and several share a type (five TextView, two each of
   * ConstraintLayout, AppCompatEditText, ImageView and AppCompatTextView), so the argument order
   * in bind must match this list exactly or fields point at the wrong views without a compile
   * error.
   */
  public ActivityLoginBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPhone, @NonNull ConstraintLayout clVerifyCode,
      @NonNull ImageView closeBtn, @NonNull AppCompatEditText etInputPhone,
      @NonNull AppCompatEditText etInputVerifyCode, @NonNull ImageView ivLoginCheck,
      @NonNull AppCompatTextView tvBindPhone, @NonNull TextView tvDesc,
      @NonNull AppCompatTextView tvGetVerifyCode, @NonNull TextView tvHeader,
      @NonNull TextView tvPoint, @NonNull TextView tvPrivacyAgreement,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.clPhone = clPhone;
    this.clVerifyCode = clVerifyCode;
    this.closeBtn = closeBtn;
    this.etInputPhone = etInputPhone;
    this.etInputVerifyCode = etInputVerifyCode;
    this.ivLoginCheck = ivLoginCheck;
    this.tvBindPhone = tvBindPhone;
    this.tvDesc = tvDesc;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvHeader = tvHeader;
    this.tvPoint = tvPoint;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies only layout params for the root; attaching happens through the
    // explicit addView below, never through the inflater.
    View root = inflater.inflate(R.layout.activity_login_bind_phone, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBindPhoneBinding bind(@NonNull View rootView) {
    // Records the id under lookup so the code after the block can name the view that was missing.
    int id;
    // The lookups in this file pass the id variable itself to findViewById, so the id that is
    // looked up and the id that is reported cannot drift apart.
    missingId: {
      id = R.id.cl_phone;
      // findViewById searches the root and its descendants and casts the match unchecked, so a
      // view of another type under this id throws ClassCastException at this assignment.
      ConstraintLayout clPhone = rootView.findViewById(id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.cl_verify_code;
      ConstraintLayout clVerifyCode = rootView.findViewById(id);
      if (clVerifyCode == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.et_input_phone;
      AppCompatEditText etInputPhone = rootView.findViewById(id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.et_input_verify_code;
      AppCompatEditText etInputVerifyCode = rootView.findViewById(id);
      if (etInputVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_login_check;
      ImageView ivLoginCheck = rootView.findViewById(id);
      if (ivLoginCheck == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      AppCompatTextView tvBindPhone = rootView.findViewById(id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code;
      AppCompatTextView tvGetVerifyCode = rootView.findViewById(id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = rootView.findViewById(id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // Reached only once all 13 lookups returned a view; the cast fails with ClassCastException
      // if the inflated root is not a ConstraintLayout.
      return new ActivityLoginBindPhoneBinding((ConstraintLayout) rootView, clPhone, clVerifyCode,
          closeBtn, etInputPhone, etInputVerifyCode, ivLoginCheck, tvBindPhone, tvDesc,
          tvGetVerifyCode, tvHeader, tvPoint, tvPrivacyAgreement, tvUserAgreement);
    }
    // Resolves the numeric id to its package:type/name form for the error; an id without a name
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
