/*
 * Holds typed references to the views of the item_user_collect_account_lose_header layout, which
 * is a LinearLayout root with an ImageView and a TextView. Either inflate overload creates the
 * view tree and passes it to bind. bind looks up each child by id and throws a
 * NullPointerException naming the first missing id; when both are found, it wraps the root and
 * children in a new instance. Callers reach the root through getRoot and the children through the
 * public final fields.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ItemUserCollectAccountLoseHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgExpandStatus;

  @NonNull
  public final TextView tvExpandStatus;

  public ItemUserCollectAccountLoseHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgExpandStatus, @NonNull TextView tvExpandStatus) {
    this.rootView = rootView;
    this.imgExpandStatus = imgExpandStatus;
    this.tvExpandStatus = tvExpandStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCollectAccountLoseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCollectAccountLoseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params suited
    // to that parent without adding the view yet. Attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.item_user_collect_account_lose_header, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCollectAccountLoseHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported when that view is missing.
    int id;
    missingId: {
      id = R.id.imgExpandStatus;
      ImageView imgExpandStatus = rootView.findViewById(id);
      if (imgExpandStatus == null) {
        break missingId;
      }

      id = R.id.tvExpandStatus;
      TextView tvExpandStatus = rootView.findViewById(id);
      if (tvExpandStatus == null) {
        break missingId;
      }

      return new ItemUserCollectAccountLoseHeaderBinding((LinearLayout) rootView, imgExpandStatus,
          tvExpandStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
