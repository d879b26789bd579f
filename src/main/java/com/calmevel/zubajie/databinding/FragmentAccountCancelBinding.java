/*
 * Binds the fragment_account_cancel layout to a ConstraintLayout root and seven children: two
 * ConstraintLayout rows, an AppCompatEditText and four AppCompatTextViews. Inflate creates the
 * tree without attaching it, optionally adds it to the parent, then calls bind. Bind looks up the
 * children one by one in declaration order; the first absent id aborts binding with an exception
 * naming it. As a result, every returned instance carries all eight non-null references.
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

public final class FragmentAccountCancelBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final ConstraintLayout clPhone;

   @NonNull
   public final ConstraintLayout clVerifyCode;

   @NonNull
   public final AppCompatEditText etInputVerifyCode;

   @NonNull
   public final AppCompatTextView tvGetVerifyCode;

   @NonNull
   public final AppCompatTextView tvPhone;

   @NonNull
   public final AppCompatTextView tvPhoneNumber;

   @NonNull
   public final AppCompatTextView tvVerify;

   public FragmentAccountCancelBinding(@NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout clPhone, @NonNull ConstraintLayout clVerifyCode,
       @NonNull AppCompatEditText etInputVerifyCode, @NonNull AppCompatTextView tvGetVerifyCode,
       @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvPhoneNumber,
       @NonNull AppCompatTextView tvVerify) {
      this.rootView = rootView;
      this.clPhone = clPhone;
      this.clVerifyCode = clVerifyCode;
      this.etInputVerifyCode = etInputVerifyCode;
      this.tvGetVerifyCode = tvGetVerifyCode;
      this.tvPhone = tvPhone;
      this.tvPhoneNumber = tvPhoneNumber;
      this.tvVerify = tvVerify;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FragmentAccountCancelBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The false argument makes inflate return the inflated root instead of the parent, and keeps
      // the attachment decision in the flag check below.
      View root = inflater.inflate(R.layout.fragment_account_cancel, parent, false);
      // A true flag with a null parent throws NullPointerException at addView.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentAccountCancelBinding bind(@NonNull View rootView) {
      // Each step assigns the id it is about to look up before searching. So when a break leaves
      // the labelled block, id still holds the first id that was not found, and that value is read
      // after the block.
      int id;
      missingId: {
         // Order matters only for reporting. If cl_phone and tv_verify are both missing, only
         // cl_phone is named.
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

         id = R.id.et_input_verify_code;
         // The assignment fixes the expected type. If a view with this id exists but is not an
         // AppCompatEditText, a ClassCastException is thrown instead of the missing-view
         // exception.
         AppCompatEditText etInputVerifyCode = rootView.findViewById(id);
         if (etInputVerifyCode == null) {
            break missingId;
         }

         id = R.id.tv_get_verify_code;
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

         id = R.id.tv_verify;
         AppCompatTextView tvVerify = rootView.findViewById(id);
         if (tvVerify == null) {
            break missingId;
         }

         // The layout root has to be a ConstraintLayout for this cast to succeed.
         return new FragmentAccountCancelBinding((ConstraintLayout) rootView, clPhone, clVerifyCode,
               etInputVerifyCode, tvGetVerifyCode, tvPhone, tvPhoneNumber, tvVerify);
      }
      // getResourceName gives the package:type/entry form of the id, so the message names the view
      // rather than its integer value.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
