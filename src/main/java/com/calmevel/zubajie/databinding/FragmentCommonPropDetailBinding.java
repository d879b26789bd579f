/*
 * Binds the fragment_common_prop_detail layout, a FrameLayout root with one required RecyclerView.
 * Inflate creates and optionally attaches the tree, then bind either returns both references or
 * throws, naming recycle_view.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class FragmentCommonPropDetailBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootView;

   @NonNull
   public final RecyclerView recycleView;

   public FragmentCommonPropDetailBinding(@NonNull FrameLayout rootView,
       @NonNull RecyclerView recycleView) {
      this.rootView = rootView;
      this.recycleView = recycleView;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FragmentCommonPropDetailBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentCommonPropDetailBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false returns the layout root rather than the parent. Attachment happens only
      // through the explicit addView below.
      View root = inflater.inflate(R.layout.fragment_common_prop_detail, parent, false);
      // When the flag is true, the parent must be non-null, since addView is called on it.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentCommonPropDetailBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
         // This is the only required child, so it is the only id the exception can name.
         id = R.id.recycle_view;
         RecyclerView recycleView = rootView.findViewById(id);
         if (recycleView == null) {
            break missingId;
         }

         // Throws ClassCastException if the root is not a FrameLayout.
         return new FragmentCommonPropDetailBinding((FrameLayout) rootView, recycleView);
      }
      // Resolves the id to its package:type/entry name so the message is readable.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
