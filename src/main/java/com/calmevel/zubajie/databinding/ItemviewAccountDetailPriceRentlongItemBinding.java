/*
 * Inflates the itemview_account_detail_price_rentlong_item layout and binds its single content
 * text view under a LinearLayout root. inflate hands the new view to bind, which looks up content
 * and casts the root. If the lookup finds nothing, bind throws a NullPointerException naming the
 * id.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mobile.auth.R;

public final class ItemviewAccountDetailPriceRentlongItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView content;

  public ItemviewAccountDetailPriceRentlongItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewAccountDetailPriceRentlongItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewAccountDetailPriceRentlongItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.calmevel.lszh.R, while R.id.content below resolves through the
    // imported com.mobile.auth.R. The lookup succeeds only if that id matches one in the inflated
    // layout.
    View root = inflater.inflate(com.calmevel.lszh.R.layout.itemview_account_detail_price_rentlong_item,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewAccountDetailPriceRentlongItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.content;
      AppCompatTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails here with ClassCastException even
      // though content was found.
      return new ItemviewAccountDetailPriceRentlongItemBinding((LinearLayout) rootView, content);
    }
    // id still holds the id of the failed lookup. If these resources do not know that id,
    // getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
