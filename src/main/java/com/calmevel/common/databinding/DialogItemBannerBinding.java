/*
 * Binds a banner item whose whole layout is one network image view. That view is both the root and
 * the only child, so bind needs no id lookups. It can fail only on a null root or a root of
 * another class.
 */
package com.calmevel.common.databinding;

import app.sdk.init.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallario.widget.image.NetworkImageView;

public final class DialogItemBannerBinding implements ViewBinding {
  @NonNull
  public final NetworkImageView rootView;

  /**
   * The same object as rootView, since bind casts the root itself rather than searching for a
   * child.
   */
  @NonNull
  public final NetworkImageView imageView;

  public DialogItemBannerBinding(@NonNull NetworkImageView rootView,
      @NonNull NetworkImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public NetworkImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens in the branch below, which
    // requires a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemBannerBinding bind(@NonNull View rootView) {
    // Without child lookups there is no missing-id path, so the only explicit check is on the root
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a NetworkImageView.
    NetworkImageView imageView = (NetworkImageView) rootView;

    return new DialogItemBannerBinding((NetworkImageView) rootView, imageView);
  }
}
