/*
 * Reserves gaps around RecyclerView items and draws dividers in them when the layout is a single
 * item, a single line or a single span; any other layout is left to BaseItemDecoration.
 * getItemOffsets sends matching layouts to applyItemOffsets, which sizes each item's gaps from its
 * gravity (first, middle or last) and the four border flags. onDraw hands drawing to the base
 * drawDividers. The overridden draw*Divider methods decide which sides get a divider, and
 * measureDividerRect places each divider inside its gap. The border flags are shared by spacing
 * and drawing, so one flag changes both the reserved space and what is painted.
 */
package com.calmevel.zubajie.utils.decoration;

import app.decor.divider.DividerConfig;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LinearItemDecoration extends BaseItemDecoration {

    /**
     * Per-side border switches read by applyItemOffsets, measureDividerRect and the draw methods;
     * setDrawInner and setDrawOuter set them in pairs, and the per-side setters set them one at a
     * time.
     */
    public boolean drawRightBorder;
    public boolean drawLeftBorder;
    public boolean drawTopBorder;
    public boolean drawBottomBorder;

    public LinearItemDecoration() {
    }

    /**
     * horizontalSpace is the gap between rows and pairs with the horizontal divider height for top
     * and bottom; verticalSpace is the gap between columns and pairs with the vertical divider
     * width for left and right.
     */
    public LinearItemDecoration(int horizontalSpace, int verticalSpace) {
        super(horizontalSpace, verticalSpace);
    }

    @Override
    public Rect measureDividerRect(
            RecyclerView parent, DividerConfig config, Rect tempRect, Gravity startGravity, Gravity endGravity,
            Direction direction,
            int left, int top, int right, int bottom
    ) {
        // Writes the result into tempRect and returns that same Rect, so callers can reuse one
        // instance; left, top, right and bottom bound the gap the divider is placed in.
        boolean isVertical = isVertical(parent.getLayoutManager());
        switch (direction) {
            case TOP:
            case BOTTOM:
                tempRect.left = left;
                tempRect.right = right;
                // 组中仅有一个元素时保持原始位置
                if (startGravity != Gravity.Single && endGravity != Gravity.Single) {
                    int height = bottom - top;
                    // A gap no taller than the divider is filled from its top whatever the
                    // gravity. The trim lines the ends up with the vertical dividers:
                    // verticalSpace 20 and width 4 trim 20/2 - 4/2 = 8 from each end.
                    if (height <= config.getHorizontalHeight()) {
                        tempRect.top = top;
                        tempRect.bottom = top + config.getHorizontalHeight();
                        if (verticalSpace > config.getVerticalWidth()) {
                            tempRect.left += verticalSpace / 2 - config.getVerticalWidth() / 2;
                            tempRect.right -= verticalSpace / 2 - config.getVerticalWidth() / 2;
                        }
                    } else if (config.getGravity() == Gravity.Start) {
                        tempRect.top = top;
                        tempRect.bottom = top + config.getHorizontalHeight();
                        // Start gravity trims the right end by the part of the column gap the
                        // vertical divider does not cover, e.g. space 20 and width 4 trims 16.
                        tempRect.right -= verticalSpace - config.getVerticalWidth();
                    } else if (config.getGravity() == Gravity.Center) {
                        // Rounds the spare height half up: gap 20 and divider 5 give top +
                        // round(7.5) = top + 8.
                        tempRect.top = top + Math.round(((float) (height - config.getHorizontalHeight())) / 2);
                        tempRect.bottom = tempRect.top + config.getHorizontalHeight();
                        if (verticalSpace > config.getVerticalWidth()) {
                            tempRect.left += verticalSpace / 2 - config.getVerticalWidth() / 2;
                            tempRect.right -= verticalSpace / 2 - config.getVerticalWidth() / 2;
                        }
                    } else if (config.getGravity() == Gravity.End) {
                        tempRect.top = bottom - config.getHorizontalHeight();
                        tempRect.bottom = bottom;
                        // End gravity sits the divider on the gap's bottom edge and starts it past
                        // the full column gap.
                        tempRect.left += verticalSpace;
                    }
                }

                // 垂直方向 或 组的首元素时收缩左侧
                if (isVertical || endGravity == Gravity.Start) {
                    // With a drawn left border and a nonzero vertical divider, the left end is
                    // kept as computed so the line meets the border. Otherwise it is reset to
                    // clear the larger of the column gap and divider width, which drops any trim
                    // made above.
                    if (drawLeftBorder && config.isDrawLeftBorderDivide() && config.getVerticalWidth() != 0) {
                    } else {
                        tempRect.left = left;
                        tempRect.left += Math.max(verticalSpace, config.getVerticalWidth());
                    }

                    // The padding applies in both branches, after the left end is settled.
                    tempRect.left += config.getHorizontalLeftPadding();
                }

                // 垂直方向 或 组的末元素时收缩右侧
                if (isVertical || endGravity == Gravity.End) {
                    // Mirrors the left-end rule for the right end and the right border.
                    if (drawRightBorder && config.isDrawRightBorderDivide() && config.getVerticalWidth() != 0) {
                    } else {
                        tempRect.right = right;
                        tempRect.right -= Math.max(verticalSpace, config.getVerticalWidth());
                    }

                    tempRect.right -= config.getHorizontalRightPadding();
                }
                break;
            case LEFT:
            case RIGHT:
                // Mirrors the TOP/BOTTOM case with the axes swapped: widths against verticalWidth,
                // and trims along the column using horizontalSpace and the horizontal height.
                tempRect.top = top;
                tempRect.bottom = bottom;
                // 组中仅有一个元素时保持原始位置
                if (startGravity != Gravity.Single && endGravity != Gravity.Single) {
                    int width = right - left;
                    if (width <= config.getVerticalWidth()) {
                        tempRect.left = left;
                        tempRect.right = left + config.getVerticalWidth();
                        if (horizontalSpace > config.getHorizontalHeight()) {
                            tempRect.top += horizontalSpace / 2 - config.getHorizontalHeight() / 2;
                            tempRect.bottom -= horizontalSpace / 2 - config.getHorizontalHeight() / 2;
                        }
                    } else if (config.getGravity() == Gravity.Start) {
                        tempRect.left = left;
                        tempRect.right = left + config.getVerticalWidth();
                        tempRect.bottom -= horizontalSpace - config.getHorizontalHeight();
                    } else if (config.getGravity() == Gravity.Center) {
                        // Same rounding as the horizontal case: gap 9 and width 2 give left +
                        // round(3.5) = left + 4.
                        tempRect.left = left + Math.round(((float) (width - config.getVerticalWidth())) / 2);
                        tempRect.right = tempRect.left + config.getVerticalWidth();
                        if (horizontalSpace > config.getHorizontalHeight()) {
                            tempRect.top += horizontalSpace / 2 - config.getHorizontalHeight() / 2;
                            tempRect.bottom -= horizontalSpace / 2 - config.getHorizontalHeight() / 2;
                        }
                    } else if (config.getGravity() == Gravity.End) {
                        tempRect.left = right - config.getVerticalWidth();
                        tempRect.right = right;
                        tempRect.top += horizontalSpace;
                    }
                }

                // 非垂直方向 或 组的首元素时收缩顶部
                if (!isVertical || startGravity == Gravity.Start) {
                    // With a drawn top border and a nonzero horizontal divider, the top end meets
                    // the border; otherwise it clears the larger of the row gap and the divider
                    // height.
                    if (drawTopBorder && config.isDrawTopBorderDivide() && config.getHorizontalHeight() != 0) {
                    } else {
                        tempRect.top = top;
                        tempRect.top += Math.max(horizontalSpace, config.getHorizontalHeight());
                    }

                    tempRect.top += config.getVerticalTopPadding();
                }

                // 非垂直方向 或 组的末元素时收缩底部
                if (!isVertical || startGravity == Gravity.End) {
                    // Mirrors the top-end rule for the bottom end and the bottom border.
                    if (drawBottomBorder && config.isDrawBottomBorderDivide() && config.getHorizontalHeight() != 0) {
                    } else {
                        tempRect.bottom = bottom;
                        tempRect.bottom -= Math.max(horizontalSpace, config.getHorizontalHeight());
                    }

                    tempRect.bottom -= config.getVerticalBottomPadding();
                }

                break;
        }
        return tempRect;
    }

    @Override
    public void drawBottomDivider(RecyclerView parent, Canvas canvas, Gravity startGravity, Gravity endGravity, int left, int top, int right, int bottom) {
        // Returns early when there is neither a row gap nor a horizontal divider thickness, since
        // the divider would be empty.
        if (horizontalSpace == 0 && getProvider().getHorizontalHeight() == 0) {
            return;
        }
        if (isVertical(parent.getLayoutManager())) {
            // In a vertical list, a bottom divider goes under every item whose startGravity is not
            // End, so between items. The last item gets one only when both the bottom-border flag
            // and the provider allow it.
            if ((drawBottomBorder && getProvider().isDrawBottomBorderDivide()) || startGravity != Gravity.End) {
                drawDivider(parent, canvas, startGravity, endGravity, Direction.BOTTOM, left, top, right, bottom);
            }
        } else {
            // In a horizontal list, bottom dividers exist only as the outer border.
            if (drawBottomBorder && getProvider().isDrawBottomBorderDivide()) {
                drawDivider(parent, canvas, startGravity, endGravity, Direction.BOTTOM, left, top, right, bottom);
            }
        }
    }

    @Override
    public void drawRightDivider(RecyclerView parent, Canvas canvas, Gravity startGravity, Gravity endGravity, int left, int top, int right, int bottom) {
        if (verticalSpace == 0 && getProvider().getVerticalWidth() == 0) {
            return;
        }
        if (isVertical(parent.getLayoutManager())) {
            // In a vertical list, right dividers are only the outer border.
            if (drawRightBorder && getProvider().isDrawRightBorderDivide()) {
                drawDivider(parent, canvas, startGravity, endGravity, Direction.RIGHT, left, top, right, bottom);
            }
        } else {
            // In a horizontal list, a right divider follows each item whose endGravity is not End,
            // plus the last item when the right border is on.
            if ((drawRightBorder && getProvider().isDrawRightBorderDivide()) || endGravity != Gravity.End) {
                drawDivider(parent, canvas, startGravity, endGravity, Direction.RIGHT, left, top, right, bottom);
            }
        }
    }

    @Override
    public void drawLeftDivider(RecyclerView parent, Canvas canvas, Gravity startGravity, Gravity endGravity, int left, int top, int right, int bottom) {
        if (verticalSpace == 0 && getProvider().getVerticalWidth() == 0) {
            return;
        }
        if (isVertical(parent.getLayoutManager())) {
            // Here the provider's left-border flag alone decides, without drawLeftBorder.
            if (getProvider().isDrawLeftBorderDivide()) {
                drawDivider(parent, canvas, startGravity, endGravity, Direction.LEFT, left, top, right, bottom);
            }
        } else {
            // In a horizontal list, a left divider precedes each item whose endGravity is not
            // Start; the first item gets one only through the provider flag.
            if (getProvider().isDrawLeftBorderDivide() || endGravity != Gravity.Start) {
                drawDivider(parent, canvas, startGravity, endGravity, Direction.LEFT, left, top, right, bottom);
            }
        }
    }

    @Override
    public void drawTopDivider(RecyclerView parent, Canvas canvas, Gravity startGravity, Gravity endGravity, int left, int top, int right, int bottom) {
        if (horizontalSpace == 0 && getProvider().getHorizontalHeight() == 0) {
            return;
        }
        if (isVertical(parent.getLayoutManager())) {
            // In a vertical list, only the first item (startGravity Start) gets a top divider, and
            // only as a border.
            if (startGravity == Gravity.Start && drawTopBorder && getProvider().isDrawTopBorderDivide()) {
                drawDivider(parent, canvas, startGravity, endGravity, Direction.TOP, left, top, right, bottom);
            }
        } else {
            if (drawTopBorder && getProvider().isDrawTopBorderDivide()) {
                drawDivider(parent, canvas, startGravity, endGravity, Direction.TOP, left, top, right, bottom);
            }
        }
    }

    @Override
    public void setDrawInner(boolean drawInner) {
        // The inner switch sets the top and bottom flags before passing the value to the base
        // class.
        drawTopBorder = drawInner;
        drawBottomBorder = drawInner;
        super.setDrawInner(drawInner);
    }

    @Override
    public void setDrawOuter(boolean drawOuter) {
        // The outer switch sets the left and right flags before passing the value to the base
        // class.
        drawLeftBorder = drawOuter;
        drawRightBorder = drawOuter;
        super.setDrawOuter(drawOuter);
    }

    public void setDrawTopBorder(boolean drawBorder) {
        drawTopBorder = drawBorder;
        // Calls super.setDrawOuter rather than this class's override, so the left and right flags
        // are left alone. The base outer flag becomes top AND bottom: top true with bottom false
        // gives false.
        super.setDrawOuter(drawBorder && drawBottomBorder);
    }

    public void setDrawBottomBorder(boolean drawBorder) {
        drawBottomBorder = drawBorder;
        super.setDrawOuter(drawTopBorder && drawBorder);
    }

    public void setDrawLeftBorder(boolean drawBorder) {
        drawLeftBorder = drawBorder;
        // This writes the same base outer flag as the top and bottom setters, so whichever pair
        // setter ran last decides it.
        super.setDrawOuter(drawBorder && drawRightBorder);
    }

    public void setDrawRightBorder(boolean drawBorder) {
        drawRightBorder = drawBorder;
        super.setDrawOuter(drawLeftBorder && drawBorder);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager == null) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }
        // Only single-item, single-line and single-span layouts use this class's offsets; others
        // fall back to the base computation.
        if (isSingleItem(layoutManager) || isSingleLine(layoutManager) || isSingleSpan(layoutManager)) {
            applyItemOffsets(outRect, view, parent, layoutManager, state);
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // Nothing is drawn unless a color provider, drawable provider or drawer is set; offsets
        // are still applied.
        if (colorProvider != null || drawableProvider != null || drawer != null) {
            if (isSingleItem(layoutManager) || isSingleLine(layoutManager) || isSingleSpan(layoutManager)) {
                drawDividers(canvas, parent);
            }
        }
    }

    public void applyItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.LayoutManager layoutManager, RecyclerView.State state) {
        // Uses the absolute adapter position to work out the item's gravity within the list.
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);

        // 元素在适配器中的绝对位置
        int adapterPosition = holder.getAbsoluteAdapterPosition();

        int orientation = getOrientation(layoutManager);
        // Each gap is the larger of the configured space and the divider thickness, so a divider
        // always fits. Space 8 with width 2 gives 8; with no provider the space alone is used.
        int verticalWidth = Math.max(verticalSpace, getProvider() != null ? getProvider().getVerticalWidth() : 0);
        int horizontalHeight = Math.max(horizontalSpace, getProvider() != null ? getProvider().getHorizontalHeight() : 0);
        // A lone item gets only the border sides that are switched on.
        if (isSingleItem(layoutManager)) {// 四周边框
            outRect.set(
                    drawLeftBorder ? verticalWidth : 0,
                    drawTopBorder ? horizontalHeight : 0,
                    drawRightBorder ? verticalWidth : 0,
                    drawBottomBorder ? horizontalHeight : 0
            );
        } else if (orientation == RecyclerView.VERTICAL) {// 垂直方向
            // In a vertical list, each item except the first reserves the row gap above itself,
            // and only the last adds a bottom border gap, so gaps are never doubled. A gravity
            // other than Start, Center or End leaves outRect as passed in.
            switch (getVerticalGravity(parent, layoutManager, holder, adapterPosition)) {
                case Start:
                    outRect.set(
                            drawLeftBorder ? verticalWidth : 0,
                            drawTopBorder ? horizontalHeight : 0,
                            drawRightBorder ? verticalWidth : 0,
                            0
                    );
                    break;
                case Center:
                    outRect.set(
                            drawLeftBorder ? verticalWidth : 0,
                            horizontalHeight,
                            drawRightBorder ? verticalWidth : 0,
                            0
                    );
                    break;
                case End:
                    outRect.set(
                            drawLeftBorder ? verticalWidth : 0,
                            horizontalHeight,
                            drawRightBorder ? verticalWidth : 0,
                            drawBottomBorder ? horizontalHeight : 0
                    );
                    break;
            }
        } else {// 水平方向
            // In a horizontal list, the same scheme runs along the row: each item except the first
            // reserves the column gap on its left, and only the last adds the right border gap.
            switch (getHorizontalGravity(parent, layoutManager, holder, adapterPosition)) {
                case Start:
                    outRect.set(
                            drawLeftBorder ? verticalWidth : 0,
                            drawTopBorder ? horizontalHeight : 0,
                            0,
                            drawBottomBorder ? horizontalHeight : 0
                    );
                    break;
                case Center:
                    outRect.set(
                            verticalWidth,
                            drawTopBorder ? horizontalHeight : 0,
                            0,
                            drawBottomBorder ? horizontalHeight : 0
                    );
                    break;
                case End:
                    outRect.set(
                            verticalWidth,
                            drawTopBorder ? horizontalHeight : 0,
                            drawRightBorder ? verticalWidth : 0,
                            drawBottomBorder ? horizontalHeight : 0
                    );
                    break;
            }
        }
    }
}
