/*
 * A View that draws a ring: first a full background circle in bgColor, then an arc starting at the
 * top whose sweep is percentage times 3.6 degrees. A percentage of 0 to 100 therefore maps to an
 * empty to full ring. The stroke width is half the view width divided by radius. Colors, the
 * gradient flag and radius come from XML in the two-argument constructor or from setters. Only
 * setPercentage calls invalidate, so the other setters show on the next draw.
 */
package com.calmevel.zubajie.page.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.calmevel.lszh.R;

public class CircleProgressBarView extends View {

    public Paint paint;

    public int progressColor;

    public int bgColor;

    // divisor of the half width that gives the stroke width
    public int radius = 8;

    /**
     * Built on the first onDraw and reused afterwards. Later size or radius changes do not rebuild
     * it.
     */
    public RectF arcBounds;

    public boolean gradient2;

    public int startColor;

    public int endColor;

    /**
     * Recreated in onSizeChanged from startColor and endColor as they are at that moment.
     */
    public LinearGradient gradient;

    /**
     * The sweep is percentage * 3.6, so 50 draws a 180-degree half ring.
     */
    public float percentage;

    public CircleProgressBarView(Context context) {
        super(context);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // width is half the view width and serves as both the centre coordinate and the outer
        // radius. The height is not read. Example: a 200 px view gives width 100, a stroke of
        // 100/8 = 12 with integer division, and a circle radius of 100 - 6 = 94, so the stroke's
        // outer edge meets the view edge.
        int width = getWidth() / 2;
        int _radius = width / radius;
        // Clears any gradient left from the previous arc, so the background uses the plain color.
        paint.setShader(null);
        paint.setStrokeWidth(_radius);
        paint.setColor(bgColor);
        canvas.drawCircle(width, width, (width - (_radius / 2)), paint);

        if (arcBounds == null) {
            // Insetting by half the stroke keeps the arc inside the view and on the same radius as
            // the background circle.
            arcBounds = new RectF(_radius / 2, _radius / 2, (width * 2) - (_radius / 2), (width * 2) - (_radius / 2));
        }
        // With the gradient flag set, the shader overrides the paint color, so progressColor is
        // ignored.
        if (gradient2) {
            paint.setShader(gradient);
        } else {
            paint.setColor(progressColor);
        }
        // -90 degrees puts the start at the top, and a positive sweep runs clockwise.
        canvas.drawArc(arcBounds, -90, percentage * 3.6f, false, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient runs vertically, from startColor at the top to endColor at the bottom.
        gradient = new LinearGradient(getWidth(), 0, getWidth(), getHeight(), startColor, endColor, Shader.TileMode.MIRROR);
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public void setGradient(boolean gradient) {
        this.gradient2 = gradient;
    }

    @Keep
    public void setPercentage(float percentage) {
        // Equal values are skipped to avoid redundant redraws. @Keep stops code shrinking from
        // removing or renaming this setter.
        if (this.percentage != percentage) {
            this.percentage = percentage;
            invalidate();
        }
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    public CircleProgressBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by numeric index, and each index must match the attribute's position
        // in R.styleable.CircleProgressBarView.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBarView);
        bgColor = typedArray.getColor(0, getResources().getColor(R.color.launch_lib_shadow_color));
        progressColor = typedArray.getColor(3, getResources().getColor(R.color.launch_lib_white));
        radius = typedArray.getInt(4, 8);
        gradient2 = typedArray.getBoolean(2, false);
        startColor = typedArray.getColor(5, getResources().getColor(R.color.launch_lib_white));
        endColor = typedArray.getColor(1, getResources().getColor(R.color.launch_lib_white));
        typedArray.recycle();
        initPaint();
    }

    /**
     * This constructor skips attribute parsing. Every color stays 0 (transparent), the gradient
     * flag stays false and radius stays 8.
     */
    public CircleProgressBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }
}
