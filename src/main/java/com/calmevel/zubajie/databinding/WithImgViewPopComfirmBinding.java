/*
 * Wraps the FrameLayout root of R.layout.with_img_view_pop_comfirm with its cancel, commit and
 * title text views. The inflate overloads inflate the layout and forward its root to bind, which
 * finds the three text views by id in that order. A binding is returned only when all three exist;
 * the first missing one ends the search with a NullPointerException naming its resource.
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

public final class WithImgViewPopComfirmBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTitle;

  public WithImgViewPopComfirmBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvCommit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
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
  public static WithImgViewPopComfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithImgViewPopComfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately makes inflate return the layout root, which
    // bind casts to FrameLayout.
    View view = inflater.inflate(R.layout.with_img_view_pop_comfirm, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static WithImgViewPopComfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each null result jumps to the shared error path, where id is still the value set for the
    // lookup that failed; if tv_commit is missing, tv_title is never searched.
    missingId: {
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

      // Built only with all three text views present; the root must be a FrameLayout for this
      // cast.
      return new WithImgViewPopComfirmBinding((FrameLayout) rootView, tvCancel, tvCommit, tvTitle);
    }
    // getResourceName turns the failed id into readable text so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
