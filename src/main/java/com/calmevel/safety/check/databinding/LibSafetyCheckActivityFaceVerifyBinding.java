/*
 * Binds the face-verification activity layout. The inflate overloads create it from its layout
 * resource, and bind then looks up two EditText inputs, a count TextView and an AppButton by ID,
 * keeping them with the root LinearLayout in final fields. A binding is returned only once every
 * view is found; otherwise bind throws.
 */
package com.calmevel.safety.check.databinding;

import com.calmevel.lszh.R;

import app.resources.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallario.widget.button.AppButton;

public final class LibSafetyCheckActivityFaceVerifyBinding implements ViewBinding {
  /**
   * Holds the view given to bind, which getRoot returns unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText cardIdInput;

  @NonNull
  public final TextView faceVerifyCount;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final AppButton okBtn;

  public LibSafetyCheckActivityFaceVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText cardIdInput, @NonNull TextView faceVerifyCount,
      @NonNull EditText nameInput, @NonNull AppButton okBtn) {
    this.rootView = rootView;
    this.cardIdInput = cardIdInput;
    this.faceVerifyCount = faceVerifyCount;
    this.nameInput = nameInput;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibSafetyCheckActivityFaceVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibSafetyCheckActivityFaceVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand lets the parent set layout params
    // while attaching stays optional. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(LayoutIds.lib_safety_check_activity_face_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibSafetyCheckActivityFaceVerifyBinding bind(@NonNull View view) {
    // Each lookup sets id first so the error can name the missing view.
    int id;
    // Breaking from this block jumps to the throw, where id still holds the ID of the lookup that
    // returned null.
    missingId: {
      id = R.id.cardIdInput;
      EditText cardIdInput = (EditText) view.findViewById(id);
      if (cardIdInput == null) {
        break missingId;
      }

      id = R.id.faceVerifyCount;
      TextView faceVerifyCount = (TextView) view.findViewById(id);
      if (faceVerifyCount == null) {
        break missingId;
      }

      id = R.id.nameInput;
      EditText nameInput = (EditText) view.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.okBtn;
      // Each cast expects the view under that ID to be this type or a subclass; any other type
      // throws ClassCastException.
      AppButton okBtn = (AppButton) view.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      return new LibSafetyCheckActivityFaceVerifyBinding((LinearLayout) view, cardIdInput,
          faceVerifyCount, nameInput, okBtn);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
