/*
 * Gives typed access to the search image and the RoundLinearLayout search bar of the
 * view_home_header layout, under a FrameLayout root. inflate builds the tree and optionally
 * attaches it. bind looks up both children by id and returns the object, or throws naming the
 * first missing id.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.vallario.widget.layout.RoundLinearLayout;

public final class ViewHomeHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgSearchView;

  @NonNull
  public final RoundLinearLayout llGameSearch;

  public ViewHomeHeaderBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgSearchView,
      @NonNull RoundLinearLayout llGameSearch) {
    this.rootView = rootView;
    this.imgSearchView = imgSearchView;
    this.llGameSearch = llGameSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields LayoutParams for that parent without attaching. A null
    // parent, as in the one-argument inflate, leaves them unset.
    View root = inflater.inflate(R.layout.view_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_search_view;
      ImageView imgSearchView = (ImageView) rootView.findViewById(id);
      if (imgSearchView == null) {
        break missingId;
      }

      id = R.id.ll_game_search;
      // ll_game_search is cast to RoundLinearLayout here, while ViewGamePropsFilterBinding casts
      // the same id name to LinearLayout. Each cast holds only for the layout it binds.
      RoundLinearLayout llGameSearch = (RoundLinearLayout) rootView.findViewById(id);
      if (llGameSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a FrameLayout.
      return new ViewHomeHeaderBinding((FrameLayout) rootView, imgSearchView, llGameSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
