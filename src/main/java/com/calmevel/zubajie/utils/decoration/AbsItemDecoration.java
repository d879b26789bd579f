/*
 * Holds the shared geometry and classification logic for RecyclerView spacing decorations. The
 * span and orientation helpers branch on the layout manager type: staggered grid, grid or linear.
 * From that they decide whether an item is in the first, last or only line top to bottom, and in
 * the first, last or only span left to right. getVerticalGravity and getHorizontalGravity fold
 * these answers into a Gravity value. getViewBounds, includeMargins and offsetByTranslation fill a
 * reused Rect with a child's on-screen box. Three fields hold the divider source, and setDrawer
 * and getProvider keep them in a fixed precedence.
 */
package com.calmevel.zubajie.utils.decoration;

import app.decor.divider.DividerDrawer;
import app.decor.divider.DividerConfig;
import app.decor.divider.DrawableDivider;
import app.decor.divider.SizedDivider;

import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class AbsItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * In drawDividers, verticalSpace sets the width of the left and right strips and
     * horizontalSpace sets the height of the top and bottom strips.
     */
    public int verticalSpace;
    public int horizontalSpace;
    /**
     * There are three divider sources. getProvider prefers colorProvider, then drawableProvider,
     * then drawer.
     */
    public DividerDrawer drawer;
    public DrawableDivider drawableProvider;
    public SizedDivider colorProvider;
    /**
     * These scratch rectangles are reused for every child and divider. Their contents are
     * meaningful only until the next call overwrites them.
     */
    public Rect childRect = new Rect();
    public Rect dividerRect = new Rect();
    /**
     * dividerPaint fills solid color strips, and paint is handed to the drawer. Both are
     * anti-aliased in the constructor.
     */
    public Paint dividerPaint = new Paint();
    public Paint paint = new Paint();

    public AbsItemDecoration() {
        this(0, 0);
    }

    public AbsItemDecoration(int verticalSpace, int horizontalSpace) {
        this.verticalSpace = verticalSpace;
        this.horizontalSpace = horizontalSpace;
        dividerPaint.setAntiAlias(true);
        paint.setAntiAlias(true);
    }


    /**
     * Reads the item's span index from its layout params. Items with any other params, such as
     * those in a plain linear list, report span 0.
     */
    public int getSpanIndex(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            return ((StaggeredGridLayoutManager.LayoutParams) lp).getSpanIndex();
        } else if (lp instanceof GridLayoutManager.LayoutParams) {
            return ((GridLayoutManager.LayoutParams) lp).getSpanIndex();
        } else if (lp instanceof RecyclerView.LayoutParams) {
        }
        return 0;
    }

    /**
     * Grid is tested before linear because GridLayoutManager extends LinearLayoutManager. Swapping
     * the branches would report 1 span for grids. Managers of an unknown type give 0.
     */
    public int getSpanCount(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof GridLayoutManager) {

            return ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof LinearLayoutManager) {
            return 1;
        }
        return 0;
    }

    /**
     * Falls back to VERTICAL when the manager is none of the three known types.
     */
    public int getOrientation(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getOrientation();
        } else if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getOrientation();
        } else if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).getOrientation();
        }
        return RecyclerView.VERTICAL;
    }


    /**
     * Copies the child's layout box in parent coordinates. includeMargins and offsetByTranslation
     * then adjust this same rect in place, so this call must come first.
     */
    public void getViewBounds(View view, Rect rect) {
        rect.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    /**
     * Shifts the rect by the child's rounded translation so strips follow items that are moving.
     * For example, translationX 12.6 moves left and right by 13.
     */
    public void offsetByTranslation(View view, Rect rect) {
        rect.set(
                rect.left + Math.round(view.getTranslationX()),
                rect.top + Math.round(view.getTranslationY()),
                rect.right + Math.round(view.getTranslationX()),
                rect.bottom + Math.round(view.getTranslationY())
        );
    }

    /**
     * 就是计算出View的真实位置
     */
    public void includeMargins(View view, Rect rect) {
        // Grows the rect outward by each margin. For example, left 100 and right 300 with 8-pixel
        // side margins become 92 and 308. The cast assumes the child carries
        // RecyclerView.LayoutParams.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        rect.set(rect.left - layoutParams.leftMargin, rect.top - layoutParams.topMargin, rect.right + layoutParams.rightMargin, rect.bottom + layoutParams.bottomMargin);
    }

    /**
     * Returns the active source in the same order drawDivider checks them, or null when none is
     * set. In that case drawDividers uses the space fields alone.
     */
    public DividerConfig getProvider() {
        if (colorProvider != null) {
            return colorProvider;
        } else if (drawableProvider != null) {
            return drawableProvider;
        } else if (drawer != null) {
            return drawer;
        }
        return null;
    }

    /**
     * Clears the other two sources so the drawer becomes the active one. Otherwise getProvider
     * would still prefer a color or drawable provider.
     */
    public void setDrawer(DividerDrawer divider) {
        this.drawer = divider;
        this.colorProvider = null;
        this.drawableProvider = null;
    }


    /**
     * A manager of unknown type counts as vertical because getOrientation defaults to VERTICAL.
     */
    public boolean isVertical(RecyclerView.LayoutManager layoutManager) {

        return getOrientation(layoutManager) == RecyclerView.VERTICAL;
    }

    /**
     * Copies the four space bounds into the given rect and returns that same rect. The divider,
     * gravity and direction arguments do not change the result.
     */
    public Rect measureDividerRect(RecyclerView parent, DividerConfig divider, Rect dividerRect,
                                      Gravity verticalGravity,
                                      Gravity horizontalGravity,
                                      Direction drawDirection,
                                      int spaceLeft,
                                      int spaceTop,
                                      int spaceRight,
                                      int spaceBottom
    ) {

        Log.i("===>>>","measureDividerRect:" + spaceBottom);
        dividerRect.set(spaceLeft, spaceTop, spaceRight, spaceBottom);
        return dividerRect;
    }






    /**
     * Classifies the item's place top to bottom, where "line" means vertical placement. With
     * exactly one item the result is Single. Otherwise last line is tested before first, so items
     * in a single-line layout get End. For example, in a vertical grid of 3 spans with 2 items,
     * position 0 gives 0/3 == 1/3, so End.
     */
    public Gravity getVerticalGravity(RecyclerView parent, RecyclerView.LayoutManager layoutManager, RecyclerView.ViewHolder holder, int childPosition) {
        if (isSingleItem(layoutManager)) {
            return Gravity.Single;
        } else {
            if (isLastLine(parent, layoutManager, holder, childPosition)) {
                return Gravity.End;
            } else if (isFirstLine(parent, layoutManager, holder, childPosition)) {
                return Gravity.Start;
            }
            return Gravity.Center;
        }
    }

    /**
     * In a vertical grid a line is a row of spanCount positions, so an item is last when its row
     * equals the last item's row. For example, with 3 spans and 7 items, position 6 gives 6/3 = 2
     * = (7-1)/3, true, while position 4 gives 1, false. In a horizontal grid a line is a span, so
     * the highest span index is the bottom edge. The row arithmetic treats each item as one span
     * wide.
     */
    public boolean isLastLine(RecyclerView parent, RecyclerView.LayoutManager layoutManager, RecyclerView.ViewHolder holder, int childPosition) {
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            if (isVertical(layoutManager)) {
                int groupCount = getSpanCount(layoutManager);
                return childPosition / groupCount == (layoutManager.getItemCount() - 1) / groupCount;
            } else {
                return ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).getSpanIndex() + 1 >= getSpanCount(layoutManager);
            }
        } else if (layoutManager instanceof GridLayoutManager) {
            if (isVertical(layoutManager)) {
                int groupCount = getSpanCount(layoutManager);
                return childPosition / groupCount == (layoutManager.getItemCount() - 1) / groupCount;
            } else {
                return ((GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).getSpanIndex() + 1 >= getSpanCount(layoutManager);
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            if (isVertical(layoutManager)) {
                // In a vertical list only the final position is on the last line. A horizontal
                // list is one line, so every item is both first and last.
                return childPosition + 1 >= layoutManager.getItemCount();
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Top-edge counterpart of isLastLine. A vertical grid tests position < spanCount, a horizontal
     * grid tests span index 0, and a vertical list tests position 0.
     */
    public boolean isFirstLine(RecyclerView parent, RecyclerView.LayoutManager layoutManager, RecyclerView.ViewHolder holder, int childPosition) {
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            if (isVertical(layoutManager)) {
                return childPosition < getSpanCount(layoutManager);
            } else {
                return ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).getSpanIndex() < 1;
            }
        } else if (layoutManager instanceof GridLayoutManager) {

            if (isVertical(layoutManager)) {
                return childPosition < getSpanCount(layoutManager);
            } else {
                return ((GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).getSpanIndex() < 1;
            }
        } else if (layoutManager instanceof LinearLayoutManager) {

            if (isVertical(layoutManager)) {
                return childPosition < 1;
            } else {
                return true;
            }
        } else {
            return false;
        }

    }

    /**
     * Classifies the item's place left to right using isLastSpan and isFirstSpan. It applies the
     * same Single rule and checks End before Start, as getVerticalGravity does.
     */
    public Gravity getHorizontalGravity(RecyclerView parent, RecyclerView.LayoutManager layoutManager, RecyclerView.ViewHolder holder, int childPosition) {
        if (isSingleItem(layoutManager)) {
            return Gravity.Single;
        } else {
            if (isLastSpan(parent, layoutManager, holder, childPosition)) {
                return Gravity.End;
            } else if (isFirstSpan(parent, layoutManager, holder, childPosition)) {
                return Gravity.Start;
            }
            return Gravity.Center;
        }

    }

    /**
     * Swaps the axes of isLastLine. In a vertical grid the highest span index is the right edge.
     * In a horizontal grid, a column of spanCount positions is compared with the last item's
     * column. A vertical list has one column, so every item is last.
     */
    public boolean isLastSpan(RecyclerView parent, RecyclerView.LayoutManager layoutManager, RecyclerView.ViewHolder holder, int childPosition) {
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            if (isVertical(layoutManager)) {
                return ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).getSpanIndex() + 1 >= getSpanCount(layoutManager);
            } else {
                int groupCount = getSpanCount(layoutManager);
                return childPosition / groupCount == (layoutManager.getItemCount() - 1) / groupCount;
            }
        } else if (layoutManager instanceof GridLayoutManager) {
            if (isVertical(layoutManager)) {
                return ((GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).getSpanIndex() + 1 >= getSpanCount(layoutManager);
            } else {
                int groupCount = getSpanCount(layoutManager);
                return childPosition / groupCount == (layoutManager.getItemCount() - 1) / groupCount;
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            if (isVertical(layoutManager)) {
                return true;
            } else {
                return childPosition + 1 >= layoutManager.getItemCount();
            }
        } else {
            return false;
        }
    }

    /**
     * Left-edge counterpart: span index 0 in vertical grids, position < spanCount in horizontal
     * grids, position 0 in horizontal lists, and true for vertical lists.
     */
    public boolean isFirstSpan(RecyclerView parent, RecyclerView.LayoutManager layoutManager, RecyclerView.ViewHolder holder, int childPosition) {
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            if (isVertical(layoutManager)) {
                return ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).getSpanIndex() < 1;
            } else {
                return childPosition < getSpanCount(layoutManager);
            }
        } else if (layoutManager instanceof GridLayoutManager) {

            if (isVertical(layoutManager)) {
                return ((GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).getSpanIndex() < 1;
            } else {
                return childPosition < getSpanCount(layoutManager);
            }
        } else if (layoutManager instanceof LinearLayoutManager) {

            if (isVertical(layoutManager)) {
                return true;
            } else {
                return childPosition < 1;
            }
        }
        return false;

    }

    /**
     * True when all items share one column: a one-span vertical grid, a horizontal grid holding no
     * more items than spans, or any vertical linear list.
     */
    public boolean isSingleSpan(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            if (isVertical(layoutManager)) {
                return getSpanCount(layoutManager) == 1;
            } else {
                return layoutManager.getItemCount() <= getSpanCount(layoutManager);
            }
        } else if (layoutManager instanceof GridLayoutManager) {
            if (isVertical(layoutManager)) {
                return getSpanCount(layoutManager) == 1;
            } else {
                return layoutManager.getItemCount() <= getSpanCount(layoutManager);
            }

        } else if (layoutManager instanceof LinearLayoutManager) {
            return isVertical(layoutManager);
        } else {
            return false;
        }
    }

    /**
     * Row counterpart of isSingleSpan. For example, a vertical grid of 4 spans holding 3 items is
     * one line, and so is any horizontal linear list.
     */
    public boolean isSingleLine(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            if (isVertical(layoutManager)) {
                return layoutManager.getItemCount() <= getSpanCount(layoutManager);
            } else {
                return getSpanCount(layoutManager) == 1;
            }
        } else if (layoutManager instanceof GridLayoutManager) {

            if (isVertical(layoutManager)) {
                return layoutManager.getItemCount() <= getSpanCount(layoutManager);
            } else {
                return getSpanCount(layoutManager) == 1;
            }

        } else if (layoutManager instanceof LinearLayoutManager) {
            return !isVertical(layoutManager);
        } else {
            return false;
        }
    }

    /**
     * Uses the manager's item count, not the number of laid-out children.
     */
    public boolean isSingleItem(RecyclerView.LayoutManager layoutManager) {
        return layoutManager.getItemCount() == 1;
    }


}
