/*
 * Wraps the fragment_flash layout, whose only referenced view is its ConstraintLayout root.
 * Inflate creates the tree, optionally attaches it, and passes it to bind.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class FragmentFlashBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   public FragmentFlashBinding(@NonNull ConstraintLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FragmentFlashBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentFlashBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_flash, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentFlashBinding bind(@NonNull View rootView) {
      // No child lookup dereferences rootView in this bind. Without this check, a null argument
      // would pass the cast and be stored.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }

      // A non-null root that is not a ConstraintLayout throws ClassCastException.
      return new FragmentFlashBinding((ConstraintLayout) rootView);
   }
}
