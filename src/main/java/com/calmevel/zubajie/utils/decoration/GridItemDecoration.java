/*
 * Sizes and draws dividers for a RecyclerView laid out by a GridLayoutManager or
 * StaggeredGridLayoutManager. getItemOffsets sends grid layouts to calculateGridOffsets, which
 * splits the divider size across the spans of a row so that neighbouring cells together reserve
 * one divider's worth of gap, and zeroes border edges according to the outer and inner flags.
 * onDraw hands off to the inherited drawDividers. The four draw*Divider overrides decide whether a
 * cell edge gets a divider before calling drawDivider, and measureDividerRect trims one edge's
 * rectangle by gravity, spacing and padding. Spacing values, flags and providers are state
 * inherited from BaseItemDecoration.
 */
package com.calmevel.zubajie.utils.decoration;

import app.decor.divider.DividerConfig;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * The draw overrides call getProvider() without a null check, so a provider must be set before
 * drawing; only calculateGridOffsets tolerates a null provider.
 */
public class GridItemDecoration extends BaseItemDecoration {

    public GridItemDecoration() {
        super();
    }

    /**
     * Mutates and returns the passed rect. It first spans the whole cell range along the divider's
     * length, then places it across its thickness. When either group gravity is Single, the
     * cross-axis coordinates keep whatever values the caller put in rect.
     */
    @Override
    public Rect measureDividerRect(RecyclerView parent, DividerConfig provider, Rect rect, Gravity verticalGroupGravity,
                                   Gravity horizontalGroupGravity, Direction direction, int leftMax, int topMax, int rightMax, int bottomMax) {

        switch (direction) {
            case LEFT:
            case RIGHT:
                rect.top = topMax;
                rect.bottom = bottomMax;

                // Place the vertical strip inside the available width allW, and shorten it
                // vertically so it does not run into the horizontal gap.
                if (verticalGroupGravity != Gravity.Single && horizontalGroupGravity != Gravity.Single) {
                    int allW = rightMax - leftMax;
                    if (allW <= provider.getVerticalWidth()) {
                        rect.left = leftMax;
                        rect.right = leftMax + provider.getVerticalWidth();
                        // Centres the strip within the gap: with horizontalSpace 10 and horizontal
                        // height 4, top moves down 3 px and bottom moves up 3 px.
                        if (horizontalSpace > provider.getHorizontalHeight()) {
                            rect.top = rect.top + horizontalSpace / 2 - provider.getHorizontalHeight() / 2;
                            rect.bottom = rect.bottom - (horizontalSpace / 2 - provider.getHorizontalHeight() / 2);
                        }
                    } else {
                        // The provider's gravity picks where a strip narrower than allW sits.
                        // Start pins it to leftMax and trims only the bottom by the spare
                        // horizontal gap.
                        if (provider.getGravity() == Gravity.Start) {
                            rect.left = leftMax;
                            rect.right = leftMax + provider.getVerticalWidth();
                            rect.bottom = rect.bottom - (horizontalSpace - provider.getHorizontalHeight());
                        } else if (provider.getGravity() == Gravity.Center) {
                            // Example: allW 20 and vertical width 4 give left = leftMax + round(16
                            // / 2) = leftMax + 8.
                            rect.left = leftMax + Math.round(((float) (allW - provider.getVerticalWidth())) / 2);
                            rect.right = rect.left + provider.getVerticalWidth();
                            if (horizontalSpace > provider.getHorizontalHeight()) {
                                rect.top = rect.top + horizontalSpace / 2 - provider.getHorizontalHeight() / 2;
                                rect.bottom = rect.bottom - (horizontalSpace / 2 - provider.getHorizontalHeight() / 2);
                            }
                        } else if (provider.getGravity() == Gravity.End) {
                            // End pins the strip to rightMax and moves only its top down by the
                            // full horizontalSpace.
                            rect.left = rightMax - provider.getVerticalWidth();
                            rect.right = rightMax;
                            rect.top = rect.top + horizontalSpace;
                        }
                    }
                }

                // For a Start vertical group, the top moves below the top gap by the larger of
                // horizontalSpace and the horizontal divider height. This happens unless inner
                // drawing and the top-border flag are both on. The top padding is then added in
                // either case.
                if (verticalGroupGravity == Gravity.Start) {
                    if (!isDrawInner() || !getProvider().isDrawTopBorderDivide()) {
                        rect.top = topMax;
                        rect.top = topMax + Math.max(horizontalSpace, provider.getHorizontalHeight());
                    }
                    rect.top += provider.getVerticalTopPadding();
                }

                // Mirror of the Start case: the bottom is pulled above the bottom gap unless inner
                // drawing and the bottom-border flag are both on, then the bottom padding is
                // subtracted.
                if (verticalGroupGravity == Gravity.End) {
                    if (!isDrawInner() || !getProvider().isDrawBottomBorderDivide()){

                        rect.bottom = bottomMax;
                        rect.bottom = bottomMax - Math.max(horizontalSpace, provider.getHorizontalHeight());
                    }
                    rect.bottom -= provider.getVerticalBottomPadding();
                }

                break;

            case BOTTOM:
            case TOP:
                rect.left = leftMax;
                rect.right = rightMax;

                // Same placement as the LEFT/RIGHT branch with the axes swapped: allH against the
                // horizontal height, with insets taken from verticalSpace.
                if (verticalGroupGravity != Gravity.Single && horizontalGroupGravity != Gravity.Single) {
                    int allH = bottomMax - topMax;
                    if (allH <= provider.getHorizontalHeight()) {
                        rect.top = topMax;
                        rect.bottom = topMax + provider.getHorizontalHeight();
                        if (verticalSpace > provider.getVerticalWidth()) {
                            rect.left = rect.left + verticalSpace / 2 - provider.getVerticalWidth() / 2;
                            rect.right = rect.right - (verticalSpace / 2 - provider.getVerticalWidth() / 2);
                        }
                    } else {
                        if (provider.getGravity() == Gravity.Start) {
                            rect.top = topMax;
                            rect.bottom = topMax + provider.getHorizontalHeight();
                            rect.right = rect.right - (verticalSpace - provider.getVerticalWidth());
                        } else if (provider.getGravity() == Gravity.Center) {
                            rect.top = topMax + Math.round(((float) (allH - provider.getHorizontalHeight())) / 2);
                            rect.bottom = rect.top + provider.getHorizontalHeight();
                            if (verticalSpace > provider.getVerticalWidth()) {
                                rect.left = rect.left + verticalSpace / 2 - provider.getVerticalWidth() / 2;
                                rect.right = rect.right - (verticalSpace / 2 - provider.getVerticalWidth() / 2);
                            }
                        } else if (provider.getGravity() == Gravity.End) {
                            rect.top = bottomMax - provider.getHorizontalHeight();
                            rect.bottom = bottomMax;
                            rect.left = rect.left + verticalSpace;
                        }
                    }
                }

                // Start and End horizontal groups consult isDrawOuter and the left/right border
                // flags, where the vertical case uses isDrawInner.
                if (horizontalGroupGravity == Gravity.Start) {
                    if (!isDrawOuter() || !getProvider().isDrawLeftBorderDivide()){
                        rect.left = leftMax;
                        rect.left = leftMax + Math.max(verticalSpace, provider.getVerticalWidth());
                    }
                    rect.left += provider.getHorizontalLeftPadding();
                }

                if (horizontalGroupGravity == Gravity.End) {
                    if (!isDrawOuter() || !getProvider().isDrawRightBorderDivide()) {
                        rect.right = rightMax;
                        rect.right = rightMax - Math.max(verticalSpace, provider.getVerticalWidth());
                    }
                    rect.right -= provider.getHorizontalRightPadding();
                }

                break;
        }

        return rect;
    }

    @Override
    public void drawBottomDivider(RecyclerView parent, Canvas canvas, Gravity verticalGroupGravity,
                                  Gravity horizontalGroupGravity, int currentLeft, int currentTop, int currentRight, int currentBottom) {

        // A cell in the End vertical group gets no bottom divider unless inner drawing and the
        // bottom-border flag are both on.
        if (verticalGroupGravity == Gravity.End &&
                (!isDrawInner() || !getProvider().isDrawBottomBorderDivide())) return;

        // Nothing is drawn when both the gap and the divider thickness are zero, because the
        // rectangle would be empty.
        if (horizontalSpace == 0 && getProvider().getHorizontalHeight() == 0) return;

        drawDivider(parent, canvas, verticalGroupGravity, horizontalGroupGravity, Direction.BOTTOM,
                currentLeft, currentTop, currentRight, currentBottom);
    }

    @Override
    public void drawRightDivider(RecyclerView parent, Canvas canvas, Gravity verticalGroupGravity,
                                 Gravity horizontalGroupGravity, int currentLeft, int currentTop, int currentRight, int currentBottom) {
        // A cell in the End horizontal group gets no right divider unless outer drawing and the
        // right-border flag are both on.
        if (horizontalGroupGravity == Gravity.End &&
                (!isDrawOuter() || !getProvider().isDrawRightBorderDivide())) return;

        if (verticalSpace == 0 && getProvider().getVerticalWidth() == 0) return;

        drawDivider(parent, canvas, verticalGroupGravity, horizontalGroupGravity, Direction.RIGHT,
                currentLeft, currentTop, currentRight, currentBottom);
    }

    @Override
    public void drawLeftDivider(RecyclerView parent, Canvas canvas, Gravity verticalGroupGravity,
                                Gravity horizontalGroupGravity, int currentLeft, int currentTop, int currentRight, int currentBottom) {
        // A cell in the Start horizontal group gets no left divider unless outer drawing and the
        // left-border flag are both on.
        if (horizontalGroupGravity == Gravity.Start && (!isDrawOuter() || !getProvider().isDrawLeftBorderDivide())) {
            return;
        }

        if (verticalSpace == 0 && getProvider().getVerticalWidth() == 0) return;

        drawDivider(parent, canvas, verticalGroupGravity, horizontalGroupGravity, Direction.LEFT,
                currentLeft, currentTop, currentRight, currentBottom);
    }

    @Override
    public void drawTopDivider(RecyclerView parent, Canvas canvas, Gravity verticalGroupGravity,
                               Gravity horizontalGroupGravity, int currentLeft, int currentTop, int currentRight, int currentBottom) {
        // A cell in the Start vertical group gets no top divider unless inner drawing and the
        // top-border flag are both on.
        if (verticalGroupGravity == Gravity.Start &&
                (!isDrawInner() || !getProvider().isDrawTopBorderDivide()))
            return;

        if (horizontalSpace == 0 && getProvider().getHorizontalHeight() == 0) return;

        drawDivider(parent, canvas, verticalGroupGravity, horizontalGroupGravity, Direction.TOP,
                currentLeft, currentTop, currentRight, currentBottom);
    }

    /**
     * 计算网格布局的偏移量
     */
    public void calculateGridOffsets(Rect outRect, View view, RecyclerView parent,
                                     RecyclerView.LayoutManager layoutManager, RecyclerView.State state) {
        // The adapter position is used only to look up the cell's vertical and horizontal group
        // gravity.
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        int position = holder.getAbsoluteAdapterPosition();
        int orientation = getOrientation(layoutManager);
        Gravity vGroup = getVerticalGravity(parent, layoutManager, holder, position);
        Gravity hGroup = getHorizontalGravity(parent, layoutManager, holder, position);
        // The span count and the cell's span index drive the proportional split of the gap between
        // neighbouring cells.
        int spanCount = getSpanCount(layoutManager);
        int currentSpan = getSpanIndex(holder);
        int width = Math.max(verticalSpace, getProvider() == null ? 0 : getProvider().getVerticalWidth());// 当分割线宽度大于设置分割线宽度时，取分割线宽度
        int height = Math.max(horizontalSpace, getProvider() == null ? 0 : getProvider().getHorizontalHeight());// 当分割线高度大于设置分割线高度时，取分割线高度

        int left;
        int bottom;
        int right;
        int top;

        // Vertical with outer edges, spanCount 3 and width 12: span 0 gets left 12 and right 4,
        // span 1 gets 8 and 8, span 2 gets 4 and 12. Each inner gap is therefore 4 + 8 = 12.
        if (orientation == RecyclerView.VERTICAL) {
            // 竖直排列
            if (isDrawOuter()) {
                left = (int) (((float) (spanCount - currentSpan) / (float) spanCount) * width);
                right = (int) ((float) width * (spanCount + 1) / (float) spanCount - left);
            } else {
                // Without outer edges, the same numbers give span 0 left 0 and right 8, span 1
                // left 4 and right 4, span 2 left 8 and right 0. The outer sides get nothing and
                // the inner gaps still sum to 12.
                left = currentSpan * width / spanCount;
                right = width - (currentSpan + 1) * width / spanCount;
            }
            bottom = height;
            top = height;
        } else {
            // In horizontal orientation the spans run down the column, so the same split is
            // applied to top and bottom, switched by isDrawInner instead of isDrawOuter.
            if (isDrawInner()) {
                top = (int) (((float) (spanCount - currentSpan) / (float) spanCount) * height);
                bottom = (int) ((float) height * (spanCount + 1) / (float) spanCount - top);
            } else {
                top = currentSpan * height / spanCount;
                bottom = height - (currentSpan + 1) * height / spanCount;
            }
            left = width;
            right = width;
        }

        // A lone item keeps only the edges enabled by the outer and inner flags.
        if (isSingleItem(layoutManager)) {
            outRect.set(!isDrawOuter() ? 0 : left,
                    !isDrawInner() ? 0 : top,
                    !isDrawOuter() ? 0 : right,
                    !isDrawInner() ? 0 : bottom);
        } else {
            // Only Start, Center and End are handled. If either gravity is Single, outRect is not
            // set here and keeps its incoming values.
            switch (vGroup) {
                case Start:
                    switch (hGroup) {
                        case Start:
                            // A Start/Start cell reserves its left and top only when the matching
                            // flag is on, and always reserves right and bottom.
                            outRect.set(!isDrawOuter() ? 0 : left,
                                    !isDrawInner() ? 0 : top,
                                    right,
                                    bottom);
                            break;

                        case Center:
                            // In vertical grids, middle cells keep the split left value. In
                            // horizontal grids, their left is 0 because the previous column's
                            // right offset already provides the gap.
                            if (orientation == RecyclerView.VERTICAL) {
                                outRect.set(left,
                                        !isDrawInner() ? 0 : top,
                                        right,
                                        bottom);
                            } else {
                                outRect.set(0,
                                        !isDrawInner() ? 0 : top,
                                        right,
                                        bottom);
                            }
                            break;

                        case End:
                            if (orientation == RecyclerView.VERTICAL) {
                                outRect.set(left,
                                        !isDrawInner() ? 0 : top,
                                        !isDrawOuter() ? 0 : right,
                                        bottom);
                            } else {
                                // In horizontal grids, the last column reserves left space only
                                // when outer drawing is on and the layout has a single span.
                                outRect.set(!isDrawOuter() || !isSingleSpan(layoutManager) ? 0 : left,
                                        top,
                                        !isDrawOuter() ? 0 : right,
                                        bottom);
                            }
                            break;
                    }
                    break;

                case Center:
                    switch (hGroup) {
                        case Start:
                            if (orientation == RecyclerView.VERTICAL) {
                                // Rows after the first get a zero top offset, because the previous
                                // row's bottom offset already provides the gap.
                                outRect.set(!isDrawOuter() ? 0 : left,
                                        0,
                                        right,
                                        bottom);
                            } else {
                                outRect.set(!isDrawOuter() ? 0 : left,
                                        top,
                                        right,
                                        bottom);
                            }
                            break;

                        case Center:
                            if (orientation == RecyclerView.VERTICAL) {
                                outRect.set(left,
                                        0,
                                        right,
                                        bottom);
                            } else {
                                outRect.set(0,
                                        top,
                                        right,
                                        bottom);
                            }
                            break;

                        case End:
                            if (orientation == RecyclerView.VERTICAL) {
                                outRect.set(left,
                                        0,
                                        !isDrawOuter() ? 0 : right,
                                        bottom);
                            } else {
                                outRect.set(!isDrawOuter() || !isSingleSpan(layoutManager) ? 0 : left,
                                        top,
                                        !isDrawOuter() ? 0 : right,
                                        bottom);
                            }
                            break;
                    }
                    break;

                case End:
                    switch (hGroup) {
                        case Start:
                            if (orientation == RecyclerView.VERTICAL) {
                                // In a vertical grid, the last row reserves a top offset only when
                                // the grid is a single line and inner drawing is on. Its bottom
                                // offset exists only with inner drawing.
                                outRect.set(!isDrawOuter() ? 0 : left,
                                        !isSingleLine(layoutManager) || !isDrawInner() ? 0 : top,
                                        right,
                                        !isDrawInner() ? 0 : bottom);
                            } else {
                                outRect.set(!isDrawOuter() ? 0 : left,
                                        top,
                                        right,
                                        !isDrawInner() ? 0 : bottom);
                            }
                            break;

                        case Center:
                            if (orientation == RecyclerView.VERTICAL) {
                                outRect.set(left,
                                        !isSingleLine(layoutManager) || !isDrawInner() ? 0 : top,
                                        right,
                                        !isDrawInner() ? 0 : bottom);
                            } else {
                                outRect.set(0,
                                        top,
                                        right,
                                        !isDrawInner() ? 0 : bottom);
                            }
                            break;

                        case End:
                            if (orientation == RecyclerView.VERTICAL) {
                                outRect.set(left,
                                        !isSingleLine(layoutManager) || !isDrawInner() ? 0 : top,
                                        !isDrawOuter() ? 0 : right,
                                        !isDrawInner() ? 0 : bottom);
                            } else {
                                outRect.set(!isDrawOuter() || !isSingleSpan(layoutManager) ? 0 : left,
                                        top,
                                        !isDrawOuter() ? 0 : right,
                                        !isDrawInner() ? 0 : bottom);
                            }
                            break;
                    }
                    break;
            }
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Without a layout manager the offsets cannot be computed, so the base class handles the
        // call.
        if (layoutManager == null) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }

        // Only grid and staggered grid managers use the span-based split; every other manager
        // falls back to the base class.
        if (layoutManager instanceof GridLayoutManager || layoutManager instanceof StaggeredGridLayoutManager) {
            calculateGridOffsets(outRect, view, parent, layoutManager, state);
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        // Drawing runs only for grid-type managers and only when a colour provider, a drawable
        // provider or a drawer is set. Otherwise the offsets leave blank gaps.
        if (layoutManager != null &&
                (colorProvider != null || drawableProvider != null || drawer != null) &&
                (layoutManager instanceof GridLayoutManager ||
                        layoutManager instanceof StaggeredGridLayoutManager)) {
            drawDividers(c, parent);
        }
    }

    /**
     * Passes vSpace and hSpace to the base class, leaving the outer and inner flags at the base
     * defaults.
     */
    public GridItemDecoration(int vSpace, int hSpace) {
        super(vSpace, hSpace);
    }

    /**
     * Also passes the outer and inner flags, which gate border offsets in calculateGridOffsets and
     * border dividers in the draw overrides.
     */
    public GridItemDecoration(int vSpace, int hSpace, boolean outer, boolean inner) {
        super(vSpace, hSpace, outer, inner);
    }
}
