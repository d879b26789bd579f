/*
 * Binds the fragment_collect layout to a FrameLayout root and six children: a ConstraintLayout
 * container, a to-top image, a LinearLayout, a CommonTabLayout, an edit text view and a
 * ViewPager2. Inflate builds the tree detached, attaches it on request and delegates to bind. Bind
 * looks up each child by id in a fixed order and either returns the complete binding or throws,
 * naming the first id not found.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calmevel.lszh.R;
import com.flyco.tablayout.CommonTabLayout;

public final class FragmentCollectBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootView;

   @NonNull
   public final ConstraintLayout clSegmentTab;

   @NonNull
   public final AppCompatImageView imgToTop;

   @NonNull
   public final LinearLayout motionLayout;

   @NonNull
   public final CommonTabLayout segmentTab;

   @NonNull
   public final AppCompatTextView tvEdit;

   @NonNull
   public final ViewPager2 viewPager;

   public FragmentCollectBinding(@NonNull FrameLayout rootView,
       @NonNull ConstraintLayout clSegmentTab, @NonNull AppCompatImageView imgToTop,
       @NonNull LinearLayout motionLayout, @NonNull CommonTabLayout segmentTab,
       @NonNull AppCompatTextView tvEdit, @NonNull ViewPager2 viewPager) {
      this.rootView = rootView;
      this.clSegmentTab = clSegmentTab;
      this.imgToTop = imgToTop;
      this.motionLayout = motionLayout;
      this.segmentTab = segmentTab;
      this.tvEdit = tvEdit;
      this.viewPager = viewPager;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // With attach set to false, the inflated root comes back directly. The parent, when
      // non-null, only provides layout parameters until addView runs below.
      View root = inflater.inflate(R.layout.fragment_collect, parent, false);
      // A true flag requires a non-null parent; otherwise addView throws NullPointerException.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentCollectBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
         // If, say, img_to_top and view_pager are both absent, the reported id is img_to_top,
         // because the block is left at the first failed lookup.
         id = R.id.cl_segment_tab;
         ConstraintLayout clSegmentTab = rootView.findViewById(id);
         if (clSegmentTab == null) {
            break missingId;
         }

         id = R.id.img_to_top;
         AppCompatImageView imgToTop = rootView.findViewById(id);
         if (imgToTop == null) {
            break missingId;
         }

         // The id keeps its capital L, and the view is typed as a LinearLayout; the layout element
         // with this id must be a LinearLayout, or the assignment throws ClassCastException.
         id = R.id.motion_Layout;
         LinearLayout motionLayout = rootView.findViewById(id);
         if (motionLayout == null) {
            break missingId;
         }

         id = R.id.segment_tab;
         // The segment tab is a third-party tab view type; a view with this id of any other class
         // fails the implicit cast.
         CommonTabLayout segmentTab = rootView.findViewById(id);
         if (segmentTab == null) {
            break missingId;
         }

         id = R.id.tv_edit;
         AppCompatTextView tvEdit = rootView.findViewById(id);
         if (tvEdit == null) {
            break missingId;
         }

         id = R.id.view_pager;
         ViewPager2 viewPager = rootView.findViewById(id);
         if (viewPager == null) {
            break missingId;
         }

         // The cast requires the root element to be a FrameLayout.
         return new FragmentCollectBinding((FrameLayout) rootView, clSegmentTab, imgToTop,
             motionLayout, segmentTab, tvEdit, viewPager);
      }
      // The id is turned into its full resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
