/*
 * Wraps one inflated item layout whose root is a LinearLayout and gives typed access to its two
 * child views. Both inflate overloads load the layout and hand the root to bind. bind looks up
 * each child by id and builds the binding only when all of them are present. If a child is
 * missing, bind throws a NullPointerException that names its id.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.vallario.widget.widget.RoundTextView;

public final class ItemviewHomeGameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundTextView slLine;

  @NonNull
  public final TextView tvGameName;

  public ItemviewHomeGameBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView slLine,
      @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.slLine = slLine;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewHomeGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewHomeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params. Attaching happens
    // separately below, which keeps the returned root as the inflated view itself.
    View root = inflater.inflate(R.layout.itemview_home_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewHomeGameBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.sl_line;
      RoundTextView slLine = rootView.findViewById(id);
      if (slLine == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      return new ItemviewHomeGameBinding((LinearLayout) rootView, slLine, tvGameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
