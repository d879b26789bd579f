/*
 * Wraps the settings layout: a LinearLayout root and fifteen required children, fourteen of them
 * TextItemView rows and one RoundTextView. Both inflate overloads call bind, which finds the
 * children by id in declared order and either builds the holder or throws naming the first id not
 * found. The fields are final and set only by the constructor, so the holder is fixed once built.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.user.widget.TextItemView;
import com.vallario.widget.widget.RoundTextView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextItemView buildTime;

  @NonNull
  public final TextItemView tiAboutUs;

  @NonNull
  public final TextItemView tiAccountSave;

  @NonNull
  public final TextItemView tiClearCache;

  @NonNull
  public final TextItemView tiCommonProblem;

  @NonNull
  public final TextItemView tiCurrentVersion;

  @NonNull
  public final TextItemView tiDebug;

  @NonNull
  public final TextItemView tiEditInfo;

  @NonNull
  public final TextItemView tiPersonalizedRecommendations;

  @NonNull
  public final TextItemView tiPushInfo;

  @NonNull
  public final TextItemView tiQiYu;

  @NonNull
  public final TextItemView tiThirdPartyCollectList;

  @NonNull
  public final TextItemView tiUserInfoCollectList;

  @NonNull
  public final RoundTextView tvLogout;

  @NonNull
  public final TextItemView unlockGame;

  /**
   * Arguments are stored in order without checks. Fourteen of them share the type TextItemView, so
   * swapping two still compiles but wires the wrong rows; bind's call must keep exactly this
   * order.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextItemView buildTime,
      @NonNull TextItemView tiAboutUs, @NonNull TextItemView tiAccountSave,
      @NonNull TextItemView tiClearCache, @NonNull TextItemView tiCommonProblem,
      @NonNull TextItemView tiCurrentVersion, @NonNull TextItemView tiDebug,
      @NonNull TextItemView tiEditInfo, @NonNull TextItemView tiPersonalizedRecommendations,
      @NonNull TextItemView tiPushInfo, @NonNull TextItemView tiQiYu,
      @NonNull TextItemView tiThirdPartyCollectList, @NonNull TextItemView tiUserInfoCollectList,
      @NonNull RoundTextView tvLogout, @NonNull TextItemView unlockGame) {
    this.rootView = rootView;
    this.buildTime = buildTime;
    this.tiAboutUs = tiAboutUs;
    this.tiAccountSave = tiAccountSave;
    this.tiClearCache = tiClearCache;
    this.tiCommonProblem = tiCommonProblem;
    this.tiCurrentVersion = tiCurrentVersion;
    this.tiDebug = tiDebug;
    this.tiEditInfo = tiEditInfo;
    this.tiPersonalizedRecommendations = tiPersonalizedRecommendations;
    this.tiPushInfo = tiPushInfo;
    this.tiQiYu = tiQiYu;
    this.tiThirdPartyCollectList = tiThirdPartyCollectList;
    this.tiUserInfoCollectList = tiUserInfoCollectList;
    this.tvLogout = tvLogout;
    this.unlockGame = unlockGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, the view bind expects to
    // search and cast.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // When attachToParent is true a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Children are checked in declared order; if ti_debug is absent, the six lookups before it
    // succeeded, the eight after it are skipped, and the message names ti_debug.
    missingId: {
      id = R.id.build_time;
      TextItemView buildTime = rootView.findViewById(id);
      if (buildTime == null) {
        break missingId;
      }

      id = R.id.ti_about_us;
      TextItemView tiAboutUs = rootView.findViewById(id);
      if (tiAboutUs == null) {
        break missingId;
      }

      id = R.id.ti_account_save;
      TextItemView tiAccountSave = rootView.findViewById(id);
      if (tiAccountSave == null) {
        break missingId;
      }

      id = R.id.ti_clear_cache;
      TextItemView tiClearCache = rootView.findViewById(id);
      if (tiClearCache == null) {
        break missingId;
      }

      id = R.id.ti_common_problem;
      TextItemView tiCommonProblem = rootView.findViewById(id);
      if (tiCommonProblem == null) {
        break missingId;
      }

      id = R.id.ti_current_version;
      TextItemView tiCurrentVersion = rootView.findViewById(id);
      if (tiCurrentVersion == null) {
        break missingId;
      }

      id = R.id.ti_debug;
      TextItemView tiDebug = rootView.findViewById(id);
      if (tiDebug == null) {
        break missingId;
      }

      id = R.id.ti_edit_info;
      TextItemView tiEditInfo = rootView.findViewById(id);
      if (tiEditInfo == null) {
        break missingId;
      }

      id = R.id.ti_personalized_recommendations;
      TextItemView tiPersonalizedRecommendations = rootView.findViewById(id);
      if (tiPersonalizedRecommendations == null) {
        break missingId;
      }

      id = R.id.ti_push_info;
      TextItemView tiPushInfo = rootView.findViewById(id);
      if (tiPushInfo == null) {
        break missingId;
      }

      id = R.id.ti_qi_yu;
      TextItemView tiQiYu = rootView.findViewById(id);
      if (tiQiYu == null) {
        break missingId;
      }

      id = R.id.ti_third_party_collect_list;
      TextItemView tiThirdPartyCollectList = rootView.findViewById(id);
      if (tiThirdPartyCollectList == null) {
        break missingId;
      }

      id = R.id.ti_user_info_collect_list;
      TextItemView tiUserInfoCollectList = rootView.findViewById(id);
      if (tiUserInfoCollectList == null) {
        break missingId;
      }

      // findViewById is generic, so the cast to the declared type happens at assignment; a view
      // with this id of another type throws ClassCastException rather than yielding null.
      id = R.id.tv_logout;
      RoundTextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.unlockGame;
      TextItemView unlockGame = rootView.findViewById(id);
      if (unlockGame == null) {
        break missingId;
      }

      // Argument order mirrors the constructor parameter by parameter. The root cast throws
      // ClassCastException for a non-LinearLayout root, but only after all fifteen lookups
      // succeed.
      return new ActivitySettingBinding((LinearLayout) rootView, buildTime, tiAboutUs,
          tiAccountSave, tiClearCache, tiCommonProblem, tiCurrentVersion, tiDebug, tiEditInfo,
          tiPersonalizedRecommendations, tiPushInfo, tiQiYu, tiThirdPartyCollectList,
          tiUserInfoCollectList, tvLogout, unlockGame);
    }
    // The resource name makes the message readable instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
