/*
 * Binds a small layout whose FrameLayout root contains an AppCompatTextView named tvWord and a
 * CardView named viewBackground. inflate creates the views from the layout resource and calls
 * bind. bind checks tv_word first, then view_background, and throws an exception naming the first
 * one it cannot find.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ItemviewGameHallInitialsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvWord;

  @NonNull
  public final CardView viewBackground;

  /**
   * Plain assignment; the non-null guarantee comes only from bind.
   */
  public ItemviewGameHallInitialsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvWord, @NonNull CardView viewBackground) {
    this.rootView = rootView;
    this.tvWord = tvWord;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewGameHallInitialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewGameHallInitialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when requested, happens through addView so
    // that bind still receives the layout's root.
    View root = inflater.inflate(R.layout.itemview_game_hall_initials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewGameHallInitialsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the view found under this ID is not an AppCompatTextView, the assignment throws
      // ClassCastException rather than returning null.
      AppCompatTextView tvWord = rootView.findViewById(R.id.tv_word);
      if (tvWord == null) {
        id = R.id.tv_word;
        break missingId;
      }
      // Checked only after tv_word has been found.
      CardView viewBackground = rootView.findViewById(R.id.view_background);
      if (viewBackground == null) {
        id = R.id.view_background;
        break missingId;
      }
      // The root must be a FrameLayout for this cast to succeed.
      return new ItemviewGameHallInitialsBinding((FrameLayout) rootView, tvWord, viewBackground);
    }
    // Runs only after a break, with id set to the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
