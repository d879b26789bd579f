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

/**
 * Typed references to the views of R.layout.activity_login_bind_phone with a ConstraintLayout
 * root.
 */
public final class ActivityLoginBindPhoneBinding implements ViewBinding {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root. Attaching is
    // done by hand so that bind receives that root, not the parent.
    View root = inflater.inflate(R.layout.activity_login_bind_phone, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Declared native, so it has no Java body. The library providing it must be loaded before the
   * first call, or this method and both inflate overloads throw UnsatisfiedLinkError.
   */
  @NonNull
  public static native ActivityLoginBindPhoneBinding bind(@NonNull View rootView);
}
