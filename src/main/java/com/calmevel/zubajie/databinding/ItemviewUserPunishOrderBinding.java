/*
 * Gives typed access to the four required children of the itemview_user_punish_order layout and to
 * its LinearLayout root. inflate builds the tree and hands it to bind. bind looks up each child in
 * a fixed order and either returns a fully filled holder or throws, naming the first id it could
 * not find.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.home.widget.AccountBaseInfoView;

public final class ItemviewUserPunishOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgOrderCopy;

  @NonNull
  public final AppCompatTextView tvOrderDetail;

  @NonNull
  public final AppCompatTextView tvPunishNumber;

  @NonNull
  public final AccountBaseInfoView viewAccountBaseInfo;

  /**
   * Assigns the references without checks; the non-null guarantee comes from bind having found
   * each one.
   */
  public ItemviewUserPunishOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgOrderCopy, @NonNull AppCompatTextView tvOrderDetail,
      @NonNull AppCompatTextView tvPunishNumber,
      @NonNull AccountBaseInfoView viewAccountBaseInfo) {
    this.rootView = rootView;
    this.imgOrderCopy = imgOrderCopy;
    this.tvOrderDetail = tvOrderDetail;
    this.tvPunishNumber = tvPunishNumber;
    this.viewAccountBaseInfo = viewAccountBaseInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewUserPunishOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewUserPunishOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Attaching is done separately below, which
    // means attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.itemview_user_punish_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewUserPunishOrderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every null check share one failure path. id always holds the id of
    // the last lookup tried, so the message points at the missing view.
    missingId: {
      id = R.id.img_order_copy;
      AppCompatImageView imgOrderCopy = (AppCompatImageView) rootView.findViewById(id);
      if (imgOrderCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_detail;
      AppCompatTextView tvOrderDetail = (AppCompatTextView) rootView.findViewById(id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_punish_number;
      AppCompatTextView tvPunishNumber = (AppCompatTextView) rootView.findViewById(id);
      if (tvPunishNumber == null) {
        break missingId;
      }

      id = R.id.view_account_base_info;
      // A custom class, AccountBaseInfoView, so the layout must declare this id with that class or
      // a subclass, or the cast fails.
      AccountBaseInfoView viewAccountBaseInfo = (AccountBaseInfoView) rootView.findViewById(id);
      if (viewAccountBaseInfo == null) {
        break missingId;
      }

      // Casting the root means a root of any class other than LinearLayout throws
      // ClassCastException, even after all four lookups succeed.
      return new ItemviewUserPunishOrderBinding((LinearLayout) rootView, imgOrderCopy,
          tvOrderDetail, tvPunishNumber, viewAccountBaseInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
