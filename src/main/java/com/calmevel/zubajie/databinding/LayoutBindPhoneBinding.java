/*
 * Gives typed access to the layout_bind_phone layout: its RelativeLayout root and one TextView.
 * inflate builds the tree and passes it to bind. bind takes the root by casting and finds the text
 * view by id, throwing if that view is absent.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class LayoutBindPhoneBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final RelativeLayout llThird;

  @NonNull
  public final TextView tvBindPhone;

  public LayoutBindPhoneBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llThird,
      @NonNull TextView tvBindPhone) {
    this.rootView = rootView;
    this.llThird = llThird;
    this.tvBindPhone = tvBindPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, if any, only supplies layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.layout_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself, not looked up, so this line cannot break out of the block. A
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout llThird = (RelativeLayout) rootView;

      // The only lookup, so it is the only id the failure message can report.
      id = R.id.tv_bind_phone;
      TextView tvBindPhone = (TextView) rootView.findViewById(id);
      if (tvBindPhone == null) {
        break missingId;
      }

      // rootView is cast a second time, and the result is the same object already held in llThird.
      return new LayoutBindPhoneBinding((RelativeLayout) rootView, llThird, tvBindPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
