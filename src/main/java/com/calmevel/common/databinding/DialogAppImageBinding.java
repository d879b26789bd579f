/*
 * Binds the image dialog layout: a banner pager field named viewPager, a title, a description, and
 * confirm and cancel buttons in a rounded root. inflate loads the layout and calls bind. bind
 * finds each of the five children by id, in field order, and builds the binding from them. The
 * first child it cannot find ends bind with an exception naming that view, so a binding is never
 * half filled.
 */
package com.calmevel.common.databinding;

import com.calmevel.lszh.R;

import app.sdk.init.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallario.widget.button.AppButton;
import com.vallario.widget.layout.RoundLinearLayout;
import com.to.aboomy.pager2banner.Banner;

public final class DialogAppImageBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  @NonNull
  public final AppButton cancelBtn;

  @NonNull
  public final AppButton confirmBtn;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  /**
   * Despite its name, this field holds a Banner. The generic lookup casts to Banner, so a view
   * with this id of another class throws ClassCastException.
   */
  @NonNull
  public final Banner viewPager;

  public DialogAppImageBinding(@NonNull RoundLinearLayout rootView, @NonNull AppButton cancelBtn,
      @NonNull AppButton confirmBtn, @NonNull TextView desc, @NonNull TextView title,
      @NonNull Banner viewPager) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.desc = desc;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from a container are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can generate layout params. Attaching is done by
    // hand below.
    View root = inflater.inflate(LayoutIds.dialog_app_image, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the one that is missing.
    int id;
    // Breaking on the first null keeps id pointing at the view that was not found; later lookups
    // are skipped.
    missingId: {
      id = R.id.cancelBtn;
      AppButton cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      AppButton confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      Banner viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a RoundLinearLayout root; another root type throws ClassCastException.
      return new DialogAppImageBinding((RoundLinearLayout) rootView, cancelBtn, confirmBtn, desc,
          title, viewPager);
    }
    // Reached only through a break, so id is always the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
