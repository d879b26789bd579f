/*
 * Gives typed access to a selector card layout whose CardView root also serves as cvContent,
 * holding a confirm button, an item list and two text views. inflate creates the layout and bind
 * builds the binding. bind looks up rt_confirm, rv_items, tv_select_type and tv_title in that
 * order and throws on the first one missing. The list is a DisallowInterceptRecyclerView, so the
 * layout must declare that class under rv_items.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.home.widget.DisallowInterceptRecyclerView;
import com.vallario.widget.widget.RoundTextView;

public final class ViewSelectorCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same object as rootView, because bind passes the root for both fields.
   */
  @NonNull
  public final CardView cvContent;

  @NonNull
  public final RoundTextView rtConfirm;

  /**
   * The cast in bind requires DisallowInterceptRecyclerView or a subclass; a plain RecyclerView
   * under rv_items throws ClassCastException.
   */
  @NonNull
  public final DisallowInterceptRecyclerView rvItems;

  @NonNull
  public final TextView tvSelectType;

  @NonNull
  public final TextView tvTitle;

  public ViewSelectorCardBinding(@NonNull CardView rootView, @NonNull CardView cvContent,
      @NonNull RoundTextView rtConfirm, @NonNull DisallowInterceptRecyclerView rvItems,
      @NonNull TextView tvSelectType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.rtConfirm = rtConfirm;
    this.rvItems = rvItems;
    this.tvSelectType = tvSelectType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off so the CardView root comes back for bind; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.view_selector_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectorCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root is taken as cvContent without a lookup, so a non-CardView root fails here with
      // ClassCastException.
      CardView cvContent = (CardView) rootView;

      // Example: if rt_confirm and tv_title are both missing, the break here reports only
      // rt_confirm.
      id = R.id.rt_confirm;
      RoundTextView rtConfirm = (RoundTextView) rootView.findViewById(id);
      if (rtConfirm == null) {
        break missingId;
      }

      id = R.id.rv_items;
      DisallowInterceptRecyclerView rvItems =
          (DisallowInterceptRecyclerView) rootView.findViewById(id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv_select_type;
      TextView tvSelectType = (TextView) rootView.findViewById(id);
      if (tvSelectType == null) {
        break missingId;
      }

      // The lookup searches only this card's tree, so the same tv_title id used in other layouts
      // does not clash.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all four children were found; the root reference fills both rootView and
      // cvContent.
      return new ViewSelectorCardBinding((CardView) rootView, cvContent, rtConfirm, rvItems,
          tvSelectType, tvTitle);
    }
    // The failing step's id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
