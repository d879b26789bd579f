/*
 * Binds the fragemnt_dialog_share layout to a FrameLayout root, two RecyclerViews, a cancel
 * TextView and a plain close View. Inflate creates the tree without attaching it, adds it to the
 * parent on request, then passes it to bind. Bind checks the four children in a fixed order and
 * either returns a filled instance or throws, naming the first id it could not find.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class FragemntDialogShareBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View viewClose;

  public FragemntDialogShareBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvOther, @NonNull RecyclerView rvShare, @NonNull TextView tvCancel,
      @NonNull View viewClose) {
    this.rootView = rootView;
    this.rvOther = rvOther;
    this.rvShare = rvShare;
    this.tvCancel = tvCancel;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragemntDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root inflated without any parent layout parameters, which the caller is
    // left to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragemntDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragemnt_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragemntDialogShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The check order decides which id is reported. If both rv_other and rv_share are absent,
      // the exception names rv_other, since the block is left on the first miss.
      id = R.id.rv_other;
      RecyclerView rvOther = rootView.findViewById(id);
      if (rvOther == null) {
        break missingId;
      }

      id = R.id.rv_share;
      RecyclerView rvShare = rootView.findViewById(id);
      if (rvShare == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_close;
      // Only presence is checked here; the close view is typed as a bare View, so any view class
      // with this id passes.
      View viewClose = rootView.findViewById(id);
      if (viewClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new FragemntDialogShareBinding((FrameLayout) rootView, rvOther, rvShare, tvCancel,
          viewClose);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, so the message
    // ends in the id's name (for example id/rv_share) rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
