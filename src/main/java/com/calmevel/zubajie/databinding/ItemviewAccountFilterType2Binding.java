/*
 * Gives typed access to a LinearLayout item that holds a RecyclerView and two TextViews. Both
 * inflate overloads build the view tree and pass it to bind, which finds each child by id and
 * throws if any is absent, so a returned binding always has every field set.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ItemviewAccountFilterType2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSelectedItem;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  public ItemviewAccountFilterType2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSelectedItem, @NonNull TextView tvSelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvSelectedItem = rvSelectedItem;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewAccountFilterType2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewAccountFilterType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false, then calling addView, lets the parent supply layout
    // params while attaching stays optional; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.itemview_account_filter_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewAccountFilterType2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found; if
    // tv_select is missing, the message ends with its resource name, of the form
    // package:id/tv_select.
    missingId: {
      id = R.id.rv_selected_item;
      RecyclerView rvSelectedItem = rootView.findViewById(id);
      if (rvSelectedItem == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemviewAccountFilterType2Binding((LinearLayout) rootView, rvSelectedItem,
          tvSelect, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
