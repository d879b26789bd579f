/*
 * Gives typed access to a CardView item that holds an icon ImageView and a name TextView. The
 * inflate overloads build the tree and pass it to bind, which finds the children by id and throws,
 * naming the first one that is absent.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ItemviewAccountLabsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final CardView slLayout;

  @NonNull
  public final TextView tvName;

  public ItemviewAccountLabsBinding(@NonNull CardView rootView, @NonNull ImageView imgIcon,
      @NonNull CardView slLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.slLayout = slLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewAccountLabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewAccountLabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params; attaching happens only through the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.itemview_account_labs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewAccountLabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      // slLayout is the root view itself, not a child found by id, so the root must be a CardView
      // or this cast throws ClassCastException; rootView and slLayout end up as the same object.
      CardView slLayout = (CardView) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemviewAccountLabsBinding((CardView) rootView, imgIcon, slLayout, tvName);
    }
    // id still holds the last id tried, img_icon or tv_name, so the message names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
