/*
 * Binds the account base-info layout, whose root is a RoundFrameLayout holding cover and cloud
 * images, a HomeTagView, a pay content container and three texts. bind looks up the children by id
 * in field order, except rfLayout. rfLayout is never looked up; it is the root itself, cast in
 * place between the pay-content and gem-number lookups. Any missing child ends bind with a
 * NullPointerException naming its id, and a root of the wrong type ends it with
 * ClassCastException.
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
import com.calmevel.zubajie.page.home.widget.HomeTagView;
import com.vallario.widget.layout.RoundFrameLayout;

public final class ViewAccountBaseInfoBinding implements ViewBinding {
  @NonNull
  public final RoundFrameLayout rootView;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final HomeTagView homeTag;

  @NonNull
  public final ImageView imgCloud;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final LinearLayout llPayContent;

  /**
   * This is the same object as rootView: bind assigns it from the root view, not from a lookup.
   */
  @NonNull
  public final RoundFrameLayout rfLayout;

  @NonNull
  public final TextView tvGemNumber;

  @NonNull
  public final TextView tvServerType;

  @NonNull
  public final TextView tvTitle;

  public ViewAccountBaseInfoBinding(@NonNull RoundFrameLayout rootView,
      @NonNull LinearLayout clContent, @NonNull HomeTagView homeTag, @NonNull ImageView imgCloud,
      @NonNull ImageView imgCover, @NonNull LinearLayout llPayContent,
      @NonNull RoundFrameLayout rfLayout, @NonNull TextView tvGemNumber,
      @NonNull TextView tvServerType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.homeTag = homeTag;
    this.imgCloud = imgCloud;
    this.imgCover = imgCover;
    this.llPayContent = llPayContent;
    this.rfLayout = rfLayout;
    this.tvGemNumber = tvGemNumber;
    this.tvServerType = tvServerType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the RoundFrameLayout root. parent must be non-null
    // if attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.view_account_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountBaseInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // A null lookup breaks out of this block to the throw, with id still naming the view that
    // failed.
    missingId: {
      id = R.id.cl_content;
      LinearLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.homeTag;
      HomeTagView homeTag = rootView.findViewById(id);
      if (homeTag == null) {
        break missingId;
      }

      id = R.id.img_cloud;
      ImageView imgCloud = rootView.findViewById(id);
      if (imgCloud == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.ll_pay_content;
      LinearLayout llPayContent = rootView.findViewById(id);
      if (llPayContent == null) {
        break missingId;
      }

      // This cast sits after five lookups, so the order of failures matters. If cl_content is
      // absent and the root is also the wrong type, bind reports the missing cl_content as a
      // NullPointerException. If those five are present, a wrong root type surfaces here as
      // ClassCastException before tv_gem_number is checked.
      RoundFrameLayout rfLayout = (RoundFrameLayout) rootView;

      id = R.id.tv_gem_number;
      TextView tvGemNumber = rootView.findViewById(id);
      if (tvGemNumber == null) {
        break missingId;
      }

      id = R.id.tv_server_type;
      TextView tvServerType = rootView.findViewById(id);
      if (tvServerType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail, since the cast above already succeeded.
      return new ViewAccountBaseInfoBinding((RoundFrameLayout) rootView, clContent, homeTag,
          imgCloud, imgCover, llPayContent, rfLayout, tvGemNumber, tvServerType, tvTitle);
    }
    // getResourceName converts the failing id into its resource name for the message. For example,
    // it gives the name of tv_title when only the title text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
