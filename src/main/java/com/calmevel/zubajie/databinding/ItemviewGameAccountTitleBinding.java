/*
 * Gives typed access to a list-row layout made of a LinearLayout root and one title TextView. Both
 * inflate overloads create the view tree and then call bind, which finds the title by ID and
 * builds the holder. If the title is missing, bind throws an exception that names it.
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

public final class ItemviewGameAccountTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  /**
   * Does no lookup or null checks of its own; bind passes in views it has already found to be
   * non-null.
   */
  public ItemviewGameAccountTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewGameAccountTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewGameAccountTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view in a separate step, so the
    // returned root is the layout's own view and not the parent; a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.itemview_game_account_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewGameAccountTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup record its ID and jump to the shared error path,
    // while success returns from inside the block.
    missingId: {
      TextView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        id = R.id.title_view;
        break missingId;
      }
      return new ItemviewGameAccountTitleBinding((LinearLayout) rootView, titleView);
    }
    // Reached only through break; getResourceName turns the numeric ID into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
