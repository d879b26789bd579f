/*
 * Binds the activity_debug layout: two TextItemView entries and two EditText fields under a
 * LinearLayout root. inflate builds the tree and passes it to bind, which looks the four views up
 * by ID and throws a NullPointerException naming the first one that is missing.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.user.widget.TextItemView;

public final class ActivityDebugBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextItemView downloadTest;

  @NonNull
  public final EditText etMultiAccount;

  @NonNull
  public final EditText etMultiGameId;

  @NonNull
  public final TextItemView tiMultiApp;

  /**
   * Public, so a caller that already holds these views can build the binding without bind, though
   * then nothing checks them for null.
   */
  public ActivityDebugBinding(@NonNull LinearLayout rootView,
      @NonNull TextItemView downloadTest, @NonNull EditText etMultiAccount,
      @NonNull EditText etMultiGameId, @NonNull TextItemView tiMultiApp) {
    this.rootView = rootView;
    this.downloadTest = downloadTest;
    this.etMultiAccount = etMultiAccount;
    this.etMultiGameId = etMultiGameId;
    this.tiMultiApp = tiMultiApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // A missing downloadTest is reported before any of the others because lookups run in this
    // fixed order; with all four present the block returns and the code after it never runs.
    int id;
    missingId: {
      id = R.id.downloadTest;
      TextItemView downloadTest = rootView.findViewById(id);
      if (downloadTest == null) {
        break missingId;
      }

      id = R.id.et_multi_account;
      EditText etMultiAccount = rootView.findViewById(id);
      if (etMultiAccount == null) {
        break missingId;
      }

      id = R.id.et_multi_game_id;
      EditText etMultiGameId = rootView.findViewById(id);
      if (etMultiGameId == null) {
        break missingId;
      }

      id = R.id.ti_multi_app;
      TextItemView tiMultiApp = rootView.findViewById(id);
      if (tiMultiApp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match the rootView field and the return type of
      // getRoot.
      return new ActivityDebugBinding((LinearLayout) rootView, downloadTest, etMultiAccount,
          etMultiGameId, tiMultiApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
