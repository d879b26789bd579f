/*
 * Exposes the dialog_customer_service layout's ConstraintLayout root and seven views inside it,
 * including a Barrier and a plain View, as non-null final fields. inflate builds the tree and
 * delegates to bind, which finds each view and builds the object through the constructor, or
 * throws NullPointerException naming the first absent id. Nothing is looked up again after bind,
 * so the fields stay tied to the tree they were found in.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.lihang.ShadowLayout;

public final class DialogCustomerServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageFilterView imgQrcode;

  @NonNull
  public final ShadowLayout slQrcode;

  @NonNull
  public final AppCompatTextView tvCall;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final View viewLine;

  public DialogCustomerServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageFilterView imgQrcode,
      @NonNull ShadowLayout slQrcode, @NonNull AppCompatTextView tvCall,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvDesc,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.imgQrcode = imgQrcode;
    this.slQrcode = slQrcode;
    this.tvCall = tvCall;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout width and height attributes have no container to build
    // layout params from, and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerServiceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // The order of these lookups fixes which id is reported: if img_qrcode and tv_call are both
      // absent, the block breaks at img_qrcode and the message names only that id.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.img_qrcode;
      ImageFilterView imgQrcode = rootView.findViewById(id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = R.id.sl_qrcode;
      ShadowLayout slQrcode = rootView.findViewById(id);
      if (slQrcode == null) {
        break missingId;
      }

      id = R.id.tv_call;
      AppCompatTextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if the root is not a ConstraintLayout, even when
      // every child view was found.
      return new DialogCustomerServiceBinding((ConstraintLayout) rootView, barrier, imgQrcode,
          slQrcode, tvCall, tvCancel, tvDesc, viewLine);
    }
    // getResourceName gives the full package:type/entry name, so a missing view_line yields a
    // message ending in id/view_line; an id unknown to the resources makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
