/*
 * Binds the views of the activity_change_phone_bind layout to typed final fields, so callers reach
 * each one without doing their own lookup. Either inflate method builds the view tree from that
 * layout and passes its root to bind, or a caller holding an existing tree calls bind directly.
 * bind looks up ten views by ID, one after another, and stops with a NullPointerException at the
 * first one that is absent, so every binding it returns has all fields set. getRoot hands back the
 * top view, for example to be set as the screen's content.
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

/**
 * 换绑手机
 */
public final class ActivityChangePhoneBindBinding implements ViewBinding {
  /**
   * Top of the inflated tree, the same object that was passed to bind; getRoot returns it, and
   * every other field is a view found by ID within it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clVerifyCode;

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
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvVerify;

  public ActivityChangePhoneBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPhone, @NonNull ConstraintLayout clVerifyCode,
      @NonNull AppCompatEditText etInputVerifyCode, @NonNull NavLayoutComponent navTitle,
      @NonNull RoundTextView tvBindPhone, @NonNull AppCompatTextView tvGetVerifyCode,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvPhoneNumber,
      @NonNull AppCompatTextView tvTips, @NonNull AppCompatTextView tvVerify) {
    this.rootView = rootView;
    this.clPhone = clPhone;
    this.clVerifyCode = clVerifyCode;
    this.etInputVerifyCode = etInputVerifyCode;
    this.navTitle = navTitle;
    this.tvBindPhone = tvBindPhone;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvPhone = tvPhone;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTips = tvTips;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_phone_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBindBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. id is
    // reassigned before each lookup, so after a break it holds exactly the ID that came back null:
    // if tv_tips is absent, the eight lookups before it pass, id becomes R.id.tv_tips, the break
    // runs, and the message names that ID.
    missingId: {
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

      id = R.id.tv_phone_number;
      AppCompatTextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      AppCompatTextView tvVerify = rootView.findViewById(id);
      if (tvVerify == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast throws ClassCastException if bind
      // was handed a root that is not a ConstraintLayout.
      return new ActivityChangePhoneBindBinding((ConstraintLayout) rootView, clPhone, clVerifyCode,
          etInputVerifyCode, navTitle, tvBindPhone, tvGetVerifyCode, tvPhone, tvPhoneNumber,
          tvTips, tvVerify);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // points at the ID as written in the resources rather than at a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
