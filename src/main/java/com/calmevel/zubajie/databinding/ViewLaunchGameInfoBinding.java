/*
 * Binds the view_launch_game_info layout, rooted at a FrameLayout, to thirteen final fields: two
 * LinearLayout containers, nine TextViews and two Banner pagers. Both inflate overloads end in
 * bind. bind resolves the children one by one in a fixed order and builds the binding only if
 * every one is found. If any lookup fails, the remaining checks are skipped and a
 * NullPointerException names that ID.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.to.aboomy.pager2banner.Banner;

/**
 * All fields are final and assigned once in the constructor, so the references stay fixed for the
 * binding's lifetime.
 */
public final class ViewLaunchGameInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llCloudOrPassword;

  @NonNull
  public final LinearLayout llScanningCode;

  @NonNull
  public final TextView tvCloudTitle1;

  @NonNull
  public final TextView tvCloudTitle2;

  @NonNull
  public final TextView tvCloudTitle3;

  @NonNull
  public final TextView tvScanningPeace;

  @NonNull
  public final TextView tvScanningTitle2;

  @NonNull
  public final TextView tvScanningTitle4;

  @NonNull
  public final TextView tvScanningTitle5;

  @NonNull
  public final TextView tvScanningTitle6;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both pagers are the library's Banner type. Each must be declared as Banner, or a subclass of
   * it, in the layout, or bind fails on the assignment.
   */
  @NonNull
  public final Banner viewPagerCommon;

  @NonNull
  public final Banner viewPagerPeace;

  /**
   * Stores the given views as they are, without lookups or null checks. Arguments must follow this
   * exact order, because several neighbouring parameters share the TextView type and would be
   * accepted if swapped.
   */
  public ViewLaunchGameInfoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llCloudOrPassword, @NonNull LinearLayout llScanningCode,
      @NonNull TextView tvCloudTitle1, @NonNull TextView tvCloudTitle2,
      @NonNull TextView tvCloudTitle3, @NonNull TextView tvScanningPeace,
      @NonNull TextView tvScanningTitle2, @NonNull TextView tvScanningTitle4,
      @NonNull TextView tvScanningTitle5, @NonNull TextView tvScanningTitle6,
      @NonNull TextView tvTitle, @NonNull Banner viewPagerCommon, @NonNull Banner viewPagerPeace) {
    this.rootView = rootView;
    this.llCloudOrPassword = llCloudOrPassword;
    this.llScanningCode = llScanningCode;
    this.tvCloudTitle1 = tvCloudTitle1;
    this.tvCloudTitle2 = tvCloudTitle2;
    this.tvCloudTitle3 = tvCloudTitle3;
    this.tvScanningPeace = tvScanningPeace;
    this.tvScanningTitle2 = tvScanningTitle2;
    this.tvScanningTitle4 = tvScanningTitle4;
    this.tvScanningTitle5 = tvScanningTitle5;
    this.tvScanningTitle6 = tvScanningTitle6;
    this.tvTitle = tvTitle;
    this.viewPagerCommon = viewPagerCommon;
    this.viewPagerPeace = viewPagerPeace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLaunchGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no LayoutParams until the
    // root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLaunchGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false returns the layout root itself and lets its layout parameters
    // fit the parent's type.
    View root = inflater.inflate(R.layout.view_launch_game_info, parent, false);
    // When this flag is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching. A missing child therefore throws while the root is already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static ViewLaunchGameInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break in this block jumps past the return to the error code, with id left at the ID that
    // failed.
    missingId: {
      id = R.id.ll_cloud_or_password;
      LinearLayout llCloudOrPassword = rootView.findViewById(id);
      if (llCloudOrPassword == null) {
        break missingId;
      }

      id = R.id.ll_scanning_code;
      LinearLayout llScanningCode = rootView.findViewById(id);
      if (llScanningCode == null) {
        break missingId;
      }

      // The check order decides what is reported. For example, if tv_cloud_title1 and
      // viewPager_Peace are both absent, only tv_cloud_title1 is named.
      id = R.id.tv_cloud_title1;
      TextView tvCloudTitle1 = rootView.findViewById(id);
      if (tvCloudTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_cloud_title2;
      TextView tvCloudTitle2 = rootView.findViewById(id);
      if (tvCloudTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_cloud_title3;
      TextView tvCloudTitle3 = rootView.findViewById(id);
      if (tvCloudTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_scanning_peace;
      TextView tvScanningPeace = rootView.findViewById(id);
      if (tvScanningPeace == null) {
        break missingId;
      }

      id = R.id.tv_scanning_title2;
      TextView tvScanningTitle2 = rootView.findViewById(id);
      if (tvScanningTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_scanning_title4;
      TextView tvScanningTitle4 = rootView.findViewById(id);
      if (tvScanningTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_scanning_title5;
      TextView tvScanningTitle5 = rootView.findViewById(id);
      if (tvScanningTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_scanning_title6;
      TextView tvScanningTitle6 = rootView.findViewById(id);
      if (tvScanningTitle6 == null) {
        break missingId;
      }

      // The tv_title lookup is limited to this rootView's subtree. A view with the same ID name in
      // another layout is never picked up, because it is not in this tree.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager_Common;
      Banner viewPagerCommon = rootView.findViewById(id);
      if (viewPagerCommon == null) {
        break missingId;
      }

      id = R.id.viewPager_Peace;
      Banner viewPagerPeace = rootView.findViewById(id);
      if (viewPagerPeace == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new ViewLaunchGameInfoBinding((FrameLayout) rootView, llCloudOrPassword,
          llScanningCode, tvCloudTitle1, tvCloudTitle2, tvCloudTitle3, tvScanningPeace,
          tvScanningTitle2, tvScanningTitle4, tvScanningTitle5, tvScanningTitle6, tvTitle,
          viewPagerCommon, viewPagerPeace);
    }
    // getResourceName rebuilds the readable name, such as package:id/entry, from the failed
    // integer ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
