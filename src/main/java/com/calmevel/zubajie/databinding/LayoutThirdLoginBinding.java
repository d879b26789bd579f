/*
 * Binds the third-party login layout. Both inflate overloads and any existing view go through
 * bind, which looks up the single AppButton by id and throws a NullPointerException naming it if
 * it is absent. The llThird field is never looked up: it is the root view itself cast to
 * RelativeLayout, so rootView and llThird are the same object.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.vallario.widget.button.AppButton;

public final class LayoutThirdLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llThird;

  @NonNull
  public final AppButton otherLoginBtn;

  public LayoutThirdLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llThird, @NonNull AppButton otherLoginBtn) {
    this.rootView = rootView;
    this.llThird = llThird;
    this.otherLoginBtn = otherLoginBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThirdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_third_login, parent, false);
    // parent must be non-null when attachToParent is true, since it is attached here after
    // inflation rather than by inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThirdLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    RelativeLayout llThird = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.otherLoginBtn;
      AppButton otherLoginBtn = rootView.findViewById(id);
      if (otherLoginBtn == null) {
        break missingId;
      }

      // rootView is cast again here. Because llThird was already cast above, a root of the wrong
      // type throws ClassCastException before the button lookup even runs.
      return new LayoutThirdLoginBinding((RelativeLayout) rootView, llThird, otherLoginBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
