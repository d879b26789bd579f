/*
 * Wraps the LinearLayout inflated from R.layout.view_user_switch_item with its SwitchCompat, tip
 * text and two line views, so callers reach them as typed final fields instead of repeating id
 * lookups. Both inflate overloads end in bind, and a caller holding an already inflated view can
 * call bind directly. bind looks up every child before it constructs the object, so an instance
 * exists only when all four were found; the first id that cannot be found stops the lookup with a
 * NullPointerException naming that resource.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ViewUserSwitchItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchGameTime;

  @NonNull
  public final TextView tvActionTip;

  @NonNull
  public final View viewStrongLine;

  @NonNull
  public final View viewWeekLine;

  public ViewUserSwitchItemBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchGameTime, @NonNull TextView tvActionTip,
      @NonNull View viewStrongLine, @NonNull View viewWeekLine) {
    this.rootView = rootView;
    this.switchGameTime = switchGameTime;
    this.tvActionTip = tvActionTip;
    this.viewStrongLine = viewStrongLine;
    this.viewWeekLine = viewWeekLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from the view it received, which is the view a
    // caller adds to a hierarchy or sets as content.
    return rootView;
  }

  @NonNull
  public static ViewUserSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached view inflated without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so inflate returns the layout's own root rather than
    // parent; the addView below attaches it instead, and bind still gets the root it expects.
    View view = inflater.inflate(R.layout.view_user_switch_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ViewUserSwitchItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to one shared error path, and id still holds the id being
    // searched at that moment; if tvActionTip is absent, id equals R.id.tvActionTip when the
    // message is built.
    missingId: {
      id = R.id.switchGameTime;
      SwitchCompat switchGameTime = rootView.findViewById(id);
      if (switchGameTime == null) {
        break missingId;
      }

      id = R.id.tvActionTip;
      TextView tvActionTip = rootView.findViewById(id);
      if (tvActionTip == null) {
        break missingId;
      }

      id = R.id.view_strong_line;
      View viewStrongLine = rootView.findViewById(id);
      if (viewStrongLine == null) {
        break missingId;
      }

      id = R.id.view_week_line;
      View viewWeekLine = rootView.findViewById(id);
      if (viewWeekLine == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ViewUserSwitchItemBinding((LinearLayout) rootView, switchGameTime, tvActionTip,
          viewStrongLine, viewWeekLine);
    }
    // getResourceName turns the numeric id into its package:type/name text so the message
    // identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
