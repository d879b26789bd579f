/*
 * Holds typed references to the eleven child views of the fragment_share_account layout under a
 * CardView root. inflate builds the view tree and passes its root to bind. bind looks the children
 * up one at a time in a fixed order and stops at the first one it cannot find. It then throws with
 * that child's resource name, so a returned binding never holds a null field.
 */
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
   * Stores the views exactly as given. bind is the usual source of the arguments, and it has
   * already checked each one for null.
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
    // The parent is passed with attach set to false, so it only supplies layout params. The call
    // returns the inflated CardView rather than the parent.
    View root = inflater.inflate(R.layout.fragment_share_account, parent, false);
    if (attachToParent) {
      // Only taken when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareAccountBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When the labeled block is left early, it still names
    // the view that was not found.
    int id;
    // Each break jumps past the return to the error path below. The lookups stop at the first
    // missing view, so later ids are never checked.
    missingId: {
      id = R.id.fl_qrcode;
      // The typed local makes a view with this id but a different class fail with
      // ClassCastException, not a null result.
      FrameLayout flQrcode = rootView.findViewById(id);
      if (flQrcode == null) {
        break missingId;
      }

      id = R.id.img_game;
      ImageFilterView imgGame = rootView.findViewById(id);
      if (imgGame == null) {
        break missingId;
      }

      id = R.id.img_qrcode;
      ImageFilterView imgQrcode = rootView.findViewById(id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = rootView.findViewById(id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_qr1;
      AppCompatTextView tvQr1 = rootView.findViewById(id);
      if (tvQr1 == null) {
        break missingId;
      }

      id = R.id.tv_qr2;
      AppCompatTextView tvQr2 = rootView.findViewById(id);
      if (tvQr2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as a plain View, so any class of view with this id is accepted.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a CardView.
      return new FragmentShareAccountBinding((CardView) rootView, flQrcode, imgGame, imgQrcode,
          tvDesc, tvHour, tvPlatform, tvPrice, tvQr1, tvQr2, tvTitle, viewLine);
    }
    // For example, if every view up to tv_price is found but tv_qr1 is missing, id is R.id.tv_qr1
    // here. getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
