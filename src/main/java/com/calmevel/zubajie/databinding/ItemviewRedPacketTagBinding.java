/*
 * Wraps the red-packet tag layout, whose root is a single RoundTextView with no children to look
 * up. Both inflate overloads lead into bind, which casts the root and uses it for both fields.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.vallario.widget.widget.RoundTextView;

public final class ItemviewRedPacketTagBinding implements ViewBinding {
  @NonNull
  public final RoundTextView rootView;

  @NonNull
  public final RoundTextView tvContent;

  public ItemviewRedPacketTagBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewRedPacketTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewRedPacketTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated view itself; attaching happens
    // separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.itemview_red_packet_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewRedPacketTagBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView"; without this check the casts below would
    // accept null and build a binding that holds nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RoundTextView rootView2 = (RoundTextView) rootView;
    // tvContent is the same object as the root, and no id lookup happens, so bind never throws for
    // a missing child, only ClassCastException for another root type.
    RoundTextView tvContent = (RoundTextView) rootView;

    return new ItemviewRedPacketTagBinding(rootView2, tvContent);
  }
}
