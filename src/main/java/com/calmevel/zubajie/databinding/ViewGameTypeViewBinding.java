/*
 * Gives typed access to the two required children of the view_game_type_view layout, a
 * LinearLayout and a RecyclerView, under a ConstraintLayout root. inflate builds the tree and can
 * add it to a parent. bind then looks up both ids in order and returns the object, or throws
 * naming the first missing one.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ViewGameTypeViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allTypeGame;

  @NonNull
  public final RecyclerView gameInfoRecyclerView;

  public ViewGameTypeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allTypeGame, @NonNull RecyclerView gameInfoRecyclerView) {
    this.rootView = rootView;
    this.allTypeGame = allTypeGame;
    this.gameInfoRecyclerView = gameInfoRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams built for that
    // parent, and a null parent leaves them unset. attachToParent true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.view_game_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameTypeViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // If allTypeGame is missing, the block is left before gameInfoRecyclerView is looked up, so
    // only allTypeGame is named even when both are absent.
    missingId: {
      id = R.id.allTypeGame;
      LinearLayout allTypeGame = (LinearLayout) rootView.findViewById(id);
      if (allTypeGame == null) {
        break missingId;
      }

      id = R.id.gameInfoRecyclerView;
      RecyclerView gameInfoRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (gameInfoRecyclerView == null) {
        break missingId;
      }

      return new ViewGameTypeViewBinding((ConstraintLayout) rootView, allTypeGame,
          gameInfoRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
