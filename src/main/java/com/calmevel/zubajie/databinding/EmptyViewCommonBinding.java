/*
 * Holds typed references to the root and three child views of the empty_view_common layout, so
 * callers can use them without looking them up by id. Either inflate overload builds the view tree
 * and hands it to bind. Bind can also be called on a tree inflated elsewhere, and it finds each
 * child somewhere under the root. If a required child is absent, construction stops with an
 * exception naming that resource, so any instance that is returned has all four references set.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.vallario.widget.widget.RoundTextView;

public final class EmptyViewCommonBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final AppCompatImageView imgIcon;

   @NonNull
   public final AppCompatTextView tvHint;

   @NonNull
   public final RoundTextView tvTitle;

   public EmptyViewCommonBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgIcon,
       @NonNull AppCompatTextView tvHint, @NonNull RoundTextView tvTitle) {
      this.rootView = rootView;
      this.imgIcon = imgIcon;
      this.tvHint = tvHint;
      this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static EmptyViewCommonBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static EmptyViewCommonBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false stops the inflater from attaching the view, so the inflated layout root
      // itself is returned. A parent, when given, still supplies the root's layout parameters.
      View root = inflater.inflate(R.layout.empty_view_common, parent, false);
      // A true flag needs a non-null parent, because addView is called on it directly.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static EmptyViewCommonBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
         id = R.id.img_icon;
         AppCompatImageView imgIcon = rootView.findViewById(id);
         if (imgIcon == null) {
            break missingId;
         }

         id = R.id.tv_hint;
         AppCompatTextView tvHint = rootView.findViewById(id);
         if (tvHint == null) {
            break missingId;
         }

         id = R.id.tv_title;
         RoundTextView tvTitle = rootView.findViewById(id);
         if (tvTitle == null) {
            break missingId;
         }

         // The layout root must be a ConstraintLayout; any other root type throws
         // ClassCastException at this cast.
         return new EmptyViewCommonBinding((ConstraintLayout) rootView, imgIcon, tvHint, tvTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
