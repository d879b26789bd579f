/*
 * Binds a layout whose root is itself a TextView, so there are no children to look up and both
 * fields refer to that one view. The inflate overloads follow the same inflate, optionally attach,
 * then bind sequence as the other bindings.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ItemviewPropsTypesBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final TextView tvContent;

  public ItemviewPropsTypesBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewPropsTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewPropsTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; a true flag needs a non-null parent for
    // the addView call.
    View root = inflater.inflate(R.layout.itemview_props_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewPropsTypesBinding bind(@NonNull View rootView) {
    // With no id lookups, this explicit test on the root is the only null check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a TextView.
    TextView tvContent = (TextView) rootView;

    return new ItemviewPropsTypesBinding((TextView) rootView, tvContent);
  }
}
