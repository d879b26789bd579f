/*
 * Holds typed references to the fragment_share_app layout: a CardView root, an AppCompatImageView,
 * a ShadowLayout and two AppCompatTextViews. inflate builds the view tree and passes its root to
 * bind. bind finds the four children in order and throws on the first one missing, so every field
 * of a returned binding is set.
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

public final class FragmentShareAppBinding implements ViewBinding {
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

  public FragmentShareAppBinding(@NonNull CardView rootView,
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
  public static FragmentShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false returns the inflated root itself, while a non-null parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.fragment_share_app, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so parent must be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareAppBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // A break from any lookup skips the return and leaves id set to the view that failed.
    missingId: {
      id = R.id.img_qrcode;
      // A view with this id but another class fails the implicit cast with ClassCastException.
      AppCompatImageView imgQrcode = rootView.findViewById(id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = R.id.sl_shadow;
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

      // Throws ClassCastException if the root of the inflated or passed view is not a CardView.
      return new FragmentShareAppBinding((CardView) rootView, imgQrcode, slShadow, tvQrDesc,
          tvQrTitle);
    }
    // For example, if img_qrcode and sl_shadow are found but tv_qr_desc is not, id holds
    // R.id.tv_qr_desc. tv_qr_title is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
