/*
 * Gives typed access to the views of the activity_main layout: the bottom navigation, a fragment
 * container and two overlay views, all inside a FrameLayout root. inflate passes the inflated root
 * to bind, which finds four children by id and uses the root itself for the flLayout field. bind
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.main.navigation.BottomNavigationView;
import com.calmevel.zubajie.page.main.view.NewUserLoginView;
import com.calmevel.zubajie.page.user.widget.VipFloatView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The same object as flLayout whenever the instance comes from bind, since both constructor
   * arguments there are the root.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final NewUserLoginView newUserLoginView;

  @NonNull
  public final VipFloatView vipFloatView;

  public ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout flLayout,
      @NonNull FrameLayout fragmentContent, @NonNull NewUserLoginView newUserLoginView,
      @NonNull VipFloatView vipFloatView) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.flLayout = flLayout;
    this.fragmentContent = fragmentContent;
    this.newUserLoginView = newUserLoginView;
    this.vipFloatView = vipFloatView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies only layout params; attaching is left to the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and the id then names the view that was missing.
    missingId: {
      id = R.id.bottomNavigation;
      // bottomNavigation is checked before the root is cast, so a missing bottomNavigation is
      // reported even if the root is not a FrameLayout.
      BottomNavigationView bottomNavigation = rootView.findViewById(R.id.bottomNavigation);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The root view itself serves as flLayout.
      FrameLayout flLayout = (FrameLayout) rootView;

      id = R.id.fragmentContent;
      FrameLayout fragmentContent = rootView.findViewById(R.id.fragmentContent);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.newUserLoginView;
      NewUserLoginView newUserLoginView = rootView.findViewById(R.id.newUserLoginView);
      if (newUserLoginView == null) {
        break missingId;
      }

      id = R.id.vipFloatView;
      VipFloatView vipFloatView = rootView.findViewById(R.id.vipFloatView);
      if (vipFloatView == null) {
        break missingId;
      }

      // Passing flLayout for both rootView and flLayout makes getRoot return the very view exposed
      // as flLayout.
      return new ActivityMainBinding(flLayout, bottomNavigation, flLayout,
          fragmentContent, newUserLoginView, vipFloatView);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
