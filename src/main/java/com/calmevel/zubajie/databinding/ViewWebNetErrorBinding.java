/*
 * Binds the ConstraintLayout root of R.layout.view_web_net_error to a back icon, an empty-state
 * icon, a title container and an empty-state text. The inflate overloads inflate the layout and
 * pass its root to bind, which first takes the root as emptyLayout and then finds the four
 * children by id in order. The binding is built only when all are present; otherwise the first
 * missing id is reported in a NullPointerException.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ViewWebNetErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so a change made through either field, such as visibility
   * or padding, shows on the other.
   */
  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEmptyIcon;

  @NonNull
  public final RelativeLayout titleContain;

  @NonNull
  public final AppCompatTextView tvEmptyData;

  public ViewWebNetErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyLayout, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivEmptyIcon, @NonNull RelativeLayout titleContain,
      @NonNull AppCompatTextView tvEmptyData) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivBack = ivBack;
    this.ivEmptyIcon = ivEmptyIcon;
    this.titleContain = titleContain;
    this.tvEmptyData = tvEmptyData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent afterwards, so bind receives the root
    // itself, which it needs because the root doubles as emptyLayout.
    View view = inflater.inflate(R.layout.view_web_net_error, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ViewWebNetErrorBinding bind(@NonNull View rootView) {
    // The root view itself serves as the empty layout.
    ConstraintLayout emptyLayout = (ConstraintLayout) rootView;

    // The root cast above runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even if every child exists.
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEmptyIcon;
      AppCompatImageView ivEmptyIcon = rootView.findViewById(id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.titleContain;
      // A different widget type at titleContain fails the RelativeLayout cast on assignment rather
      // than taking the break.
      RelativeLayout titleContain = rootView.findViewById(id);
      if (titleContain == null) {
        break missingId;
      }

      id = R.id.tvEmptyData;
      AppCompatTextView tvEmptyData = rootView.findViewById(id);
      if (tvEmptyData == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once as emptyLayout, after all
      // four lookups succeeded.
      return new ViewWebNetErrorBinding((ConstraintLayout) rootView, emptyLayout, ivBack,
          ivEmptyIcon, titleContain, tvEmptyData);
    }
    // Names the id of the first lookup that returned null, for example iv_back when the back icon
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
