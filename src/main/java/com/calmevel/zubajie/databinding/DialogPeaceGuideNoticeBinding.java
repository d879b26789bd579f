/*
 * Keeps typed references to the views of the dialog_peace_guide_notice layout: text views,
 * RoundTextView views and Banner pagers under a RelativeLayout root. inflate builds the tree and
 * forwards its root to bind. bind finds each child by ID and stops at the first absent one with a
 * NullPointerException naming it. Otherwise it wraps the root, cast to RelativeLayout, together
 * with the found views.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.vallario.widget.widget.RoundTextView;
import com.to.aboomy.pager2banner.Banner;

public final class DialogPeaceGuideNoticeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvCommit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvScanningPeace;

  @NonNull
  public final TextView tvScanningTitle2;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewPagerCommon and viewPagerPeace share the Banner type, so if their IDs were swapped in the
   * layout, binding would still succeed. Only the ID decides which pager lands in which field.
   */
  @NonNull
  public final Banner viewPagerCommon;

  @NonNull
  public final Banner viewPagerPeace;

  /**
   * Assigns the references without any null check. Instances built outside bind carry whatever the
   * caller passes.
   */
  public DialogPeaceGuideNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView tvCancel, @NonNull RoundTextView tvCommit,
      @NonNull TextView tvContent, @NonNull TextView tvScanningPeace,
      @NonNull TextView tvScanningTitle2, @NonNull TextView tvTitle,
      @NonNull Banner viewPagerCommon, @NonNull Banner viewPagerPeace) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvScanningPeace = tvScanningPeace;
    this.tvScanningTitle2 = tvScanningTitle2;
    this.tvTitle = tvTitle;
    this.viewPagerCommon = viewPagerCommon;
    this.viewPagerPeace = viewPagerPeace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPeaceGuideNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from one until the caller attaches it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPeaceGuideNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root; with true it would return
    // parent, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.dialog_peace_guide_notice, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPeaceGuideNoticeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The ID constants mix camelCase (tvCancel) and snake_case (tv_scanning_peace). Each must be
    // an ID present inside this layout, or its lookup returns null and the block breaks with that
    // ID.
    missingId: {
      id = R.id.tvCancel;
      RoundTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      RoundTextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_scanning_peace;
      TextView tvScanningPeace = rootView.findViewById(id);
      if (tvScanningPeace == null) {
        break missingId;
      }

      id = R.id.tv_scanning_title2;
      TextView tvScanningTitle2 = rootView.findViewById(id);
      if (tvScanningTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager_Common;
      Banner viewPagerCommon = rootView.findViewById(id);
      if (viewPagerCommon == null) {
        break missingId;
      }

      id = R.id.viewPager_Peace;
      Banner viewPagerPeace = rootView.findViewById(id);
      if (viewPagerPeace == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogPeaceGuideNoticeBinding((RelativeLayout) rootView, tvCancel, tvCommit,
          tvContent, tvScanningPeace, tvScanningTitle2, tvTitle, viewPagerCommon, viewPagerPeace);
    }
    // If only viewPager_Peace is absent, the seven earlier lookups succeed and the message ends in
    // :id/viewPager_Peace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
