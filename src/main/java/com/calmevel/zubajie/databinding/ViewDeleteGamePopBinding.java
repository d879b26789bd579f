/*
 * Binds a confirmation pop-up for deleting a game, with a title, cancel and commit texts, an image
 * and a content RelativeLayout. inflate builds the layout and hands its root to bind. bind looks
 * up five children by id in a fixed order and returns a binding only when all are found, storing
 * them with the root, cast to FrameLayout, in final fields. A caller that uses bind directly must
 * pass a view inflated from view_delete_game_pop, or the lookups fail.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ViewDeleteGamePopBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgSaveBackUp;

  @NonNull
  public final RelativeLayout llContent1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTitle;

  public ViewDeleteGamePopBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgSaveBackUp, @NonNull RelativeLayout llContent1,
      @NonNull TextView tvCancel, @NonNull TextView tvCommit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgSaveBackUp = imgSaveBackUp;
    this.llContent1 = llContent1;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeleteGamePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeleteGamePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root its layout params while leaving attachment to the step
    // below. If attachToParent is true and the parent is null, addView throws.
    View root = inflater.inflate(R.layout.view_delete_game_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeleteGamePopBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checks go img_save_back_up, ll_content1, tv_cancel, tv_commit, tv_title. When several are
      // missing, only the first in this order is reported.
      id = R.id.img_save_back_up;
      ImageView imgSaveBackUp = rootView.findViewById(id);
      if (imgSaveBackUp == null) {
        break missingId;
      }

      id = R.id.ll_content1;
      RelativeLayout llContent1 = rootView.findViewById(id);
      if (llContent1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ViewDeleteGamePopBinding((FrameLayout) rootView, imgSaveBackUp, llContent1,
          tvCancel, tvCommit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
