/*
 * Binds the new-user login prompt: a RoundLinearLayout root with an icon, a login button and a
 * tips text. inflate builds view_new_user_login and passes the root to bind. bind resolves the
 * three children by ID before casting the root and constructing the holder.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.work.R;

import com.vallario.widget.button.AppButton;
import com.vallario.widget.layout.RoundLinearLayout;

public final class ViewNewUserLoginBinding implements ViewBinding {

  @NonNull
  public final RoundLinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppButton loginBtn;

  @NonNull
  public final TextView tips;

  public ViewNewUserLoginBinding(@NonNull RoundLinearLayout rootView, @NonNull ImageView icon,
      @NonNull AppButton loginBtn, @NonNull TextView tips) {
    this.rootView = rootView;
    this.icon = icon;
    this.loginBtn = loginBtn;
    this.tips = tips;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the fully qualified com.calmevel.lszh.R, because the R imported
    // in this class is androidx.work.R.
    View root = inflater.inflate(com.calmevel.lszh.R.layout.view_new_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewUserLoginBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // This ID is read from the imported androidx.work.R, while loginBtn and tips use
      // com.calmevel.lszh.R by full name. The lookup succeeds only if the inflated tree has a view
      // whose ID equals this value.
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = com.calmevel.lszh.R.id.loginBtn;
      AppButton loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = com.calmevel.lszh.R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      return new ViewNewUserLoginBinding((RoundLinearLayout) rootView, icon, loginBtn, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
