/*
 * Binds the FrameLayout root of R.layout.view_vip_block_info to four typed children: a description
 * text, a ConstraintLayout, a RoundImageView and an ImageView. The inflate overloads create the
 * view tree and hand its root to bind, which resolves the children in a fixed order and constructs
 * the binding only when all four exist. The first id that cannot be found ends the lookup with a
 * NullPointerException naming that resource, so callers never receive a binding with a null field.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.vallario.widget.image.RoundImageView;

public final class ViewVipBlockInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ConstraintLayout llMarquee;

  /**
   * Its type is RoundImageView from com.vallario.widget.image, so the layout must declare that
   * class at R.id.userIcon or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView userIcon;

  @NonNull
  public final ImageView vipIcon;

  public ViewVipBlockInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView desc,
      @NonNull ConstraintLayout llMarquee, @NonNull RoundImageView userIcon,
      @NonNull ImageView vipIcon) {
    this.rootView = rootView;
    this.desc = desc;
    this.llMarquee = llMarquee;
    this.userIcon = userIcon;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipBlockInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipBlockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by inflate, so the returned view
    // is always the layout root.
    View view = inflater.inflate(R.layout.view_vip_block_info, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ViewVipBlockInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names exactly the child that was
    // not found.
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.ll_marquee;
      ConstraintLayout llMarquee = rootView.findViewById(id);
      if (llMarquee == null) {
        break missingId;
      }

      id = R.id.userIcon;
      // The generic findViewById result is cast to RoundImageView on assignment.
      RoundImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.vipIcon;
      ImageView vipIcon = rootView.findViewById(id);
      if (vipIcon == null) {
        break missingId;
      }

      // Built only after desc, ll_marquee, userIcon and vipIcon were all found; the root must be a
      // FrameLayout.
      return new ViewVipBlockInfoBinding((FrameLayout) rootView, desc, llMarquee, userIcon,
          vipIcon);
    }
    // getResourceName converts the failed id into readable package:type/name text for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
