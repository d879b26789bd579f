/*
 * Holds the setting layout's LinearLayout root and seven child views, among them a RecyclerView
 * and a TimerTextView. The inflate methods build the view tree and pass it to bind, which looks up
 * each child by id in a fixed order. A holder is returned only when all seven are found; otherwise
 * bind throws with the resource name of the first absent id. The fields are final, so one holder
 * stays tied to one tree.
 */
package com.calmevel.cloud.game.databinding;

import com.calmevel.lszh.R;

import app.res.strings.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.cloud.game.view.TimerTextView;

public final class LibCloudGameViewCloudGameSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView delay;

  @NonNull
  public final LinearLayout exitGameBtn;

  @NonNull
  public final ImageView exitGameIcon;

  @NonNull
  public final TextView exitGameText;

  @NonNull
  public final RecyclerView imageQuality;

  @NonNull
  public final TimerTextView timerView;

  /**
   * Takes the views as given; only bind checks that each one was found.
   */
  public LibCloudGameViewCloudGameSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull TextView delay, @NonNull LinearLayout exitGameBtn,
      @NonNull ImageView exitGameIcon, @NonNull TextView exitGameText,
      @NonNull RecyclerView imageQuality, @NonNull TimerTextView timerView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.delay = delay;
    this.exitGameBtn = exitGameBtn;
    this.exitGameIcon = exitGameIcon;
    this.exitGameText = exitGameText;
    this.imageQuality = imageQuality;
    this.timerView = timerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibCloudGameViewCloudGameSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibCloudGameViewCloudGameSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes this call return the layout root itself. Adding it below, when
    // asked, keeps bind working on that root.
    View root = inflater.inflate(LayoutIds.lib_cloud_game_view_cloud_game_setting, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibCloudGameViewCloudGameSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups stop at the first null. If exitGameIcon is absent, closeBtn, delay and exitGameBtn
    // were found, id is R.id.exitGameIcon, and the last three ids are never searched.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.delay;
      TextView delay = rootView.findViewById(id);
      if (delay == null) {
        break missingId;
      }

      id = R.id.exitGameBtn;
      LinearLayout exitGameBtn = rootView.findViewById(id);
      if (exitGameBtn == null) {
        break missingId;
      }

      id = R.id.exitGameIcon;
      ImageView exitGameIcon = rootView.findViewById(id);
      if (exitGameIcon == null) {
        break missingId;
      }

      id = R.id.exitGameText;
      TextView exitGameText = rootView.findViewById(id);
      if (exitGameText == null) {
        break missingId;
      }

      id = R.id.imageQuality;
      RecyclerView imageQuality = rootView.findViewById(id);
      if (imageQuality == null) {
        break missingId;
      }

      id = R.id.timerView;
      TimerTextView timerView = rootView.findViewById(id);
      if (timerView == null) {
        break missingId;
      }

      // ClassCastException follows if the layout root is not a LinearLayout, even after all seven
      // lookups succeed.
      return new LibCloudGameViewCloudGameSettingBinding((LinearLayout) rootView, closeBtn, delay,
          exitGameBtn, exitGameIcon, exitGameText, imageQuality, timerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
