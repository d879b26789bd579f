/*
 * Binds the fragment_a_c_agreement layout, a FrameLayout root holding one required WebView.
 * Inflate builds the tree and bind either returns the pair or throws, naming the missing web_view
 * id.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class FragmentACAgreementBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootView;

   @NonNull
   public final WebView webView;

   public FragmentACAgreementBinding(@NonNull FrameLayout rootView, @NonNull WebView webView) {
      this.rootView = rootView;
      this.webView = webView;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FragmentACAgreementBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentACAgreementBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false returns the layout root itself. The parent, if any, supplies only layout
      // parameters until the addView below.
      View root = inflater.inflate(R.layout.fragment_a_c_agreement, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentACAgreementBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
         // With one required child, this is the only id that can appear in the exception message.
         id = R.id.web_view;
         WebView webView = rootView.findViewById(id);
         if (webView == null) {
            break missingId;
         }

         // The cast requires a FrameLayout root; any other type throws ClassCastException.
         return new FragmentACAgreementBinding((FrameLayout) rootView, webView);
      }
      // The id is converted to its resource name so the message is readable.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
