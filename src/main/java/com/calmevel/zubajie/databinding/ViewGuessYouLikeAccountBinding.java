/*
 * Gives typed access to the views of the view_guess_you_like_account layout: a close image, a list
 * and a title under a RelativeLayout root. inflate builds the tree and may attach it. bind then
 * finds the three children by id in that order. If all are found it returns the object, and the
 * first missing one ends the lookup with a NullPointerException naming that id.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ViewGuessYouLikeAccountBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rvGuessLike;

  @NonNull
  public final TextView tvTitle;

  public ViewGuessYouLikeAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull RecyclerView rvGuessLike, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rvGuessLike = rvGuessLike;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuessYouLikeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuessYouLikeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_guess_you_like_account, parent, false);
    // attachToParent true needs a non-null parent. The one-argument inflate passes null together
    // with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuessYouLikeAccountBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rv_guess_like;
      RecyclerView rvGuessLike = (RecyclerView) rootView.findViewById(id);
      if (rvGuessLike == null) {
        break missingId;
      }

      // R.id.tv_title is also looked up by ViewHeaderPropCountBinding, so both layouts use the
      // same id name. Within one tree, findViewById returns the first match it meets.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if bind is handed a different
      // root type, even after all children were found.
      return new ViewGuessYouLikeAccountBinding((RelativeLayout) rootView, imgClose, rvGuessLike,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
