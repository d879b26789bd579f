/*
 * Binds the dialog_collect_remark_edit layout: one AppCompatEditText and three TextViews under a
 * FrameLayout root. inflate loads the layout and passes the tree to bind. bind resolves the four
 * children in order and throws NullPointerException at the first one missing; otherwise it returns
 * a binding whose fields never change.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class DialogCollectRemarkEditBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * etRemark is the only editable view here. The view with this ID must be an AppCompatEditText,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTitle;

  public DialogCollectRemarkEditBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText etRemark, @NonNull TextView tvCancel,
      @NonNull TextView tvCommit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etRemark = etRemark;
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
  public static DialogCollectRemarkEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollectRemarkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's root, with layout params
    // taken from parent when one is given.
    View root = inflater.inflate(R.layout.dialog_collect_remark_edit, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollectRemarkEditBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept for the error message.
    int id;
    // The order is et_remark, tv_cancel, tv_commit, tv_title. If only tv_title is missing, the
    // first three lookups succeed and id is tv_title when the block exits.
    missingId: {
      id = R.id.et_remark;
      AppCompatEditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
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

      // The root is cast to FrameLayout; a different root type throws ClassCastException.
      return new DialogCollectRemarkEditBinding((FrameLayout) rootView, etRemark, tvCancel,
          tvCommit, tvTitle);
    }
    // Only the first missing ID is named, even when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
