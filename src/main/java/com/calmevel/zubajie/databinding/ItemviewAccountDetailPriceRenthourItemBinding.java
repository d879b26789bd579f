/*
 * Inflates the itemview_account_detail_price_renthour_item layout and exposes its root CardView
 * and title text view as typed fields. Both inflate overloads end in bind, which finds each child
 * by id and either returns a filled binding or throws naming the missing id.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ItemviewAccountDetailPriceRenthourItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * This is not a separate child. bind assigns the root itself here, so cardView and rootView
   * always hold the same CardView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemviewAccountDetailPriceRenthourItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewAccountDetailPriceRenthourItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewAccountDetailPriceRenthourItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.itemview_account_detail_price_renthour_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewAccountDetailPriceRenthourItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      CardView cardView = (CardView) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemviewAccountDetailPriceRenthourItemBinding((CardView) rootView, cardView,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
