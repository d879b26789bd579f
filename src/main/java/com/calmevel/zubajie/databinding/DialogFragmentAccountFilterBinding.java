/*
 * Binds the dialog_fragment_account_filter layout: its LinearLayout root plus six views, one of
 * them the app's GamePropsFilterView, each found by id and kept in a final field. inflate produces
 * the tree and hands it to bind; bind either builds the instance through the constructor or throws
 * when a view is absent.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.home.widget.GamePropsFilterView;
import com.vallario.widget.widget.RoundTextView;

public final class DialogFragmentAccountFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the app's own GamePropsFilterView, so the view under game_filter must be that class
   * or a subclass, or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final GamePropsFilterView gameFilter;

  @NonNull
  public final ImageView imgCloseFilter;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RoundTextView tvCommit;

  @NonNull
  public final RoundTextView tvReset;

  @NonNull
  public final View viewDismiss;

  public DialogFragmentAccountFilterBinding(@NonNull LinearLayout rootView,
      @NonNull GamePropsFilterView gameFilter, @NonNull ImageView imgCloseFilter,
      @NonNull RecyclerView rvFilter, @NonNull RoundTextView tvCommit,
      @NonNull RoundTextView tvReset, @NonNull View viewDismiss) {
    this.rootView = rootView;
    this.gameFilter = gameFilter;
    this.imgCloseFilter = imgCloseFilter;
    this.rvFilter = rvFilter;
    this.tvCommit = tvCommit;
    this.tvReset = tvReset;
    this.viewDismiss = viewDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAccountFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAccountFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind casts to
    // LinearLayout; attaching to parent is done separately below.
    View root = inflater.inflate(R.layout.dialog_fragment_account_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAccountFilterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.game_filter;
      GamePropsFilterView gameFilter = rootView.findViewById(id);
      if (gameFilter == null) {
        break missingId;
      }

      id = R.id.img_close_filter;
      ImageView imgCloseFilter = rootView.findViewById(id);
      if (imgCloseFilter == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = rootView.findViewById(id);
      if (rvFilter == null) {
        break missingId;
      }

      // tvCommit and tvReset use camel-case ids, unlike the snake-case ids around them, so the
      // layout must declare exactly tvCommit and tvReset.
      id = R.id.tvCommit;
      RoundTextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvReset;
      RoundTextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.view_dismiss;
      View viewDismiss = rootView.findViewById(id);
      if (viewDismiss == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must itself be a LinearLayout or the
      // cast throws.
      return new DialogFragmentAccountFilterBinding((LinearLayout) rootView, gameFilter,
          imgCloseFilter, rvFilter, tvCommit, tvReset, viewDismiss);
    }
    // id here is the last id assigned, the one whose lookup returned null, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
