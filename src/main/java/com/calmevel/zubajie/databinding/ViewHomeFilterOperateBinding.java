/*
 * Gives typed access to the views of the view_home_filter_operate layout under a LinearLayout
 * root: a RoundFrameLayout from com.vallario.widget.layout, an arrow image, two text labels and
 * two SelectDropdownView widgets. inflate builds the tree and may attach it. bind finds the six
 * children by id in a fixed order. It returns the object only when all exist, and otherwise throws
 * a NullPointerException naming the first missing id.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.home.widget.SelectDropdownView;
import com.vallario.widget.layout.RoundFrameLayout;

public final class ViewHomeFilterOperateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundFrameLayout filter;

  @NonNull
  public final ImageView filterArrows;

  @NonNull
  public final TextView filterHint;

  @NonNull
  public final SelectDropdownView filterPlan;

  @NonNull
  public final TextView filterSize;

  @NonNull
  public final SelectDropdownView sortType;

  public ViewHomeFilterOperateBinding(@NonNull LinearLayout rootView,
      @NonNull RoundFrameLayout filter, @NonNull ImageView filterArrows,
      @NonNull TextView filterHint, @NonNull SelectDropdownView filterPlan,
      @NonNull TextView filterSize, @NonNull SelectDropdownView sortType) {
    this.rootView = rootView;
    this.filter = filter;
    this.filterArrows = filterArrows;
    this.filterHint = filterHint;
    this.filterPlan = filterPlan;
    this.filterSize = filterSize;
    this.sortType = sortType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeFilterOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeFilterOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and parent only shapes its LayoutParams. It is added to
    // parent on the next lines only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_home_filter_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeFilterOperateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups go filter, filterArrows, filterHint, filterPlan, filterSize, then sortType. With
    // filterHint and sortType both missing, id still holds filterHint when the block is left, so
    // that is the name reported.
    missingId: {
      id = R.id.filter;
      RoundFrameLayout filter = (RoundFrameLayout) rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filterArrows;
      ImageView filterArrows = (ImageView) rootView.findViewById(id);
      if (filterArrows == null) {
        break missingId;
      }

      id = R.id.filterHint;
      TextView filterHint = (TextView) rootView.findViewById(id);
      if (filterHint == null) {
        break missingId;
      }

      id = R.id.filterPlan;
      // The layout must declare SelectDropdownView, or a subclass of it, at this id and at
      // sortType for these casts to pass. RoundFrameLayout at filter has the same requirement.
      SelectDropdownView filterPlan = (SelectDropdownView) rootView.findViewById(id);
      if (filterPlan == null) {
        break missingId;
      }

      id = R.id.filterSize;
      TextView filterSize = (TextView) rootView.findViewById(id);
      if (filterSize == null) {
        break missingId;
      }

      id = R.id.sortType;
      SelectDropdownView sortType = (SelectDropdownView) rootView.findViewById(id);
      if (sortType == null) {
        break missingId;
      }

      return new ViewHomeFilterOperateBinding((LinearLayout) rootView, filter, filterArrows,
          filterHint, filterPlan, filterSize, sortType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
