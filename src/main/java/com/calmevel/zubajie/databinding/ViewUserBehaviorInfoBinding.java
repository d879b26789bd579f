/*
 * Gives typed access to a LinearLayout row holding an arrow image, a description text, a user icon
 * and a VIP icon. inflate creates the layout and hands its root to bind. bind looks up arrows,
 * desc, userIcon and vipIcon in that order, builds the binding only when all four exist, and
 * otherwise throws naming the first id missing.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.vallario.widget.image.NetworkRoundImageView;

public final class ViewUserBehaviorInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrows;

  @NonNull
  public final TextView desc;

  /**
   * Typed as NetworkRoundImageView, so the layout must use that class or a subclass under
   * userIcon, or bind's cast throws.
   */
  @NonNull
  public final NetworkRoundImageView userIcon;

  @NonNull
  public final ImageView vipIcon;

  /**
   * Takes the views as given without checks; only bind guarantees they are non-null and come from
   * one tree.
   */
  public ViewUserBehaviorInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrows,
      @NonNull TextView desc, @NonNull NetworkRoundImageView userIcon,
      @NonNull ImageView vipIcon) {
    this.rootView = rootView;
    this.arrows = arrows;
    this.desc = desc;
    this.userIcon = userIcon;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserBehaviorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserBehaviorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the LinearLayout root; addView runs only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_user_behavior_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserBehaviorInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Example: with arrows present but desc missing, the second check breaks, userIcon and
      // vipIcon are never searched, and desc is named.
      id = R.id.arrows;
      ImageView arrows = (ImageView) rootView.findViewById(id);
      if (arrows == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.userIcon;
      NetworkRoundImageView userIcon = (NetworkRoundImageView) rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.vipIcon;
      ImageView vipIcon = (ImageView) rootView.findViewById(id);
      if (vipIcon == null) {
        break missingId;
      }

      // Reached only with all four views found; the root must be a LinearLayout or this cast
      // throws.
      return new ViewUserBehaviorInfoBinding((LinearLayout) rootView, arrows, desc, userIcon,
          vipIcon);
    }
    // The resource name of the failing id, not its number, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
