/*
 * Wraps the unlock layout: a LinearLayout root with a required EditText input and an AppButton.
 * Here main is the root itself rather than a looked-up child. Every way in goes through bind,
 * which returns the holder or throws naming the first missing id.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.vallario.widget.button.AppButton;

public final class ActivityUnlockGameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText inputView;

  /**
   * Always the same object as rootView; bind sets it from the root cast, not from an id lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final AppButton unlockBtn;

  public ActivityUnlockGameBinding(@NonNull LinearLayout rootView, @NonNull EditText inputView,
      @NonNull LinearLayout main, @NonNull AppButton unlockBtn) {
    this.rootView = rootView;
    this.inputView = inputView;
    this.main = main;
    this.unlockBtn = unlockBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnlockGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnlockGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout; a true attachToParent then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_unlock_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnlockGameBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.inputView;
      EditText inputView = rootView.findViewById(id);
      if (inputView == null) {
        break missingId;
      }

      // No lookup is needed because main is the root; the cast here runs before unlockBtn is
      // checked, so a non-LinearLayout root throws ClassCastException even if unlockBtn is
      // missing.
      LinearLayout main = (LinearLayout) rootView;

      // Only two ids can be reported on failure: inputView first, then unlockBtn.
      id = R.id.unlockBtn;
      AppButton unlockBtn = rootView.findViewById(id);
      if (unlockBtn == null) {
        break missingId;
      }

      // rootView and main both receive the same root, so either field can be used to reach it.
      return new ActivityUnlockGameBinding((LinearLayout) rootView, inputView, main, unlockBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
