/*
 * Binds the itemview_complaint_record layout, a ConstraintLayout whose children are two plain
 * views (line and view_ring), a photo RecyclerView, a ShadowLayout and seven text views. inflate
 * builds the view tree and hands it to bind. bind resolves all eleven children by id and either
 * returns a binding holding them or throws naming the first id it could not find.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.lihang.ShadowLayout;

public final class ItemviewComplaintRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * line and viewRing are typed as plain View, so callers get only View methods on them without a
   * cast. slContent is the ShadowLayout from the com.lihang library.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final ShadowLayout slContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIdea;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewRing;

  /**
   * The constructor stores the given views as they are and does no checks; bind is the path that
   * ensures each one was found.
   */
  public ItemviewComplaintRecordBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull RecyclerView rvPhotos, @NonNull ShadowLayout slContent, @NonNull TextView tvDesc,
      @NonNull TextView tvIdea, @NonNull TextView tvPhoto, @NonNull TextView tvReason,
      @NonNull TextView tvResult, @NonNull TextView tvStatusName, @NonNull TextView tvTime,
      @NonNull View viewRing) {
    this.rootView = rootView;
    this.line = line;
    this.rvPhotos = rvPhotos;
    this.slContent = slContent;
    this.tvDesc = tvDesc;
    this.tvIdea = tvIdea;
    this.tvPhoto = tvPhoto;
    this.tvReason = tvReason;
    this.tvResult = tvResult;
    this.tvStatusName = tvStatusName;
    this.tvTime = tvTime;
    this.viewRing = viewRing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewComplaintRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewComplaintRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps root as the item itself. Inflating with
    // true would return the parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.itemview_complaint_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewComplaintRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message
    int id;
    // Lookups follow the field order, line first and view_ring last. findViewById searches the
    // whole subtree under rootView, including rootView itself, so a matching id at any depth
    // satisfies the check.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = rootView.findViewById(id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.sl_content;
      ShadowLayout slContent = rootView.findViewById(id);
      if (slContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_idea;
      TextView tvIdea = rootView.findViewById(id);
      if (tvIdea == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_status_name;
      TextView tvStatusName = rootView.findViewById(id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_ring;
      View viewRing = rootView.findViewById(id);
      if (viewRing == null) {
        break missingId;
      }

      return new ItemviewComplaintRecordBinding((ConstraintLayout) rootView, line, rvPhotos,
          slContent, tvDesc, tvIdea, tvPhoto, tvReason, tvResult, tvStatusName, tvTime, viewRing);
    }
    // Example: line, rv_photos and sl_content are found but tv_desc is absent. id was last set to
    // R.id.tv_desc, so the thrown message names that entry and the seven later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
