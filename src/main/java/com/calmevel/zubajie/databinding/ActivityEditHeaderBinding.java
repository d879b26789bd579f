/*
 * Gives typed access to the views of the activity_edit_header layout so callers do not repeat id
 * lookups. Both inflate overloads inflate that layout and pass its root to bind; bind alone can
 * also wrap a root inflated elsewhere. bind finds the eight child views by id and hands them to
 * the constructor, and stops with a NullPointerException naming the first id it cannot find.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.common.widget.AvatarImageView;
import com.calmevel.zubajie.page.common.widget.NavLayoutComponent;

public final class ActivityEditHeaderBinding implements ViewBinding {
  /**
   * The layout's own root, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final AppCompatImageView imgCameraCover;

  @NonNull
  public final ImageView imgEditUserName;

  @NonNull
  public final AvatarImageView ivUserIcon;

  @NonNull
  public final NavLayoutComponent navTitle;

  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final RecyclerView rlUserIconRecycler;

  @NonNull
  public final AppCompatTextView tvIconTitle;

  /**
   * Only stores the references and checks nothing; bind is the path that guarantees every argument
   * was found under the one root.
   */
  public ActivityEditHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etUserName,
      @NonNull AppCompatImageView imgCameraCover, @NonNull ImageView imgEditUserName,
      @NonNull AvatarImageView ivUserIcon, @NonNull NavLayoutComponent navTitle,
      @NonNull ConstraintLayout rlContent, @NonNull RecyclerView rlUserIconRecycler,
      @NonNull AppCompatTextView tvIconTitle) {
    this.rootView = rootView;
    this.etUserName = etUserName;
    this.imgCameraCover = imgCameraCover;
    this.imgEditUserName = imgEditUserName;
    this.ivUserIcon = ivUserIcon;
    this.navTitle = navTitle;
    this.rlContent = rlContent;
    this.rlUserIconRecycler = rlUserIconRecycler;
    this.tvIconTitle = tvIconTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root; false keeps
    // the root detached until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_edit_header, parent, false);
    // With attachToParent true a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditHeaderBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // Lookups run in a fixed order and the first null leaves the block, so only one missing view
    // is reported even when several are absent.
    missingId: {
      id = R.id.et_user_name;
      EditText etUserName = rootView.findViewById(R.id.et_user_name);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.img_camera_cover;
      AppCompatImageView imgCameraCover = rootView.findViewById(R.id.img_camera_cover);
      if (imgCameraCover == null) {
        break missingId;
      }

      id = R.id.img_edit_user_name;
      ImageView imgEditUserName = rootView.findViewById(R.id.img_edit_user_name);
      if (imgEditUserName == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      AvatarImageView ivUserIcon = rootView.findViewById(R.id.ivUserIcon);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.navTitle;
      NavLayoutComponent navTitle = rootView.findViewById(R.id.navTitle);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.rl_content;
      ConstraintLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rlUserIconRecycler;
      RecyclerView rlUserIconRecycler = rootView.findViewById(R.id.rlUserIconRecycler);
      if (rlUserIconRecycler == null) {
        break missingId;
      }

      id = R.id.tvIconTitle;
      AppCompatTextView tvIconTitle = rootView.findViewById(R.id.tvIconTitle);
      if (tvIconTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new ActivityEditHeaderBinding((ConstraintLayout) rootView, etUserName, imgCameraCover,
          imgEditUserName, ivUserIcon, navTitle, rlContent, rlUserIconRecycler, tvIconTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
