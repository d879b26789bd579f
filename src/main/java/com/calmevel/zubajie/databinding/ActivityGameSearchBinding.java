/*
 * Gives typed access to the views of the activity_game_search layout, which holds a search bar,
 * filter and sort controls, three RecyclerViews and a SmartRefreshLayout. inflate inflates the
 * layout and passes the root to bind, which looks up the 22 child views in a fixed order and
 * passes them to the constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException carrying the resource name of its id. The instance does no work of its own;
 * callers read its public final fields and getRoot.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.common.widget.ClearEditText;
import com.calmevel.zubajie.page.home.widget.SelectDropdownView;
import com.vallario.widget.layout.RoundConstraintLayout;
import com.vallario.widget.layout.RoundFrameLayout;
import com.vallario.widget.widget.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGameSearchBinding implements ViewBinding {
  /**
   * The root itself is not looked up; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView bSearch;

  @NonNull
  public final RoundConstraintLayout clSearchView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final FrameLayout flController;

  @NonNull
  public final LinearLayout flThirdContent;

  @NonNull
  public final ImageView imgFilterHint;

  @NonNull
  public final ImageView imgToTop;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llFilterOperation;

  @NonNull
  public final LinearLayout llGameContent;

  /**
   * mainRecycleView, recyclerView and rvProbably share a type and are told apart only by the id
   * each was found under.
   */
  @NonNull
  public final RecyclerView mainRecycleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvProbably;

  @NonNull
  public final ConstraintLayout searchBarLayout;

  @NonNull
  public final RoundFrameLayout slFilter;

  /**
   * slFilterPlan and slSortType are both SelectDropdownView, so which is which depends only on the
   * ids used in bind.
   */
  @NonNull
  public final SelectDropdownView slFilterPlan;

  @NonNull
  public final SelectDropdownView slSortType;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvFilterHint;

  @NonNull
  public final TextView tvFilterSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * The 22 child arguments are positional, and many share a type (three RecyclerView, three
   * ImageView, three TextView, three LinearLayout, two SelectDropdownView), so a swapped argument
   * here or in bind still compiles and silently points a field at the wrong view.
   */
  public ActivityGameSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView bSearch, @NonNull RoundConstraintLayout clSearchView,
      @NonNull ClearEditText etSearch, @NonNull FrameLayout flController,
      @NonNull LinearLayout flThirdContent, @NonNull ImageView imgFilterHint,
      @NonNull ImageView imgToTop, @NonNull ImageView ivCancel,
      @NonNull LinearLayout llFilterOperation, @NonNull LinearLayout llGameContent,
      @NonNull RecyclerView mainRecycleView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvProbably,
      @NonNull ConstraintLayout searchBarLayout, @NonNull RoundFrameLayout slFilter,
      @NonNull SelectDropdownView slFilterPlan, @NonNull SelectDropdownView slSortType,
      @NonNull View topView, @NonNull TextView tvFilterHint, @NonNull TextView tvFilterSize,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bSearch = bSearch;
    this.clSearchView = clSearchView;
    this.etSearch = etSearch;
    this.flController = flController;
    this.flThirdContent = flThirdContent;
    this.imgFilterHint = imgFilterHint;
    this.imgToTop = imgToTop;
    this.ivCancel = ivCancel;
    this.llFilterOperation = llFilterOperation;
    this.llGameContent = llGameContent;
    this.mainRecycleView = mainRecycleView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvProbably = rvProbably;
    this.searchBarLayout = searchBarLayout;
    this.slFilter = slFilter;
    this.slFilterPlan = slFilterPlan;
    this.slSortType = slSortType;
    this.topView = topView;
    this.tvFilterHint = tvFilterHint;
    this.tvFilterSize = tvFilterSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params; false leaves
    // attaching to the addView call below.
    View root = inflater.inflate(R.layout.activity_game_search, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameSearchBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labeled block knows which view
    // was missing.
    int id;
    // findViewById searches rootView and its descendants and returns the first match, so if two
    // views in the hierarchy share an id only the first found is bound.
    missingId: {
      id = R.id.b_search;
      // findViewById casts its result to the target type unchecked, so a view of another type
      // under this id throws ClassCastException here instead of the missing-view error.
      RoundTextView bSearch = rootView.findViewById(R.id.b_search);
      if (bSearch == null) {
        break missingId;
      }

      id = R.id.cl_search_view;
      RoundConstraintLayout clSearchView = rootView.findViewById(R.id.cl_search_view);
      if (clSearchView == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_controller;
      FrameLayout flController = rootView.findViewById(R.id.fl_controller);
      if (flController == null) {
        break missingId;
      }

      id = R.id.fl_third_content;
      LinearLayout flThirdContent = rootView.findViewById(R.id.fl_third_content);
      if (flThirdContent == null) {
        break missingId;
      }

      id = R.id.img_filter_hint;
      ImageView imgFilterHint = rootView.findViewById(R.id.img_filter_hint);
      if (imgFilterHint == null) {
        break missingId;
      }

      id = R.id.img_to_top;
      ImageView imgToTop = rootView.findViewById(R.id.img_to_top);
      if (imgToTop == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(R.id.iv_cancel);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll_filter_operation;
      LinearLayout llFilterOperation = rootView.findViewById(R.id.ll_filter_operation);
      if (llFilterOperation == null) {
        break missingId;
      }

      id = R.id.ll_game_content;
      LinearLayout llGameContent = rootView.findViewById(R.id.ll_game_content);
      if (llGameContent == null) {
        break missingId;
      }

      // The lookups follow the order of the constructor's parameters, so the reported id is always
      // the earliest missing one in that order.
      id = R.id.main_recycleView;
      RecyclerView mainRecycleView = rootView.findViewById(R.id.main_recycleView);
      if (mainRecycleView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_probably;
      RecyclerView rvProbably = rootView.findViewById(R.id.rv_probably);
      if (rvProbably == null) {
        break missingId;
      }

      id = R.id.search_bar_layout;
      ConstraintLayout searchBarLayout = rootView.findViewById(R.id.search_bar_layout);
      if (searchBarLayout == null) {
        break missingId;
      }

      id = R.id.sl_filter;
      RoundFrameLayout slFilter = rootView.findViewById(R.id.sl_filter);
      if (slFilter == null) {
        break missingId;
      }

      id = R.id.sl_filter_plan;
      SelectDropdownView slFilterPlan = rootView.findViewById(R.id.sl_filter_plan);
      if (slFilterPlan == null) {
        break missingId;
      }

      id = R.id.sl_sort_type;
      SelectDropdownView slSortType = rootView.findViewById(R.id.sl_sort_type);
      if (slSortType == null) {
        break missingId;
      }

      // Declared as plain View, so any view type carrying this id is accepted here.
      id = R.id.top_view;
      View topView = rootView.findViewById(R.id.top_view);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_filter_hint;
      TextView tvFilterHint = rootView.findViewById(R.id.tv_filter_hint);
      if (tvFilterHint == null) {
        break missingId;
      }

      id = R.id.tv_filter_size;
      TextView tvFilterSize = rootView.findViewById(R.id.tv_filter_size);
      if (tvFilterSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeeded; the cast of rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityGameSearchBinding((ConstraintLayout) rootView, bSearch, clSearchView,
          etSearch, flController, flThirdContent, imgFilterHint, imgToTop, ivCancel,
          llFilterOperation, llGameContent, mainRecycleView, recyclerView, refreshLayout, rvProbably,
          searchBarLayout, slFilter, slFilterPlan, slSortType, topView, tvFilterHint, tvFilterSize,
          tvTitle);
    }
    // getResourceName throws Resources.NotFoundException for an id without a name, which would
    // replace the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
