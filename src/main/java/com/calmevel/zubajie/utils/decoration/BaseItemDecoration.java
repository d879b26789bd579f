/*
 * Draws spacing strips around each visible RecyclerView item, beneath the items. onDraw hands off
 * to drawDividers, which clips to the padded area and sizes the strips from the space fields and
 * the active source. For each child it computes the child's adjusted box and its two Gravity
 * values. It then passes left, right, top and bottom rectangles to the four per-side hooks.
 * drawDivider sends a rectangle to the color, drawable or drawer painter. Each painter skips
 * zero-sized rects and clips the canvas to the rect while it paints.
 */
package com.calmevel.zubajie.utils.decoration;

import app.decor.divider.DividerDrawer;
import app.decor.divider.SizedDivider;
import app.decor.divider.DrawableDivider;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItemDecoration extends AbsItemDecoration {


    /**
     * Goes through the no-argument parent constructor, so both spaces are 0 and both flags are
     * false.
     */
    public BaseItemDecoration() {

    }

    public BaseItemDecoration(int verticalSpace, int horizontalSpace){
        super(verticalSpace,horizontalSpace);
    }

    /**
     * Same as the two-int form, plus the two flags returned by isDrawOuter and isDrawInner.
     */
    public BaseItemDecoration(int verticalSpace, int horizontalSpace,boolean drawOuter,boolean drawInner){
        super(verticalSpace,horizontalSpace);
        this.drawOuter = drawOuter;
        this.drawInner = drawInner;
    }

    public boolean drawOuter;
    public boolean drawInner;




    /**
     * Sends one rectangle to a single painter, checking colorProvider, then drawableProvider, then
     * drawer, the same order as getProvider. With none set, nothing is drawn.
     */
    public void drawDivider(RecyclerView parent, Canvas canvas,
                               Gravity verticalGravity,
                               Gravity horizontalGravity,
                               Direction drawDirection,
                               int spaceLeft,
                               int spaceTop,
                               int spaceRight,
                               int spaceBottom) {
        if (colorProvider != null) {
            drawWithColor(parent, colorProvider, canvas, verticalGravity, horizontalGravity, drawDirection, spaceLeft, spaceTop, spaceRight, spaceBottom);
        } else if (drawableProvider != null) {
            drawWithDrawable(parent, drawableProvider, canvas, verticalGravity, horizontalGravity, drawDirection, spaceLeft, spaceTop, spaceRight, spaceBottom);
        } else if (drawer != null) {
            drawWithDrawer(parent, canvas, verticalGravity, horizontalGravity, drawDirection, spaceLeft, spaceTop, spaceRight, spaceBottom);
        }
    }

    public void drawWithDrawer(RecyclerView parent, Canvas canvas,
                                Gravity verticalGravity,
                                Gravity horizontalGravity,
                                Direction drawDirection,
                                int spaceLeft,
                                int spaceTop,
                                int spaceRight,
                                int spaceBottom) {
        // Resets the shared rect, which every divider reuses.
        dividerRect.setEmpty();
        DividerDrawer divider = drawer;
        Log.i("===>>>","bottom:" + spaceBottom);
        dividerRect.set(spaceLeft, spaceTop, spaceRight, spaceBottom);
        Log.i("===>>>","left:" + dividerRect.left + "/top:" + dividerRect.top + "/right:" + dividerRect.right + "/bottom:" + dividerRect.bottom);
        // A zero width or height, for example from spaces of 0, means the side has no gap. Nothing
        // is drawn and the canvas is left untouched.
        if (dividerRect.width() == 0 || dividerRect.height() == 0) {
            return;
        }

        // Restoring to this count removes the clip afterwards, so the next divider is not confined
        // to this rect.
        int saveCount = canvas.save();
        canvas.clipRect(dividerRect);
        // The drawer gets both gravities and the shared anti-aliased paint along with the clipped
        // rect.
        divider.onDraw(parent, canvas, verticalGravity, horizontalGravity, paint, dividerRect);
        canvas.restoreToCount(saveCount);
    }

    public void drawWithDrawable(RecyclerView parent, DrawableDivider divider, Canvas canvas,
                                    Gravity verticalGravity,
                                    Gravity horizontalGravity,
                                    Direction drawDirection,
                                    int spaceLeft,
                                    int spaceTop,
                                    int spaceRight,
                                    int spaceBottom) {
        dividerRect.setEmpty();
        // measureDividerRect fills dividerRect with the four space bounds.
        measureDividerRect(parent, divider, dividerRect, verticalGravity, horizontalGravity, drawDirection, spaceLeft, spaceTop, spaceRight, spaceBottom);
        if (dividerRect.width() == 0 || dividerRect.height() == 0) {
            return;
        }
        // setBounds stretches the drawable to the rect, and the clip keeps it from painting
        // outside.
        Drawable dividerDrawable = divider.getDividerDrawable();

        int saveCount = canvas.save();
        canvas.clipRect(dividerRect);

        dividerDrawable.setBounds(dividerRect);
        dividerDrawable.draw(canvas);
        canvas.restoreToCount(saveCount);
    }


    public void drawWithColor(RecyclerView parent, SizedDivider divider, Canvas canvas,
                                 Gravity verticalGravity,
                                 Gravity horizontalGravity,
                                 Direction drawDirection,
                                 int spaceLeft,
                                 int spaceTop,
                                 int spaceRight,
                                 int spaceBottom) {
        dividerRect.setEmpty();
        // Uses the same measure-and-skip steps as drawWithDrawable, then fills a plain rectangle
        // with dividerPaint.
        measureDividerRect(parent, divider, dividerRect, verticalGravity, horizontalGravity, drawDirection, spaceLeft, spaceTop, spaceRight, spaceBottom);
        if (dividerRect.width() == 0 || dividerRect.height() == 0) {
            return;
        }
        dividerPaint.setColor(divider.getDividerSize());
        // A plain save() paired with restore() drops the clip again before the next divider.
        canvas.save();
        canvas.clipRect(dividerRect);
        canvas.drawRect(dividerRect, dividerPaint);


        canvas.restore();
    }


    /**
     * The four per-side hooks are called by drawDividers with each side's strip. They draw nothing
     * here.
     */
    public void drawTopDivider(RecyclerView parent, Canvas canvas,
                                  Gravity verticalGravity,
                                  Gravity horizontalGravity,
                                  int spaceLeft,
                                  int spaceTop,
                                  int spaceRight,
                                  int spaceBottom) {

    }

    public void drawLeftDivider(RecyclerView parent, Canvas canvas,
                                   Gravity verticalGravity,
                                   Gravity horizontalGravity,
                                   int spaceLeft,
                                   int spaceTop,
                                   int spaceRight,
                                   int spaceBottom) {

    }

    public void drawBottomDivider(RecyclerView parent, Canvas canvas,
                                     Gravity verticalGravity,
                                     Gravity horizontalGravity,
                                     int spaceLeft,
                                     int spaceTop,
                                     int spaceRight,
                                     int spaceBottom) {

    }

    public void drawRightDivider(RecyclerView parent, Canvas canvas,
                                    Gravity verticalGravity,
                                    Gravity horizontalGravity,
                                    int spaceLeft,
                                    int spaceTop,
                                    int spaceRight,
                                    int spaceBottom) {

    }


    public boolean isDrawOuter() {
        return drawOuter;
    }


    public boolean isDrawInner() {
        return drawInner;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // As an onDraw decoration, the strips are painted under the item views.
        super.onDraw(canvas, parent, state);
        drawDividers(canvas, parent);
    }

    public void drawDividers(Canvas canvas, RecyclerView parent) {
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        // When clipToPadding is on, the clip is the content area inside the padding, so strips of
        // items scrolled into the padding stay hidden. When it is off, the whole view is used.
        canvas.save();
        canvas.clipRect(
                parent.getClipToPadding() ? parent.getPaddingLeft() : 0,
                parent.getClipToPadding() ? parent.getPaddingTop() : 0,
                parent.getWidth() - (parent.getClipToPadding() ? parent.getPaddingRight() : 0),
                parent.getHeight() - (parent.getClipToPadding() ? parent.getPaddingBottom() : 0)
        );


        // Each strip is as thick as the configured space, or the provider's size when that is
        // larger. For example, verticalSpace 10 and a provider width of 16 give 16.
        int maxVerticalSize = Math.max(verticalSpace, getProvider() != null ? getProvider().getVerticalWidth() : 0);
        int maxHorizontalSize = Math.max(horizontalSpace, getProvider() != null ? getProvider().getHorizontalHeight() : 0);
        // Only attached children are visited, so items off screen get no strips.
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            getViewBounds(child, childRect);
            includeMargins(child, childRect);
            offsetByTranslation(child, childRect);
            int left = childRect.left;
            int right = childRect.right;
            int top = childRect.top;
            int bottom = childRect.bottom;
            final RecyclerView.ViewHolder childViewHolder = parent.getChildViewHolder(child);
            // The absolute adapter position drives the line and span tests. It can be NO_POSITION,
            // -1, while an item is being removed.
            int position = childViewHolder.getAbsoluteAdapterPosition();
            Gravity verticalGravity = getVerticalGravity(parent, layoutManager, childViewHolder, position);
            // Example for a child box from 100,50 to 300,150 with strips 10 wide and 8 high: the
            // left strip runs 90,42 to 100,158 and the bottom strip 90,150 to 310,158. Left and
            // right strips take the extra corner height, and top and bottom strips take the extra
            // width.
            Gravity horizontalGravity = getHorizontalGravity(parent, layoutManager, childViewHolder, position);
            //绘制左边的间隔
            drawLeftDivider(parent, canvas, verticalGravity, horizontalGravity, left - maxVerticalSize, top - maxHorizontalSize, left, bottom + maxHorizontalSize);
            //绘制右边的间隔
            drawRightDivider(parent, canvas, verticalGravity, horizontalGravity, right, top - maxHorizontalSize, right + maxVerticalSize, bottom + maxHorizontalSize);
            //绘制顶部间隔
            drawTopDivider(parent, canvas, verticalGravity, horizontalGravity, left - maxVerticalSize, top - maxHorizontalSize, right + maxVerticalSize, top);
            //绘制底部间隔
            drawBottomDivider(
                    parent,
                    canvas,
                    verticalGravity,
                    horizontalGravity,
                    left - maxVerticalSize,
                    bottom,
                    right + maxVerticalSize,
                    bottom + maxHorizontalSize
            );
        }

        // Removes the padding clip set at the start of the pass.
        canvas.restore();
    }

    public void setDrawInner(boolean drawInner) {
        this.drawInner = drawInner;
    }

    public void setDrawOuter(boolean drawOuter) {
        this.drawOuter = drawOuter;
    }
}
