/*
 * Binds the icon dialog layout: a network-loaded icon image, a title, a description and OK and
 * cancel buttons inside a rounded root. inflate loads the layout and passes it to bind. bind finds
 * the five children in a fixed order and builds the binding. A missing child stops the process
 * with an exception naming it, so a returned binding always has every field set.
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
import com.vallario.widget.image.NetworkImageView;
import com.vallario.widget.layout.RoundLinearLayout;

public final class DialogAppIconBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  @NonNull
  public final AppButton cancelBtn;

  @NonNull
  public final TextView descView;

  /**
   * The icon view's type comes from a widget library. The lookup below uses a generic assignment,
   * so a view with this id but another class fails with ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public final NetworkImageView iconImageView;

  @NonNull
  public final AppButton okBtn;

  @NonNull
  public final TextView titleView;

  public DialogAppIconBinding(@NonNull RoundLinearLayout rootView, @NonNull AppButton cancelBtn,
      @NonNull TextView descView, @NonNull NetworkImageView iconImageView,
      @NonNull AppButton okBtn, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.descView = descView;
    this.iconImageView = iconImageView;
    this.okBtn = okBtn;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at the inflater, and attaching is done by the branch below only when
    // it is requested.
    View root = inflater.inflate(LayoutIds.dialog_app_icon, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppIconBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the one that is missing.
    int id;
    // Lookups run in field order; the first null breaks out with id still naming that view. For
    // example, if descView is missing, only cancelBtn has been found and the exception names
    // descView.
    missingId: {
      id = R.id.cancelBtn;
      AppButton cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.descView;
      TextView descView = rootView.findViewById(id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      NetworkImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.okBtn;
      AppButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires a RoundLinearLayout root; other root types fail with ClassCastException.
      return new DialogAppIconBinding((RoundLinearLayout) rootView, cancelBtn, descView,
          iconImageView, okBtn, titleView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
