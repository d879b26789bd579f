/*
 * Wraps a LinearLayout-rooted layout that holds one text child, found by id once and then kept as
 * a final field. inflate builds the tree without attaching it, attaches it by hand if asked, and
 * hands it to bind. A missing child makes bind throw with the child's resource name, and a wrong
 * root type makes the cast fail.
 */
package com.calmevel.zhwmodule.databinding;

import com.calmevel.lszh.R;

import app.resources.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ModuleZhwLayoutToastRedNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTest;

  public ModuleZhwLayoutToastRedNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleZhwLayoutToastRedNoticeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleZhwLayoutToastRedNoticeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root instead of parent, so bind receives the right
    // view.
    View root = inflater.inflate(LayoutIds.module_zhw_layout_toast_red_notice, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the @Nullable annotation only holds when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleZhwLayoutToastRedNoticeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.tvTest;
      TextView tvTest = (TextView) rootView.findViewById(id);
      if (tvTest == null) {
        // The labeled break skips the return and lands on the error path with id still set to
        // R.id.tvTest.
        break missingId;
      }

      return new ModuleZhwLayoutToastRedNoticeBinding((LinearLayout) rootView, tvTest);
    }
    // getResourceName throws Resources.NotFoundException if the id is not found in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
