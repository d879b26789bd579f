/*
 * Binds the dialog_agreement layout: two AppButtons and two TextViews under a FrameLayout root.
 * inflate loads the layout and hands the tree to bind. bind looks up the four children in order
 * and throws NullPointerException naming the first one it cannot find.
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
import com.vallario.widget.button.AppButton;

public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Both tvCancel and tvCommit are typed as AppButton, so the views with these IDs must be
   * AppButtons or the assignments in bind throw ClassCastException.
   */
  @NonNull
  public final AppButton tvCancel;

  @NonNull
  public final AppButton tvCommit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public DialogAgreementBinding(@NonNull FrameLayout rootView, @NonNull AppButton tvCancel,
      @NonNull AppButton tvCommit, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root while parent still shapes its
    // layout params.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept for the error message.
    int id;
    // The order is tv_cancel, tv_commit, tv_content, tv_title. If tv_commit is missing, the block
    // exits with id set to tv_commit, and the last two lookups never run.
    missingId: {
      id = R.id.tv_cancel;
      AppButton tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      AppButton tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout here, or the cast throws ClassCastException.
      return new DialogAgreementBinding((FrameLayout) rootView, tvCancel, tvCommit, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
