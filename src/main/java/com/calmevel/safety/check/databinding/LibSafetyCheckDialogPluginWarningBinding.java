/*
 * Wraps the lib_safety_check_dialog_plugin_warning layout, holding eight child references under a
 * round linear root. The children are two image widgets from the imported image package, three
 * text views, a plain image view and two AppButton views. inflate produces the tree and delegates
 * to bind. bind checks each id in a fixed sequence and throws on the first one absent. Otherwise
 * it passes all views to the constructor in the same order as the fields. Instances share no
 * state.
 */
package com.calmevel.safety.check.databinding;

import com.calmevel.lszh.R;

import app.resource.ids.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallario.widget.button.AppButton;
import com.vallario.widget.image.NetworkImageView;
import com.vallario.widget.image.NetworkRoundImageView;
import com.vallario.widget.layout.RoundLinearLayout;

/**
 * Class for view lib_safety_check_dialog_plugin_warning
 */
public final class LibSafetyCheckDialogPluginWarningBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  /**
   * appIcon and networkImg are different widget classes, NetworkRoundImageView and
   * NetworkImageView, and bind casts each to its own type.
   */
  @NonNull
  public final NetworkRoundImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final AppButton cancelBtn;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final NetworkImageView networkImg;

  @NonNull
  public final AppButton okBtn;

  @NonNull
  public final TextView tvTitle;

  public LibSafetyCheckDialogPluginWarningBinding(@NonNull RoundLinearLayout rootView,
      @NonNull NetworkRoundImageView appIcon, @NonNull TextView appName,
      @NonNull AppButton cancelBtn, @NonNull TextView desc, @NonNull ImageView imgDismiss,
      @NonNull NetworkImageView networkImg, @NonNull AppButton okBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.cancelBtn = cancelBtn;
    this.desc = desc;
    this.imgDismiss = imgDismiss;
    this.networkImg = networkImg;
    this.okBtn = okBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibSafetyCheckDialogPluginWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no container is touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibSafetyCheckDialogPluginWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only informs the root's layout params. addView below performs the
    // attach and requires parent to be non-null.
    View root = inflater.inflate(LayoutIds.lib_safety_check_dialog_plugin_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibSafetyCheckDialogPluginWarningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The eight lookups run in field order. A layout missing only tvTitle still performs all
      // seven earlier searches before reaching the exit.
      id = R.id.appIcon;
      NetworkRoundImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      AppButton cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.imgDismiss;
      ImageView imgDismiss = rootView.findViewById(id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.networkImg;
      NetworkImageView networkImg = rootView.findViewById(id);
      if (networkImg == null) {
        break missingId;
      }

      id = R.id.okBtn;
      AppButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Constructor arguments follow the declared field order. appName, desc and tvTitle are all
      // TextView, so swapping them would compile yet bind the wrong views.
      return new LibSafetyCheckDialogPluginWarningBinding((RoundLinearLayout) rootView, appIcon,
          appName, cancelBtn, desc, imgDismiss, networkImg, okBtn, tvTitle);
    }
    // getResourceName gives the package-qualified name, so the message identifies the exact id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
