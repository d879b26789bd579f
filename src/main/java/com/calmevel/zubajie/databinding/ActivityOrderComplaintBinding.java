/*
 * Turns the activity_order_complaint layout into a holder of typed references to its twelve child
 * views and its LinearLayout root. inflate builds the tree and hands the root to bind. bind looks
 * up each child by id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id. A holder therefore exists only when all twelve lookups
 * succeed, so code using it needs no null checks on its fields.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.common.widget.NavLayoutComponent;
import com.calmevel.zubajie.page.home.widget.AccountBaseInfoView;
import com.lihang.ShadowLayout;

public final class ActivityOrderComplaintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AccountBaseInfoView baseInfoView;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final LinearLayout llSelectReasonContent;

  @NonNull
  public final NavLayoutComponent navComponent;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final ShadowLayout slCommit;

  @NonNull
  public final ShadowLayout slPhotoContent;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDescLimit;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonHint;

  /**
   * Stores the references as given and checks none of them; non-null fields are guaranteed only
   * for holders built by bind.
   */
  public ActivityOrderComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull AccountBaseInfoView baseInfoView, @NonNull EditText etDesc,
      @NonNull LinearLayout llSelectReasonContent, @NonNull NavLayoutComponent navComponent,
      @NonNull RecyclerView rvPhotos, @NonNull ShadowLayout slCommit,
      @NonNull ShadowLayout slPhotoContent, @NonNull TextView tvCommit,
      @NonNull TextView tvDescLimit, @NonNull TextView tvNoticeContent, @NonNull TextView tvReason,
      @NonNull TextView tvReasonHint) {
    this.rootView = rootView;
    this.baseInfoView = baseInfoView;
    this.etDesc = etDesc;
    this.llSelectReasonContent = llSelectReasonContent;
    this.navComponent = navComponent;
    this.rvPhotos = rvPhotos;
    this.slCommit = slCommit;
    this.slPhotoContent = slPhotoContent;
    this.tvCommit = tvCommit;
    this.tvDescLimit = tvDescLimit;
    this.tvNoticeContent = tvNoticeContent;
    this.tvReason = tvReason;
    this.tvReasonHint = tvReasonHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToParent false lets it build layout params from
    // that parent while still returning the inflated root. addView below performs the attach, and
    // it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderComplaintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labeled block to the error path after it. The block
    // itself ends in a return, so reaching the code after it always means a view was missing.
    missingId: {
      id = R.id.base_info_view;
      // findViewById searches rootView and all its descendants, so a view may sit at any depth.
      // Its generic return type is cast at the assignment, so a view of the wrong type under this
      // id throws ClassCastException rather than reaching the missing-view path.
      AccountBaseInfoView baseInfoView = rootView.findViewById(id);
      if (baseInfoView == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.ll_select_reason_content;
      LinearLayout llSelectReasonContent = rootView.findViewById(id);
      if (llSelectReasonContent == null) {
        break missingId;
      }

      id = R.id.nav_component;
      NavLayoutComponent navComponent = rootView.findViewById(id);
      if (navComponent == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = rootView.findViewById(id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.sl_commit;
      ShadowLayout slCommit = rootView.findViewById(id);
      if (slCommit == null) {
        break missingId;
      }

      id = R.id.sl_photo_content;
      ShadowLayout slPhotoContent = rootView.findViewById(id);
      if (slPhotoContent == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_desc_limit;
      TextView tvDescLimit = rootView.findViewById(id);
      if (tvDescLimit == null) {
        break missingId;
      }

      id = R.id.tv_notice_content;
      TextView tvNoticeContent = rootView.findViewById(id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_reason_hint;
      TextView tvReasonHint = rootView.findViewById(id);
      if (tvReasonHint == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException for any other root
      // type.
      return new ActivityOrderComplaintBinding((LinearLayout) rootView, baseInfoView, etDesc,
          llSelectReasonContent, navComponent, rvPhotos, slCommit, slPhotoContent, tvCommit,
          tvDescLimit, tvNoticeContent, tvReason, tvReasonHint);
    }
    // Example: if et_desc and tv_reason are both absent, the walk breaks at et_desc. id still
    // holds that id, so the message names it in the package:id/et_desc form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
