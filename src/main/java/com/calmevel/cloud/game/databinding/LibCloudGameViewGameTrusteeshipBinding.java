/*
 * Holds the trusteeship layout's LinearLayout root with two TextViews and a TimerTextView. Both
 * inflate methods inflate the layout and then call bind. bind finds each child by id in a fixed
 * order and throws, naming the first id it cannot find, rather than returning a partial holder.
 */
package com.calmevel.cloud.game.databinding;

import com.calmevel.lszh.R;

import app.res.strings.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.cloud.game.view.TimerTextView;

public final class LibCloudGameViewGameTrusteeshipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView completeBtn;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TimerTextView timerView;

  public LibCloudGameViewGameTrusteeshipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView completeBtn, @NonNull TextView desc, @NonNull TimerTextView timerView) {
    this.rootView = rootView;
    this.completeBtn = completeBtn;
    this.desc = desc;
    this.timerView = timerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibCloudGameViewGameTrusteeshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibCloudGameViewGameTrusteeshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; the optional attach happens below.
    View root = inflater.inflate(LayoutIds.lib_cloud_game_view_game_trusteeship, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibCloudGameViewGameTrusteeshipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If desc is absent, the break leaves id at R.id.desc after completeBtn was found, and
    // timerView is never looked up.
    missingId: {
      id = R.id.completeBtn;
      TextView completeBtn = rootView.findViewById(id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      // R.id.timerView is also looked up by the setting binding. The search covers only this
      // rootView and its descendants.
      id = R.id.timerView;
      TimerTextView timerView = rootView.findViewById(id);
      if (timerView == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a LinearLayout.
      return new LibCloudGameViewGameTrusteeshipBinding((LinearLayout) rootView, completeBtn, desc,
          timerView);
    }
    // The resource name, in package:type/entry form, identifies the missing child in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
