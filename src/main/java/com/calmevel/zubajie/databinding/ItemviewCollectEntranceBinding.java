/*
 * Gives typed access to a RoundConstraintLayout item holding a count TextView, a title TextView
 * and four HomeCollectItemViews named by corner. bind casts the root into contentView, then finds
 * six children by id in a fixed order and throws at the first one absent; the constructor stores
 * all eight fields, two of which are the same root object.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.home.widget.HomeCollectItemView;
import com.vallario.widget.layout.RoundConstraintLayout;

public final class ItemviewCollectEntranceBinding implements ViewBinding {
  @NonNull
  public final RoundConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout contentView;

  @NonNull
  public final TextView count;

  @NonNull
  public final HomeCollectItemView leftBottomImage;

  @NonNull
  public final HomeCollectItemView leftTopImage;

  @NonNull
  public final HomeCollectItemView rightBottomImage;

  @NonNull
  public final HomeCollectItemView rightTopImage;

  @NonNull
  public final TextView title;

  public ItemviewCollectEntranceBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout contentView, @NonNull TextView count,
      @NonNull HomeCollectItemView leftBottomImage, @NonNull HomeCollectItemView leftTopImage,
      @NonNull HomeCollectItemView rightBottomImage, @NonNull HomeCollectItemView rightTopImage,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.count = count;
    this.leftBottomImage = leftBottomImage;
    this.leftTopImage = leftTopImage;
    this.rightBottomImage = rightBottomImage;
    this.rightTopImage = rightTopImage;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewCollectEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewCollectEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params during inflation; only the addView below
    // attaches the root, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.itemview_collect_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewCollectEntranceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentView is the root itself, cast before any lookup, so a root that is not a
      // RoundConstraintLayout throws ClassCastException before id is ever assigned.
      RoundConstraintLayout contentView = (RoundConstraintLayout) rootView;

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.leftBottomImage;
      HomeCollectItemView leftBottomImage = rootView.findViewById(id);
      if (leftBottomImage == null) {
        break missingId;
      }

      id = R.id.leftTopImage;
      HomeCollectItemView leftTopImage = rootView.findViewById(id);
      if (leftTopImage == null) {
        break missingId;
      }

      id = R.id.rightBottomImage;
      HomeCollectItemView rightBottomImage = rootView.findViewById(id);
      if (rightBottomImage == null) {
        break missingId;
      }

      id = R.id.rightTopImage;
      HomeCollectItemView rightTopImage = rootView.findViewById(id);
      if (rightTopImage == null) {
        break missingId;
      }

      // The title id comes from the androidx.work library's R class rather than the app's, so the
      // view is found only if the layout's title view carries that same id value.
      id = androidx.work.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemviewCollectEntranceBinding((RoundConstraintLayout) rootView, contentView,
          count, leftBottomImage, leftTopImage, rightBottomImage, rightTopImage, title);
    }
    // A break leaves id at the lookup that failed, for example leftTopImage when count and
    // leftBottomImage were found, and that id's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
