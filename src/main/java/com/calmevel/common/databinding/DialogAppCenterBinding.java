/*
 * Binds the centered dialog layout: a title, a content text, OK and cancel buttons, plus a spacer
 * and a button row that may be absent. inflate loads the layout and calls bind, which finds each
 * view by id and wraps them in one object. Only the four required views can cause bind to fail.
 * The two optional views are stored as whatever the lookup returns, including null.
 */
package com.calmevel.common.databinding;

import com.calmevel.lszh.R;

import app.sdk.init.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallario.widget.button.AppButton;
import com.vallario.widget.layout.RoundLinearLayout;

public final class DialogAppCenterBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  /**
   * Nullable, unlike the other fields: bind stores the raw lookup result, so callers must check
   * for null before using this or buttonLayout.
   */
  @Nullable
  public final View btnSpace;

  @Nullable
  public final LinearLayout buttonLayout;

  @NonNull
  public final AppButton cancelBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final AppButton okBtn;

  @NonNull
  public final TextView title;

  public DialogAppCenterBinding(@NonNull RoundLinearLayout rootView, @Nullable View btnSpace,
      @Nullable LinearLayout buttonLayout, @NonNull AppButton cancelBtn, @NonNull TextView content,
      @NonNull AppButton okBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnSpace = btnSpace;
    this.buttonLayout = buttonLayout;
    this.cancelBtn = cancelBtn;
    this.content = content;
    this.okBtn = okBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller is responsible for placing it in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the explicit addView below is the only place
    // the view is attached.
    View root = inflater.inflate(LayoutIds.dialog_app_center, parent, false);
    // If attachToParent is true, a non-null parent is required.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppCenterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the one that is missing.
    int id;
    missingId: {
      // These two lookups do not set id and have no null check, so a missing spacer or button row
      // never triggers the exception.
      View btnSpace = rootView.findViewById(R.id.btnSpace);

      LinearLayout buttonLayout = rootView.findViewById(R.id.buttonLayout);

      // From this point id is recorded before each lookup, so only cancelBtn, content, okBtn and
      // title can be reported as missing.
      id = R.id.cancelBtn;
      AppButton cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.okBtn;
      AppButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a RoundLinearLayout root; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new DialogAppCenterBinding((RoundLinearLayout) rootView, btnSpace, buttonLayout,
          cancelBtn, content, okBtn, title);
    }
    // Only a break reaches this line, so id holds the last required view looked up, which is the
    // one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
