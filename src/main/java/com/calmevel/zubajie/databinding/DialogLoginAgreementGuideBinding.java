/*
 * Gives typed access to the dialog_login_agreement_guide layout's LinearLayout root and three text
 * views, two of them RoundTextViews. inflate builds the tree and passes its root to bind, which
 * finds all three by id and constructs the binding, or throws if one is absent.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.vallario.widget.widget.RoundTextView;

public final class DialogLoginAgreementGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundTextView tvCommit;

  @NonNull
  public final TextView tvDesc;

  /**
   * tvDismiss shares the RoundTextView type with tvCommit; the two are told apart only by their
   * ids, tv_dismiss and tv_commit.
   */
  @NonNull
  public final RoundTextView tvDismiss;

  public DialogLoginAgreementGuideBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView tvCommit, @NonNull TextView tvDesc,
      @NonNull RoundTextView tvDismiss) {
    this.rootView = rootView;
    this.tvCommit = tvCommit;
    this.tvDesc = tvDesc;
    this.tvDismiss = tvDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginAgreementGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; the caller adds getRoot() to a container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginAgreementGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login_agreement_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginAgreementGuideBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Checked first, so if tv_commit and tv_desc are both missing the exception names tv_commit.
      id = R.id.tv_commit;
      RoundTextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      RoundTextView tvDismiss = rootView.findViewById(id);
      if (tvDismiss == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogLoginAgreementGuideBinding((LinearLayout) rootView, tvCommit, tvDesc,
          tvDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
