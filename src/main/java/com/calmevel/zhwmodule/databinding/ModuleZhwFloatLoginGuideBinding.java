/*
 * Exposes five views of a LinearLayout-rooted layout: a rounded container, a ViewPager2 with an
 * indicator, and two rounded text views named lastStep and nextStep. inflate creates the view
 * without attaching it, optionally adds it to the parent, and then calls bind. bind checks
 * content, indicatorView, lastStep, nextStep and viewPager in that order. When several are absent,
 * the exception names the earliest one.
 */
package com.calmevel.zhwmodule.databinding;

import com.calmevel.lszh.R;

import app.resources.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.vallario.widget.layout.RoundLinearLayout;
import com.vallario.widget.widget.RoundTextView;
import com.to.aboomy.pager2banner.IndicatorView;

public final class ModuleZhwFloatLoginGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundLinearLayout content;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final RoundTextView lastStep;

  @NonNull
  public final RoundTextView nextStep;

  @NonNull
  public final ViewPager2 viewPager;

  public ModuleZhwFloatLoginGuideBinding(@NonNull LinearLayout rootView,
      @NonNull RoundLinearLayout content, @NonNull IndicatorView indicatorView,
      @NonNull RoundTextView lastStep, @NonNull RoundTextView nextStep,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.content = content;
    this.indicatorView = indicatorView;
    this.lastStep = lastStep;
    this.nextStep = nextStep;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleZhwFloatLoginGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleZhwFloatLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its LayoutParams type be used for the root's layout_ attributes even
    // though attaching waits for the flag check.
    View root = inflater.inflate(LayoutIds.module_zhw_float_login_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a view that was attached has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ModuleZhwFloatLoginGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      RoundLinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      IndicatorView indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.lastStep;
      RoundTextView lastStep = rootView.findViewById(id);
      if (lastStep == null) {
        break missingId;
      }

      id = R.id.nextStep;
      RoundTextView nextStep = rootView.findViewById(id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // ViewPager2 is the androidx widget. The generic lookup casts to it implicitly, so a
      // different class under this id throws ClassCastException.
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The constructor only stores the five references; it does no further checks.
      return new ModuleZhwFloatLoginGuideBinding((LinearLayout) rootView, content, indicatorView,
          lastStep, nextStep, viewPager);
    }
    // For example, if content and indicatorView exist but lastStep does not, id is R.id.lastStep
    // and the lookups for nextStep and viewPager never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
