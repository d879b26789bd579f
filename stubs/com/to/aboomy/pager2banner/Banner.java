/*
 * Stand-in for pager2banner (not served): a ViewPager2 that turns its pages by itself every
 * autoTurningTime ms while auto-play is on (back to the first after the last), with an optional
 * page indicator placed at its bottom and kept in step, and optional round corners.
 */
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class Banner extends FrameLayout {
    private final ViewPager2 viewPager2;
    private Indicator indicator;
    private boolean autoPlay;
    private long autoTurningTime = 3000;
    private boolean turning;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
            if (!turning || !autoPlay || adapter == null || adapter.getItemCount() < 2) {
                turning = false;
                return;
            }
            viewPager2.setCurrentItem((viewPager2.getCurrentItem() + 1) % adapter.getItemCount(), true);
            postDelayed(this, autoTurningTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager2 = new ViewPager2(context);
        addView(viewPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (indicator != null) indicator.onPageScrollStateChanged(state);
            }
        });
    }

    public Banner setIndicator(Indicator indicator) {
        return setIndicator(indicator, true);
    }

    /** attachToRoot: whether the indicator's view is placed in the banner (false: it sits elsewhere). */
    public Banner setIndicator(Indicator indicator, boolean attachToRoot) {
        if (this.indicator != null && this.indicator.getView().getParent() == this) removeView(this.indicator.getView());
        this.indicator = indicator;
        if (indicator == null) return this;
        if (attachToRoot) {
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            params.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
            addView(indicator.getView(), params);
        }
        countPages();
        return this;
    }

    public Banner setAdapter(RecyclerView.Adapter<?> adapter) {
        viewPager2.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    countPages();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    countPages();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    countPages();
                }
            });
        }
        countPages();
        return this;
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return viewPager2.getAdapter();
    }

    public ViewPager2 getViewPager2() {
        return viewPager2;
    }

    public Banner setOrientation(int orientation) {
        viewPager2.setOrientation(orientation);
        return this;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) stopTurning();
        return this;
    }

    public Banner setAutoTurningTime(long millis) {
        autoTurningTime = millis;
        return this;
    }

    public void startTurning() {
        stopTurning();
        if (!autoPlay) return;
        turning = true;
        postDelayed(turn, autoTurningTime);
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turn);
    }

    public Banner setRoundCorners(float radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(turn);
        if (turning) postDelayed(turn, autoTurningTime);
    }

    private void countPages() {
        RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
        if (indicator != null) indicator.initIndicatorCount(adapter == null ? 0 : adapter.getItemCount());
    }
}
