package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

/**
 * Binding for fragment_share_account, with a CardView root and eleven required child views.
 */
public final class FragmentShareAccountBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final FrameLayout flQrcode;

  @NonNull
  public final ImageFilterView imgGame;

  @NonNull
  public final ImageFilterView imgQrcode;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final AppCompatTextView tvQr1;

  @NonNull
  public final AppCompatTextView tvQr2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * The constructor does no checks, so views taken from another layout are not caught here.
   */
  public FragmentShareAccountBinding(@NonNull CardView rootView, @NonNull FrameLayout flQrcode,
      @NonNull ImageFilterView imgGame, @NonNull ImageFilterView imgQrcode,
      @NonNull TextView tvDesc, @NonNull TextView tvHour, @NonNull TextView tvPlatform,
      @NonNull TextView tvPrice, @NonNull AppCompatTextView tvQr1,
      @NonNull AppCompatTextView tvQr2, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.flQrcode = flQrcode;
    this.imgGame = imgGame;
    this.imgQrcode = imgQrcode;
    this.tvDesc = tvDesc;
    this.tvHour = tvHour;
    this.tvPlatform = tvPlatform;
    this.tvPrice = tvPrice;
    this.tvQr1 = tvQr1;
    this.tvQr2 = tvQr2;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind sees the tree before any attach; addView follows only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_share_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Declared native, so an implementation must be registered with the runtime before the first
   * call, or it throws UnsatisfiedLinkError.
   */
  @NonNull
  public static native FragmentShareAccountBinding bind(@NonNull View rootView);
}
