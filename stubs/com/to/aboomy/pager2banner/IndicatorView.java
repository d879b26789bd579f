/*
 * Stand-in for pager2banner (not served): a row of page dots, the selected one in its own colour
 * and width ratio; it follows the pager's scroll. Sizes are in dp.
 */
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View implements Indicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;
    private int count;
    private int selected;
    private float offset;
    private int color = 0x88FFFFFF;
    private int selectedColor = 0xFFFFFFFF;
    private float spacing = 6;
    private float radius = 3;
    private float ratio = 1;
    private float selectedRatio = 1;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public IndicatorView setIndicatorColor(int color) {
        this.color = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int color) {
        this.selectedColor = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSpacing(float dp) {
        spacing = dp;
        requestLayout();
        return this;
    }

    public IndicatorView setIndicatorRadius(float dp) {
        radius = dp;
        requestLayout();
        return this;
    }

    public IndicatorView setIndicatorRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
        return this;
    }

    public IndicatorView setIndicatorSelectedRatio(float ratio) {
        this.selectedRatio = ratio;
        requestLayout();
        return this;
    }

    @Override
    public void initIndicatorCount(int pagerCount) {
        count = pagerCount;
        selected = Math.min(selected, Math.max(0, count - 1));
        setVisibility(count > 1 ? VISIBLE : GONE);
        requestLayout();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        selected = position;
        offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        offset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = count == 0 ? 0 : dotWidth(selectedRatio) + (count - 1) * (dotWidth(ratio) + spacing * density);
        setMeasuredDimension(resolveSize((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(2 * radius * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getPaddingLeft();
        float r = radius * density;
        int current = offset > 0.5f ? (selected + 1) % Math.max(1, count) : selected;
        for (int i = 0; i < count; i++) {
            boolean isSelected = i == current;
            float w = dotWidth(isSelected ? selectedRatio : ratio);
            rect.set(x, getPaddingTop(), x + w, getPaddingTop() + 2 * r);
            paint.setColor(isSelected ? selectedColor : color);
            canvas.drawRoundRect(rect, r, r, paint);
            x += w + spacing * density;
        }
    }

    private float dotWidth(float widthRatio) {
        return 2 * radius * density * widthRatio;
    }
}
