/*
 * Binds the game component layout, whose root is a RoundRelativeLayout rather than a LinearLayout.
 * The inflate overloads build it from its layout resource and hand it to bind. bind resolves nine
 * child views by ID: text views, a DownloadComponent, a NetworkRoundImageView and a LinearLayout.
 * It stores them with the root in final fields and throws instead of returning a binding with any
 * field missing.
 */
package com.calmevel.safety.check.databinding;

import com.calmevel.lszh.R;

import app.resources.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.safety.check.widget.DownloadComponent;
import com.vallario.widget.image.NetworkRoundImageView;
import com.vallario.widget.layout.RoundRelativeLayout;

public final class LibSafetyCheckComponentGameBinding implements ViewBinding {
  /**
   * Holds the view given to bind; getRoot returns it typed as RoundRelativeLayout, so callers need
   * no cast.
   */
  @NonNull
  public final RoundRelativeLayout rootView;

  @NonNull
  public final TextView appDetail;

  @NonNull
  public final DownloadComponent downloadComponent;

  @NonNull
  public final NetworkRoundImageView imgIcon;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView version;

  public LibSafetyCheckComponentGameBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull TextView appDetail, @NonNull DownloadComponent downloadComponent,
      @NonNull NetworkRoundImageView imgIcon, @NonNull LinearLayout llTip,
      @NonNull TextView tvAgreement, @NonNull TextView tvCompany, @NonNull TextView tvName,
      @NonNull TextView tvTip, @NonNull TextView version) {
    this.rootView = rootView;
    this.appDetail = appDetail;
    this.downloadComponent = downloadComponent;
    this.imgIcon = imgIcon;
    this.llTip = llTip;
    this.tvAgreement = tvAgreement;
    this.tvCompany = tvCompany;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.version = version;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibSafetyCheckComponentGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibSafetyCheckComponentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while never attaching through the inflater gives the root layout params
    // from that parent. Attaching, when asked, happens through addView, which needs a non-null
    // parent or throws NullPointerException.
    View root = inflater.inflate(LayoutIds.lib_safety_check_component_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibSafetyCheckComponentGameBinding bind(@NonNull View view) {
    // Each lookup sets id first so the error can name the missing view.
    int id;
    // The nine lookups run in field order and stop at the first null. Breaking out of this block
    // bypasses the return, so the throw below reports that ID; for example, a tree lacking both
    // ll_tip and version reports only ll_tip.
    missingId: {
      id = R.id.appDetail;
      TextView appDetail = (TextView) view.findViewById(id);
      if (appDetail == null) {
        break missingId;
      }

      id = R.id.downloadComponent;
      // The view under this ID must be a DownloadComponent, or the cast throws ClassCastException.
      DownloadComponent downloadComponent = (DownloadComponent) view.findViewById(id);
      if (downloadComponent == null) {
        break missingId;
      }

      id = R.id.img_icon;
      NetworkRoundImageView imgIcon = (NetworkRoundImageView) view.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = (LinearLayout) view.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = (TextView) view.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = (TextView) view.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) view.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) view.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = (TextView) view.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // The root itself is cast, so this layout must have a RoundRelativeLayout at its top.
      return new LibSafetyCheckComponentGameBinding((RoundRelativeLayout) view, appDetail,
          downloadComponent, imgIcon, llTip, tvAgreement, tvCompany, tvName, tvTip, version);
    }
    // The message carries the full resource name from getResourceName, not the raw integer.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
