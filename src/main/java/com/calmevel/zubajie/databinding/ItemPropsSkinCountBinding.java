/*
 * Binds the item_props_skin_count layout: a LinearLayout root holding a NumberTextView counter, a
 * network image, a ProgressBar and a total text. inflate creates the tree and passes it to bind.
 * bind resolves the four children by id and casts the root. A missing child stops binding with a
 * NullPointerException that carries the resource name of the first id not found, so no partly
 * filled binding is returned.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.common.view.NumberTextView;
import com.calmevel.lszh.R;
import com.vallario.widget.image.NetworkImageView;

/**
 * All views are final and set once, by bind through the constructor.
 */
public final class ItemPropsSkinCountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NumberTextView currentNumber;

  @NonNull
  public final NetworkImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView totalNumber;

  public ItemPropsSkinCountBinding(@NonNull LinearLayout rootView,
      @NonNull NumberTextView currentNumber, @NonNull NetworkImageView icon,
      @NonNull ProgressBar progressBar, @NonNull TextView totalNumber) {
    this.rootView = rootView;
    this.currentNumber = currentNumber;
    this.icon = icon;
    this.progressBar = progressBar;
    this.totalNumber = totalNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropsSkinCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropsSkinCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and any attaching happens in the
    // branch below.
    View root = inflater.inflate(R.layout.item_props_skin_count, parent, false);
    // A true flag requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropsSkinCountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, with id assigned first each time. After a break, id identifies
    // the earliest missing view, for example R.id.progressBar when currentNumber and icon were
    // found.
    missingId: {
      id = R.id.currentNumber;
      NumberTextView currentNumber = rootView.findViewById(id);
      if (currentNumber == null) {
        break missingId;
      }

      // The icon id constant comes from the androidx.work R class rather than the app's R, so the
      // search uses that class's id value.
      id = androidx.work.R.id.icon;
      // findViewById is generic, so if the view with this id is not a NetworkImageView, the
      // assignment throws ClassCastException instead of yielding null.
      NetworkImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.totalNumber;
      TextView totalNumber = rootView.findViewById(id);
      if (totalNumber == null) {
        break missingId;
      }

      // Cast to LinearLayout once every child is present. A root of another type throws
      // ClassCastException here.
      return new ItemPropsSkinCountBinding((LinearLayout) rootView, currentNumber, icon,
          progressBar, totalNumber);
    }
    // Converts the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
