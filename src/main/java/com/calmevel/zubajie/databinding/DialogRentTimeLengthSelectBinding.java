/*
 * Holds references into the dialog_rent_time_length_select layout. Its root is a RoundLinearLayout
 * containing an ImageView, an AppButton, two RecyclerView views and two LinearLayout views.
 * inflate produces the tree and passes its root to bind. bind looks up the six children by ID in
 * order and throws a NullPointerException naming the first one not found. Otherwise it returns a
 * binding over all of them.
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
import com.vallario.widget.button.AppButton;
import com.vallario.widget.layout.RoundLinearLayout;

public final class DialogRentTimeLengthSelectBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Holds only the view. This class sets no adapter or layout manager, so callers must supply both
   * before any rows appear.
   */
  @NonNull
  public final RecyclerView hourRentData;

  @NonNull
  public final LinearLayout hourRentLayout;

  @NonNull
  public final RecyclerView longRentData;

  @NonNull
  public final LinearLayout longRentLayout;

  @NonNull
  public final AppButton okBtn;

  /**
   * Copies the references with no null check. Only bind's checks keep the fields non-null.
   */
  public DialogRentTimeLengthSelectBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull RecyclerView hourRentData,
      @NonNull LinearLayout hourRentLayout, @NonNull RecyclerView longRentData,
      @NonNull LinearLayout longRentLayout, @NonNull AppButton okBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.hourRentData = hourRentData;
    this.hourRentLayout = hourRentLayout;
    this.longRentData = longRentData;
    this.longRentLayout = longRentLayout;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRentTimeLengthSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRentTimeLengthSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attachToRoot is false. Parent only contributes
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_rent_time_length_select, parent, false);
    if (attachToParent) {
      // Calling addView requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRentTimeLengthSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run closeBtn, hourRentData, hourRentLayout, longRentData, longRentLayout, okBtn. If
    // longRentData and okBtn are both missing, the error names longRentData.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.hourRentData;
      RecyclerView hourRentData = rootView.findViewById(id);
      if (hourRentData == null) {
        break missingId;
      }

      id = R.id.hourRentLayout;
      LinearLayout hourRentLayout = rootView.findViewById(id);
      if (hourRentLayout == null) {
        break missingId;
      }

      id = R.id.longRentData;
      RecyclerView longRentData = rootView.findViewById(id);
      if (longRentData == null) {
        break missingId;
      }

      id = R.id.longRentLayout;
      LinearLayout longRentLayout = rootView.findViewById(id);
      if (longRentLayout == null) {
        break missingId;
      }

      id = R.id.okBtn;
      AppButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout, or this cast throws ClassCastException.
      return new DialogRentTimeLengthSelectBinding((RoundLinearLayout) rootView, closeBtn,
          hourRentData, hourRentLayout, longRentData, longRentLayout, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
