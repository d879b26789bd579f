/*
 * Wraps the itemview_account_detail_cloudgame_tips layout, whose root is itself a
 * CloudGameTips1View. inflate builds the view and bind wraps it without any id lookup. The only
 * failures are therefore a null view or a root of another type.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.detail.widget.CloudGameTips1View;

public final class ItemviewAccountDetailCloudgameTipsBinding implements ViewBinding {
  @NonNull
  public final CloudGameTips1View rootView;

  @NonNull
  public final CloudGameTips1View cloudGameTipsView;

  public ItemviewAccountDetailCloudgameTipsBinding(@NonNull CloudGameTips1View rootView,
      @NonNull CloudGameTips1View cloudGameTipsView) {
    this.rootView = rootView;
    this.cloudGameTipsView = cloudGameTipsView;
  }

  @Override
  @NonNull
  public CloudGameTips1View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewAccountDetailCloudgameTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewAccountDetailCloudgameTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_account_detail_cloudgame_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewAccountDetailCloudgameTipsBinding bind(@NonNull View rootView) {
    // There is no child to search for here, so this explicit check is the only source of a
    // NullPointerException, thrown with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // After this line, rootView and cloudGameTipsView point at one and the same view.
    CloudGameTips1View cloudGameTipsView = (CloudGameTips1View) rootView;

    return new ItemviewAccountDetailCloudgameTipsBinding((CloudGameTips1View) rootView,
        cloudGameTipsView);
  }
}
