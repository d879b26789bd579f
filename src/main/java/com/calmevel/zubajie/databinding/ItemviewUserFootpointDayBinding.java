/*
 * Binds a card item whose root CardView is also exposed as cardView, plus one title text view
 * found by ID. Bind checks only tv_title, so a missing title is the only case that reaches the
 * resource-name lookup and the NullPointerException.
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

public final class ItemviewUserFootpointDayBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemviewUserFootpointDayBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatTextView tvTitle) {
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
  public static ItemviewUserFootpointDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewUserFootpointDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_user_footpoint_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewUserFootpointDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before id is first assigned; Java's definite-assignment rule still holds because
      // every break follows an assignment to id. A root of another type throws ClassCastException
      // here.
      CardView cardView = (CardView) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Both the rootView and cardView arguments are the same root object.
      return new ItemviewUserFootpointDayBinding((CardView) rootView, cardView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
