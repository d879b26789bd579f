/*
 * Wraps the views of the itemview_account_detail_info layout, whose root is a CardView, in typed
 * final fields. inflate inflates that layout and passes its root to bind. bind finds seven child
 * views by ID in order and throws on the first absent one, so every field of a returned binding
 * refers to a found view. Three of the fields are RecyclerViews, and this class sets no adapter or
 * layout manager on them.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ItemviewAccountDetailInfoBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout llPropContainer;

  @NonNull
  public final AppCompatTextView propDesc;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView rvGloryInfo;

  @NonNull
  public final RecyclerView rvPeaceInfo;

  @NonNull
  public final TextView titleDesc;

  @NonNull
  public final ImageView titleIcon;

  /**
   * Only stores the references; no lookup or null check happens here, so hand-built bindings
   * depend on the caller passing real views.
   */
  public ItemviewAccountDetailInfoBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llPropContainer, @NonNull AppCompatTextView propDesc,
      @NonNull RecyclerView recycleView, @NonNull RecyclerView rvGloryInfo,
      @NonNull RecyclerView rvPeaceInfo, @NonNull TextView titleDesc,
      @NonNull ImageView titleIcon) {
    this.rootView = rootView;
    this.llPropContainer = llPropContainer;
    this.propDesc = propDesc;
    this.recycleView = recycleView;
    this.rvGloryInfo = rvGloryInfo;
    this.rvPeaceInfo = rvPeaceInfo;
    this.titleDesc = titleDesc;
    this.titleIcon = titleIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewAccountDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewAccountDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutParams can be created. Attaching stays false so that the
    // returned view is the CardView root bind expects, and the addView below attaches it when
    // asked. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.itemview_account_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewAccountDetailInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The first missing ID in this order is the one reported. For instance, if both titleDesc and
    // titleIcon are absent, the message names titleDesc because it is checked first.
    missingId: {
      id = R.id.ll_prop_container;
      LinearLayout llPropContainer = rootView.findViewById(id);
      if (llPropContainer == null) {
        break missingId;
      }

      id = R.id.prop_desc;
      AppCompatTextView propDesc = rootView.findViewById(id);
      if (propDesc == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rv_glory_info;
      RecyclerView rvGloryInfo = rootView.findViewById(id);
      if (rvGloryInfo == null) {
        break missingId;
      }

      id = R.id.rv_peace_info;
      RecyclerView rvPeaceInfo = rootView.findViewById(id);
      if (rvPeaceInfo == null) {
        break missingId;
      }

      id = R.id.titleDesc;
      TextView titleDesc = rootView.findViewById(id);
      if (titleDesc == null) {
        break missingId;
      }

      id = R.id.titleIcon;
      ImageView titleIcon = rootView.findViewById(id);
      if (titleIcon == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CardView. Any other root type throws
      // ClassCastException here, even after all seven lookups succeed.
      return new ItemviewAccountDetailInfoBinding((CardView) rootView, llPropContainer, propDesc,
          recycleView, rvGloryInfo, rvPeaceInfo, titleDesc, titleIcon);
    }
    // Turns the failing integer ID into its resource name, so the exception message shows a
    // readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
