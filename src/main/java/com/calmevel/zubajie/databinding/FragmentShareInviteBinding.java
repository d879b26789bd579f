/*
 * Holds typed references to the fragment_share_invite layout: a CardView root with an
 * AppCompatImageView, a ShadowLayout and two AppCompatTextViews. inflate builds the view tree and
 * passes its root to bind. bind checks for the children in order and either returns a fully
 * populated binding or throws naming the first absent one.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.lihang.ShadowLayout;

public final class FragmentShareInviteBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView imgQrcode;

  @NonNull
  public final ShadowLayout slShadow;

  @NonNull
  public final AppCompatTextView tvQrDesc;

  @NonNull
  public final AppCompatTextView tvQrTitle;

  public FragmentShareInviteBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgQrcode, @NonNull ShadowLayout slShadow,
      @NonNull AppCompatTextView tvQrDesc, @NonNull AppCompatTextView tvQrTitle) {
    this.rootView = rootView;
    this.imgQrcode = imgQrcode;
    this.slShadow = slShadow;
    this.tvQrDesc = tvQrDesc;
    this.tvQrTitle = tvQrTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the inflated root is what comes back, and the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_share_invite, parent, false);
    if (attachToParent) {
      // Taken only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareInviteBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // The ids are the same ones FragmentShareAppBinding looks up, but here they are resolved
    // within fragment_share_invite.
    missingId: {
      id = R.id.img_qrcode;
      AppCompatImageView imgQrcode = rootView.findViewById(id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = R.id.sl_shadow;
      // The typed local makes a view with this id of another class fail with ClassCastException.
      ShadowLayout slShadow = rootView.findViewById(id);
      if (slShadow == null) {
        break missingId;
      }

      id = R.id.tv_qr_desc;
      AppCompatTextView tvQrDesc = rootView.findViewById(id);
      if (tvQrDesc == null) {
        break missingId;
      }

      id = R.id.tv_qr_title;
      AppCompatTextView tvQrTitle = rootView.findViewById(id);
      if (tvQrTitle == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException.
      return new FragmentShareInviteBinding((CardView) rootView, imgQrcode, slShadow, tvQrDesc,
          tvQrTitle);
    }
    // If only tv_qr_title is missing, the first three lookups succeed, and id is R.id.tv_qr_title
    // when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
