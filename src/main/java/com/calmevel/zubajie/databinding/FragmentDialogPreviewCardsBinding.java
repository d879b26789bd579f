/*
 * Binds the fragment_dialog_preview_cards layout to a FrameLayout root, two LinearLayout step
 * containers and two TextViews, one per step. Inflate builds the tree without attaching it, adds
 * it to the parent when asked and passes it to bind. Bind looks up the four children in order:
 * both containers first, then both text views. It returns the binding only if all of them are
 * found.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class FragmentDialogPreviewCardsBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootView;

   @NonNull
   public final LinearLayout llStep1;

   @NonNull
   public final LinearLayout llStep2;

   @NonNull
   public final TextView tvKnowStep1;

   @NonNull
   public final TextView tvKnowStep2;

   public FragmentDialogPreviewCardsBinding(@NonNull FrameLayout rootView,
       @NonNull LinearLayout llStep1, @NonNull LinearLayout llStep2,
       @NonNull TextView tvKnowStep1, @NonNull TextView tvKnowStep2) {
      this.rootView = rootView;
      this.llStep1 = llStep1;
      this.llStep2 = llStep2;
      this.tvKnowStep1 = tvKnowStep1;
      this.tvKnowStep2 = tvKnowStep2;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FragmentDialogPreviewCardsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentDialogPreviewCardsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater does not attach here, so the layout root is returned for bind. A given parent
      // only supplies layout parameters.
      View root = inflater.inflate(R.layout.fragment_dialog_preview_cards, parent, false);
      // A true flag needs a non-null parent, because addView is called on it without a check.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentDialogPreviewCardsBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
         // Because containers are checked before text views, a layout missing both ll_step2 and
         // tv_know_step1 reports ll_step2.
         id = R.id.ll_step1;
         LinearLayout llStep1 = rootView.findViewById(id);
         if (llStep1 == null) {
            break missingId;
         }

         id = R.id.ll_step2;
         LinearLayout llStep2 = rootView.findViewById(id);
         if (llStep2 == null) {
            break missingId;
         }

         id = R.id.tv_know_step1;
         // A view with this id that is not a TextView causes a ClassCastException here, not the
         // missing-view exception.
         TextView tvKnowStep1 = rootView.findViewById(id);
         if (tvKnowStep1 == null) {
            break missingId;
         }

         id = R.id.tv_know_step2;
         TextView tvKnowStep2 = rootView.findViewById(id);
         if (tvKnowStep2 == null) {
            break missingId;
         }

         // The cast requires the layout root to be a FrameLayout.
         return new FragmentDialogPreviewCardsBinding((FrameLayout) rootView, llStep1, llStep2,
             tvKnowStep1, tvKnowStep2);
      }
      // The message carries the resource name of the first missing id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
