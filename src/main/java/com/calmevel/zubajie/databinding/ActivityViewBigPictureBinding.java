/*
 * Binds the activity_view_big_picture layout: a FrameLayout root with a FrameLayout under
 * fl_finish_content, a TextView under tv_current_pos and a PhotoViewPager under vp. bind resolves
 * them in that order and returns a binding only when all three are present; otherwise it throws a
 * NullPointerException naming the ID that was not found.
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
import com.calmevel.zubajie.page.common.widget.PhotoViewPager;

public final class ActivityViewBigPictureBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFinishContent;

  @NonNull
  public final TextView tvCurrentPos;

  @NonNull
  public final PhotoViewPager vp;

  public ActivityViewBigPictureBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flFinishContent, @NonNull TextView tvCurrentPos,
      @NonNull PhotoViewPager vp) {
    this.rootView = rootView;
    this.flFinishContent = flFinishContent;
    this.tvCurrentPos = tvCurrentPos;
    this.vp = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewBigPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewBigPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the root's layout params; the root stays detached until the flag
    // is checked.
    View root = inflater.inflate(R.layout.activity_view_big_picture, parent, false);
    // A true flag with a null parent fails at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewBigPictureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks on null, so for example a missing tv_current_pos skips
    // the vp lookup and the construction, and goes straight to the exception.
    missingId: {
      id = R.id.fl_finish_content;
      FrameLayout flFinishContent = rootView.findViewById(id);
      if (flFinishContent == null) {
        break missingId;
      }

      id = R.id.tv_current_pos;
      TextView tvCurrentPos = rootView.findViewById(id);
      if (tvCurrentPos == null) {
        break missingId;
      }

      id = R.id.vp;
      PhotoViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout and is reached only after all
      // three lookups succeed.
      return new ActivityViewBigPictureBinding((FrameLayout) rootView, flFinishContent,
          tvCurrentPos, vp);
    }
    // Builds the message from the resource name of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
