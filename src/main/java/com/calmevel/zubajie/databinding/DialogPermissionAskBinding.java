/*
 * Gives typed access to the views of the dialog_permission_ask layout: a RoundLinearLayout, a
 * ShadowLayout, several text views and a RoundTextView under a FrameLayout root. Both inflate
 * overloads route the inflated root through bind. bind resolves each child by ID in declaration
 * order. It either throws a NullPointerException naming the first missing ID or returns a binding
 * around the root cast to FrameLayout.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.lihang.ShadowLayout;
import com.vallario.widget.layout.RoundLinearLayout;
import com.vallario.widget.widget.RoundTextView;

public final class DialogPermissionAskBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundLinearLayout llContent;

  @NonNull
  public final ShadowLayout slCamera;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescCamera;

  @NonNull
  public final RoundTextView tvOpen;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCamera;

  public DialogPermissionAskBinding(@NonNull FrameLayout rootView,
      @NonNull RoundLinearLayout llContent, @NonNull ShadowLayout slCamera, @NonNull TextView title,
      @NonNull TextView tvDesc, @NonNull TextView tvDescCamera, @NonNull RoundTextView tvOpen,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleCamera) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.slCamera = slCamera;
    this.title = title;
    this.tvDesc = tvDesc;
    this.tvDescCamera = tvDescCamera;
    this.tvOpen = tvOpen;
    this.tvTitle = tvTitle;
    this.tvTitleCamera = tvTitleCamera;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionAskBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // expects, while a non-null parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.dialog_permission_ask, parent, false);
    if (attachToParent) {
      // This requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionAskBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.ll_content;
      RoundLinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.sl_camera;
      ShadowLayout slCamera = rootView.findViewById(id);
      if (slCamera == null) {
        break missingId;
      }

      // The only lookup whose ID constant is read from androidx.work.R rather than the app's R
      // class. The view in the layout must carry the ID that constant holds, or this step breaks.
      id = androidx.work.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_camera;
      TextView tvDescCamera = rootView.findViewById(id);
      if (tvDescCamera == null) {
        break missingId;
      }

      id = R.id.tv_open;
      RoundTextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_camera;
      TextView tvTitleCamera = rootView.findViewById(id);
      if (tvTitleCamera == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. A different root class throws ClassCastException
      // rather than the missing-view exception.
      return new DialogPermissionAskBinding((FrameLayout) rootView, llContent, slCamera, title,
          tvDesc, tvDescCamera, tvOpen, tvTitle, tvTitleCamera);
    }
    // With ll_content found but sl_camera absent, the block breaks at the second step and the
    // message ends in :id/sl_camera.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
