/*
 * Binds the fragemnt_dialog_share_pic layout to a ConstraintLayout root and six children: a
 * placeholder container, an indicator, a bottom bar, a share RecyclerView, a cancel TextView and a
 * ViewPager2. Inflate creates the tree detached, attaches it only when asked, then delegates to
 * bind. Bind looks up each child in declaration order and either builds the instance or throws on
 * the first id it cannot find, so partial bindings never escape.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.common.widget.indicator.RoundCircleIndicator;

public final class FragemntDialogSharePicBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final ConstraintLayout clPlaceholder;

   @NonNull
   public final RoundCircleIndicator indicator;

   @NonNull
   public final LinearLayout llBottomBar;

   @NonNull
   public final RecyclerView rvShare;

   @NonNull
   public final TextView tvCancel;

   @NonNull
   public final ViewPager2 viewPager;

   public FragemntDialogSharePicBinding(@NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout clPlaceholder, @NonNull RoundCircleIndicator indicator,
       @NonNull LinearLayout llBottomBar, @NonNull RecyclerView rvShare, @NonNull TextView tvCancel,
       @NonNull ViewPager2 viewPager) {
      this.rootView = rootView;
      this.clPlaceholder = clPlaceholder;
      this.indicator = indicator;
      this.llBottomBar = llBottomBar;
      this.rvShare = rvShare;
      this.tvCancel = tvCancel;
      this.viewPager = viewPager;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FragemntDialogSharePicBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragemntDialogSharePicBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attach set to false returns the layout root rather than the parent, which
      // is what bind needs. The parent only contributes layout parameters here.
      View root = inflater.inflate(R.layout.fragemnt_dialog_share_pic, parent, false);
      // Callers passing true must also pass a non-null parent, because addView is invoked on it
      // unguarded.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragemntDialogSharePicBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
         // There are six lookups in sequence. If ll_bottom_bar is missing, for example,
         // clPlaceholder and indicator have already been found but are discarded, and the message
         // names ll_bottom_bar.
         id = R.id.cl_placeholder;
         ConstraintLayout clPlaceholder = rootView.findViewById(id);
         if (clPlaceholder == null) {
            break missingId;
         }

         id = R.id.indicator;
         // findViewById infers the target type from the assignment, so a view with this id of
         // another class fails with ClassCastException rather than taking the missing-view path.
         RoundCircleIndicator indicator = rootView.findViewById(id);
         if (indicator == null) {
            break missingId;
         }

         id = R.id.ll_bottom_bar;
         LinearLayout llBottomBar = rootView.findViewById(id);
         if (llBottomBar == null) {
            break missingId;
         }

         id = R.id.rv_share;
         RecyclerView rvShare = rootView.findViewById(id);
         if (rvShare == null) {
            break missingId;
         }

         id = R.id.tv_cancel;
         TextView tvCancel = rootView.findViewById(id);
         if (tvCancel == null) {
            break missingId;
         }

         // Unlike the other ids, this one is camel case, and the constant has to match the
         // layout's id name exactly.
         id = R.id.viewPager;
         ViewPager2 viewPager = rootView.findViewById(id);
         if (viewPager == null) {
            break missingId;
         }

         // Throws ClassCastException if the root element is not a ConstraintLayout.
         return new FragemntDialogSharePicBinding((ConstraintLayout) rootView, clPlaceholder,
             indicator, llBottomBar, rvShare, tvCancel, viewPager);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
