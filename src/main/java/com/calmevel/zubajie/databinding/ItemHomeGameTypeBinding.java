/*
 * Binds the item_home_game_type layout, a LinearLayout root holding one GameTypeView, to typed
 * fields. inflate creates the views and hands the root to bind. bind returns a binding only if
 * gameTypeView is present; otherwise it throws naming its ID.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.home.widget.GameTypeView;

public final class ItemHomeGameTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GameTypeView gameTypeView;

  public ItemHomeGameTypeBinding(@NonNull LinearLayout rootView,
      @NonNull GameTypeView gameTypeView) {
    this.rootView = rootView;
    this.gameTypeView = gameTypeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGameTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGameTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_game_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGameTypeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID in id, which is reported below.
    int id;
    // With a single lookup the labeled block has one exit to the error path, and there id can only
    // hold R.id.gameTypeView.
    missingId: {
      id = R.id.gameTypeView;
      GameTypeView gameTypeView = rootView.findViewById(id);
      if (gameTypeView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new ItemHomeGameTypeBinding((LinearLayout) rootView, gameTypeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
