/*
 * Binds the selected-skin item layout, a FrameLayout root that holds a delete icon, a ShadowLayout
 * container and a text view. Callers inflate through either overload or call bind on an existing
 * view. bind looks the children up by id and throws for the first one it cannot find, so a
 * returned binding never lacks a child.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.lihang.ShadowLayout;

public final class ItemviewSelectedSkinBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ShadowLayout slContent;

  @NonNull
  public final TextView tvContent;

  public ItemviewSelectedSkinBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgDelete, @NonNull ShadowLayout slContent,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.slContent = slContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewSelectedSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewSelectedSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind always gets the layout's own root; with attachToParent true
    // the view is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.itemview_selected_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewSelectedSkinBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one ends up in the exception below.
    int id;
    missingId: {
      // The order is img_delete, sl_content, tv_content; for example, if only sl_content and
      // tv_content are missing, the message names sl_content.
      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.sl_content;
      ShadowLayout slContent = rootView.findViewById(id);
      if (slContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to FrameLayout last, after every child lookup has passed, and throws
      // ClassCastException for any other root type.
      return new ItemviewSelectedSkinBinding((FrameLayout) rootView, imgDelete, slContent,
          tvContent);
    }
    // Resolves the id held at the moment of the break, which is the child that was not found, into
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
