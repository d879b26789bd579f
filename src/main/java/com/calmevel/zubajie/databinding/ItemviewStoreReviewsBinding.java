/*
 * Binds the store-reviews item layout, a CardView root that also serves as the cover card and
 * wraps one cover image. inflate loads the layout and optionally attaches it, then bind casts the
 * root and requires the image to be present.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ItemviewStoreReviewsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cvCover;

  @NonNull
  public final ImageView imgCover;

  public ItemviewStoreReviewsBinding(@NonNull CardView rootView, @NonNull CardView cvCover,
      @NonNull ImageView imgCover) {
    this.rootView = rootView;
    this.cvCover = cvCover;
    this.imgCover = imgCover;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewStoreReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewStoreReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card itself is returned to bind; attachToParent true then adds
    // it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.itemview_store_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewStoreReviewsBinding bind(@NonNull View rootView) {
    int id;
    // A missing img_cover breaks out of this labelled block to the exception below; the only
    // successful exit is the return inside it.
    missingId: {
      // cvCover is the root itself; a root that is not a CardView fails here with
      // ClassCastException.
      CardView cvCover = (CardView) rootView;

      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      return new ItemviewStoreReviewsBinding((CardView) rootView, cvCover, imgCover);
    }
    // id always holds img_cover's id here, since that is the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
