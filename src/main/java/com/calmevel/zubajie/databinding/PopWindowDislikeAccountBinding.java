/*
 * Binds the dislike-account popup layout, whose root is a RoundFrameLayout. bind first casts the
 * root to that type and stores it as flDislikeContent, so that field and rootView refer to the
 * same view. It then looks up the close image and the RoundLinearLayout by id. The first missing
 * child stops bind with a NullPointerException naming its id; a root of another type stops it
 * earlier with ClassCastException.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.vallario.widget.layout.RoundFrameLayout;
import com.vallario.widget.layout.RoundLinearLayout;

public final class PopWindowDislikeAccountBinding implements ViewBinding {
  @NonNull
  public final RoundFrameLayout rootView;

  @NonNull
  public final RoundFrameLayout flDislikeContent;

  @NonNull
  public final ImageView imgCloseDislike;

  @NonNull
  public final RoundLinearLayout rlAccountDislike;

  public PopWindowDislikeAccountBinding(@NonNull RoundFrameLayout rootView,
      @NonNull RoundFrameLayout flDislikeContent, @NonNull ImageView imgCloseDislike,
      @NonNull RoundLinearLayout rlAccountDislike) {
    this.rootView = rootView;
    this.flDislikeContent = flDislikeContent;
    this.imgCloseDislike = imgCloseDislike;
    this.rlAccountDislike = rlAccountDislike;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowDislikeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowDislikeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own RoundFrameLayout root. A parent, if given,
    // only supplies layout params, and it is attached below only when asked, in which case it must
    // be non-null.
    View root = inflater.inflate(R.layout.pop_window_dislike_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowDislikeAccountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    RoundFrameLayout flDislikeContent = (RoundFrameLayout) rootView;

    int id;
    // Any null lookup breaks out here with id still holding that view's id. The throw after the
    // block therefore reports exactly the first absent child.
    missingId: {
      id = R.id.img_close_dislike;
      ImageView imgCloseDislike = rootView.findViewById(id);
      if (imgCloseDislike == null) {
        break missingId;
      }

      id = R.id.rl_account_dislike;
      RoundLinearLayout rlAccountDislike = rootView.findViewById(id);
      if (rlAccountDislike == null) {
        break missingId;
      }

      // The repeated cast cannot fail here, since the same cast already succeeded before the
      // lookups.
      return new PopWindowDislikeAccountBinding((RoundFrameLayout) rootView, flDislikeContent,
          imgCloseDislike, rlAccountDislike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
