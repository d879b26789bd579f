/*
 * Gives typed access to the views of the view_game_props_filter layout: a search field, three
 * lists, two images, two inner LinearLayouts and three text labels under a LinearLayout root. The
 * inflate overloads build the tree and pass its root to bind. bind finds each required child by id
 * and either builds the object or throws, naming the first id it could not find. Callers then read
 * the final fields instead of searching the tree themselves.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

/**
 * Objects returned by bind hold every view non-null, since bind checks each lookup before it calls
 * the constructor.
 */
public final class ViewGamePropsFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearchHero;

  @NonNull
  public final ImageView imgBackFilter;

  @NonNull
  public final ImageView imgSearchView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGameSearch;

  @NonNull
  public final RecyclerView rvFilterType;

  @NonNull
  public final RecyclerView rvHero;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvCleanSelectSkin;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectHeroHint;

  public ViewGamePropsFilterBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchHero,
      @NonNull ImageView imgBackFilter, @NonNull ImageView imgSearchView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llGameSearch,
      @NonNull RecyclerView rvFilterType, @NonNull RecyclerView rvHero,
      @NonNull RecyclerView rvSearch, @NonNull TextView tvCleanSelectSkin,
      @NonNull TextView tvSelect, @NonNull TextView tvSelectHeroHint) {
    this.rootView = rootView;
    this.etSearchHero = etSearchHero;
    this.imgBackFilter = imgBackFilter;
    this.imgSearchView = imgSearchView;
    this.llContent = llContent;
    this.llGameSearch = llGameSearch;
    this.rvFilterType = rvFilterType;
    this.rvHero = rvHero;
    this.rvSearch = rvSearch;
    this.tvCleanSelectSkin = tvCleanSelectSkin;
    this.tvSelect = tvSelect;
    this.tvSelectHeroHint = tvSelectHeroHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes have no parent to build
   * LayoutParams from, and the caller supplies them when adding the view.
   */
  @NonNull
  public static ViewGamePropsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGamePropsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching LayoutParams from those attributes.
    // false keeps the inflater from attaching, and the next lines attach only on request.
    View root = inflater.inflate(R.layout.view_game_props_filter, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGamePropsFilterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup below breaks out of this block at its first null and skips the return, so the
    // code after the block runs only when a view is missing. Lookups run in the order listed, so
    // with both img_back_filter and rv_hero absent, id is left at img_back_filter and that name is
    // reported.
    missingId: {
      id = R.id.et_search_hero;
      // findViewById searches rootView and its descendants. If the id exists on a view of another
      // type, the cast throws ClassCastException instead of the missing-view error below.
      EditText etSearchHero = (EditText) rootView.findViewById(id);
      if (etSearchHero == null) {
        break missingId;
      }

      id = R.id.img_back_filter;
      ImageView imgBackFilter = (ImageView) rootView.findViewById(id);
      if (imgBackFilter == null) {
        break missingId;
      }

      id = R.id.img_search_view;
      ImageView imgSearchView = (ImageView) rootView.findViewById(id);
      if (imgSearchView == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_game_search;
      LinearLayout llGameSearch = (LinearLayout) rootView.findViewById(id);
      if (llGameSearch == null) {
        break missingId;
      }

      id = R.id.rv_filter_type;
      RecyclerView rvFilterType = (RecyclerView) rootView.findViewById(id);
      if (rvFilterType == null) {
        break missingId;
      }

      id = R.id.rv_hero;
      RecyclerView rvHero = (RecyclerView) rootView.findViewById(id);
      if (rvHero == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = (RecyclerView) rootView.findViewById(id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tv_clean_select_skin;
      TextView tvCleanSelectSkin = (TextView) rootView.findViewById(id);
      if (tvCleanSelectSkin == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = (TextView) rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_select_hero_hint;
      TextView tvSelectHeroHint = (TextView) rootView.findViewById(id);
      if (tvSelectHeroHint == null) {
        break missingId;
      }

      // The root cast requires the bound view itself to be a LinearLayout. A different root type
      // fails here with ClassCastException, even after every child was found.
      return new ViewGamePropsFilterBinding((LinearLayout) rootView, etSearchHero, imgBackFilter,
          imgSearchView, llContent, llGameSearch, rvFilterType, rvHero, rvSearch, tvCleanSelectSkin,
          tvSelect, tvSelectHeroHint);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
