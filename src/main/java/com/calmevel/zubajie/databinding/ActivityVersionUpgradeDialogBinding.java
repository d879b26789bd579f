/*
 * Binds the activity_version_upgrade_dialog layout, whose root FrameLayout also serves as
 * flContentView. bind searches by ID, in that order, for the fl_finish image, the tvContent text
 * and the tv_update RoundTextView. It throws a NullPointerException naming the first one absent;
 * on success every field refers to a view in the inflated tree.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.vallario.widget.widget.RoundTextView;

public final class ActivityVersionUpgradeDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root rather than by an ID lookup.
   */
  @NonNull
  public final FrameLayout flContentView;

  @NonNull
  public final ImageView flFinish;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RoundTextView tvUpdate;

  public ActivityVersionUpgradeDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContentView, @NonNull ImageView flFinish,
      @NonNull TextView tvContent, @NonNull RoundTextView tvUpdate) {
    this.rootView = rootView;
    this.flContentView = flContentView;
    this.flFinish = flFinish;
    this.tvContent = tvContent;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersionUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; attachment then follows the
    // flag, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_version_upgrade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersionUpgradeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even when all the children are present.
      FrameLayout flContentView = (FrameLayout) rootView;

      id = R.id.fl_finish;
      ImageView flFinish = rootView.findViewById(id);
      if (flFinish == null) {
        break missingId;
      }

      // This step uses the camel-case ID tvContent, while the other lookups use underscored IDs;
      // the layout must declare it exactly so.
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_update;
      RoundTextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null, so the NonNull fields hold.
      return new ActivityVersionUpgradeDialogBinding((FrameLayout) rootView, flContentView, flFinish,
          tvContent, tvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
