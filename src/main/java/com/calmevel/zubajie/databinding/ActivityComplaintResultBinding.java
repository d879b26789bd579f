/*
 * Binds the activity_complaint_result layout to three typed fields plus its LinearLayout root.
 * inflate builds the tree and passes it to bind, which finds rv_record, sl_connect_service and
 * tv_connect_service by ID in that order and throws a NullPointerException naming the first one it
 * cannot find; otherwise it returns a binding with every field set.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.lihang.ShadowLayout;

public final class ActivityComplaintResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final ShadowLayout slConnectService;

  @NonNull
  public final TextView tvConnectService;

  public ActivityComplaintResultBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecord, @NonNull ShadowLayout slConnectService,
      @NonNull TextView tvConnectService) {
    this.rootView = rootView;
    this.rvRecord = rvRecord;
    this.slConnectService = slConnectService;
    this.tvConnectService = tvConnectService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the root tag are not turned into layout
    // params; this form fits a view that becomes the whole content of an activity.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: with true it would return parent rather than the
    // layout's own root, which bind needs. Passing parent still lets the root get layout params
    // that suit that container, and addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_complaint_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_record;
      RecyclerView rvRecord = rootView.findViewById(id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.sl_connect_service;
      ShadowLayout slConnectService = rootView.findViewById(id);
      if (slConnectService == null) {
        break missingId;
      }

      id = R.id.tv_connect_service;
      TextView tvConnectService = rootView.findViewById(id);
      if (tvConnectService == null) {
        break missingId;
      }

      return new ActivityComplaintResultBinding((LinearLayout) rootView, rvRecord, slConnectService,
          tvConnectService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
