/*
 * Binds the message-list item layout, rooted at a ConstraintLayout, to eight child views: a
 * FrameLayout, a plain divider View, a RoundLinearLayout, a RoundTextView and four TextViews.
 * inflate builds the tree and hands the root to bind. bind resolves the children in field order
 * and throws a NullPointerException with the resource name of the first one it cannot find. Seven
 * of the ids come from the app's R class, but title is looked up through androidx.work.R.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.vallario.widget.layout.RoundLinearLayout;
import com.vallario.widget.widget.RoundTextView;

public final class ItemviewMessageListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnLayout;

  @NonNull
  public final View line;

  @NonNull
  public final RoundLinearLayout llContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final RoundTextView tvRoute;

  @NonNull
  public final TextView tvRouteWeak;

  @NonNull
  public final TextView tvTime;

  public ItemviewMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnLayout, @NonNull View line, @NonNull RoundLinearLayout llContent,
      @NonNull TextView title, @NonNull TextView tvChat, @NonNull RoundTextView tvRoute,
      @NonNull TextView tvRouteWeak, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.line = line;
    this.llContent = llContent;
    this.title = title;
    this.tvChat = tvChat;
    this.tvRoute = tvRoute;
    this.tvRouteWeak = tvRouteWeak;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it, while
    // the root stays detached until the addView below.
    View root = inflater.inflate(R.layout.itemview_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewMessageListBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.btnLayout;
      FrameLayout btnLayout = rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llContent;
      RoundLinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // This id comes from androidx.work.R rather than the app's R, so the title view is found
      // only if the layout's id has the same value as that constant.
      id = androidx.work.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvRoute;
      RoundTextView tvRoute = rootView.findViewById(id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tvRouteWeak;
      TextView tvRouteWeak = rootView.findViewById(id);
      if (tvRouteWeak == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type throws ClassCastException.
      return new ItemviewMessageListBinding((ConstraintLayout) rootView, btnLayout, line, llContent,
          title, tvChat, tvRoute, tvRouteWeak, tvTime);
    }
    // getResourceName turns the id of the failed lookup into a readable name of the form
    // package:type/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
