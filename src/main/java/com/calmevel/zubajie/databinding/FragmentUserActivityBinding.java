/*
 * Holds typed references to the fragment_user_activity layout, whose root is a SmartRefreshLayout.
 * The flContent field is that same root object, and bind looks up two further children beneath it.
 * inflate builds the view tree and passes its root to bind, which throws if either child is
 * absent.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentUserActivityBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * Always the same object as rootView, because bind gets both from one cast of the root.
   */
  @NonNull
  public final SmartRefreshLayout flContent;

  @NonNull
  public final LinearLayout llWebContent;

  @NonNull
  public final View viewSoftKey;

  public FragmentUserActivityBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout flContent, @NonNull LinearLayout llWebContent,
      @NonNull View viewSoftKey) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.llWebContent = llWebContent;
    this.viewSoftKey = viewSoftKey;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call returns the inflated root because attach is false, while the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_user_activity, parent, false);
    if (attachToParent) {
      // Only taken when attachToParent is true, so parent must be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserActivityBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      // The root view itself is the content layout.
      SmartRefreshLayout flContent = (SmartRefreshLayout) rootView;

      id = R.id.ll_web_content;
      LinearLayout llWebContent = rootView.findViewById(id);
      if (llWebContent == null) {
        break missingId;
      }

      id = R.id.view_soft_key;
      // Typed as a plain View, so any view class with this id is accepted.
      View viewSoftKey = rootView.findViewById(id);
      if (viewSoftKey == null) {
        break missingId;
      }

      return new FragmentUserActivityBinding((SmartRefreshLayout) rootView, flContent, llWebContent,
          viewSoftKey);
    }
    // Only ll_web_content or view_soft_key can be named here, since flContent comes from the root
    // and never causes a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
