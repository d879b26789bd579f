/*
 * Binds a game row whose ConstraintLayout root contains an ImageFilterView icon and two
 * AppCompatTextViews, one for the name and one for the index. Callers either inflate the layout
 * resource or pass an existing view to bind. bind looks up all three children by ID, in field
 * order, and throws NullPointerException naming the first one missing. The finished binding keeps
 * fixed references, so callers can update the row without searching it again.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ItemviewGameHallAllGamesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imgGameIcon;

  @NonNull
  public final AppCompatTextView tvGameName;

  @NonNull
  public final AppCompatTextView tvIndex;

  /**
   * Takes the views as they are, with no validation; a binding built here directly skips the
   * checks that bind performs.
   */
  public ItemviewGameHallAllGamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imgGameIcon, @NonNull AppCompatTextView tvGameName,
      @NonNull AppCompatTextView tvIndex) {
    this.rootView = rootView;
    this.imgGameIcon = imgGameIcon;
    this.tvGameName = tvGameName;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewGameHallAllGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the layout_ attributes on the XML
    // root have no container to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewGameHallAllGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_game_hall_all_games, parent, false);
    // The view is added to the parent before bind runs, so if bind then throws, the parent still
    // holds the unbound view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewGameHallAllGamesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup sets id and breaks out; falling out of the block is the only way to reach
    // the throw below.
    missingId: {
      ImageFilterView imgGameIcon = rootView.findViewById(R.id.img_game_icon);
      if (imgGameIcon == null) {
        id = R.id.img_game_icon;
        break missingId;
      }
      AppCompatTextView tvGameName = rootView.findViewById(R.id.tv_game_name);
      if (tvGameName == null) {
        id = R.id.tv_game_name;
        break missingId;
      }
      // The index text is checked last, so it is reported only when the icon and the name were
      // both found.
      AppCompatTextView tvIndex = rootView.findViewById(R.id.tv_index);
      if (tvIndex == null) {
        id = R.id.tv_index;
        break missingId;
      }
      // Casting the root requires the layout's top element to be a ConstraintLayout.
      return new ItemviewGameHallAllGamesBinding((ConstraintLayout) rootView, imgGameIcon,
          tvGameName, tvIndex);
    }
    // The message combines the fixed prefix with the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
