/*
 * Maps RecyclerView layout queries onto a single axis, so layout code can ask about start, end and
 * size without caring about direction. Each method switches on orientation: 0 reads the layout
 * manager's horizontal values (left, right, width), and any other value reads the vertical ones
 * (top, bottom, height). Decorated measurements include item decorations and add the child's
 * margins. The in-view variants use the child's transformed bounding box instead, written into the
 * shared tmpRect.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public final class RecyclerOrientationHelper extends LayoutOrientationHelper {
    /**
     * Set once at construction. Only 0 means horizontal, so 1 or any other value gives vertical
     * behavior.
     */
    public final int orientation;

    public RecyclerOrientationHelper(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, int orientation) {
        super(layoutManager);
        this.orientation = orientation;
    }

    /**
     * End edge including decoration plus the trailing margin. For example, a decorated right of
     * 300 with a right margin of 8 gives 308 when horizontal.
     */
    @Override
    public final int getDecoratedEnd(View view) {
        switch (this.orientation) {
            case 0:
                androidx.recyclerview.widget.RecyclerView.LayoutManager horizontalManager = this.layoutManager;
                ViewGroup.MarginLayoutParams horizontalParams = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams();
                return horizontalManager.getDecoratedRight(view) + horizontalParams.rightMargin;
            default:
                androidx.recyclerview.widget.RecyclerView.LayoutManager verticalManager = this.layoutManager;
                ViewGroup.MarginLayoutParams verticalParams = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams();
                return verticalManager.getDecoratedBottom(view) + verticalParams.bottomMargin;
        }
    }

    /**
     * Full size along the axis: the decorated measured size plus both margins. For example, width
     * 200 with margins 8 and 8 gives 216.
     */
    @Override
    public final int getDecoratedMeasurement(View view) {
        switch (this.orientation) {
            case 0:
                androidx.recyclerview.widget.RecyclerView.LayoutManager horizontalManager = this.layoutManager;
                ViewGroup.MarginLayoutParams horizontalParams = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams();
                return horizontalManager.getDecoratedMeasuredWidth(view) + horizontalParams.leftMargin + horizontalParams.rightMargin;
            default:
                androidx.recyclerview.widget.RecyclerView.LayoutManager verticalManager = this.layoutManager;
                ViewGroup.MarginLayoutParams verticalParams = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams();
                return verticalManager.getDecoratedMeasuredHeight(view) + verticalParams.topMargin + verticalParams.bottomMargin;
        }
    }

    /**
     * Same as getDecoratedMeasurement but on the cross axis, so a horizontal helper returns the
     * height plus the top and bottom margins.
     */
    @Override
    public final int getDecoratedMeasurementInOther(View view) {
        switch (this.orientation) {
            case 0:
                androidx.recyclerview.widget.RecyclerView.LayoutManager horizontalManager = this.layoutManager;
                ViewGroup.MarginLayoutParams horizontalParams = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams();
                return horizontalManager.getDecoratedMeasuredHeight(view) + horizontalParams.topMargin + horizontalParams.bottomMargin;
            default:
                androidx.recyclerview.widget.RecyclerView.LayoutManager verticalManager = this.layoutManager;
                ViewGroup.MarginLayoutParams verticalParams = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams();
                return verticalManager.getDecoratedMeasuredWidth(view) + verticalParams.leftMargin + verticalParams.rightMargin;
        }
    }

    /**
     * Start edge moved outward by the leading margin, so a decorated left of 100 with a left
     * margin of 8 gives 92.
     */
    @Override
    public final int getDecoratedStart(View view) {
        switch (this.orientation) {
            case 0:
                androidx.recyclerview.widget.RecyclerView.LayoutManager horizontalManager = this.layoutManager;
                ViewGroup.MarginLayoutParams horizontalParams = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams();
                return horizontalManager.getDecoratedLeft(view) - horizontalParams.leftMargin;
            default:
                androidx.recyclerview.widget.RecyclerView.LayoutManager verticalManager = this.layoutManager;
                ViewGroup.MarginLayoutParams verticalParams = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams();
                return verticalManager.getDecoratedTop(view) - verticalParams.topMargin;
        }
    }

    /**
     * Reads the bounding box with decoration insets included and the view's transform applied, so
     * translation or scale changes the result, and margins are not added. tmpRect is overwritten
     * on every call, so its contents are valid only until the next in-view query.
     */
    @Override
    public final int getDecoratedEndInView(View view) {
        switch (this.orientation) {
            case 0:
                androidx.recyclerview.widget.RecyclerView.LayoutManager horizontalManager = this.layoutManager;
                Rect horizontalRect = this.tmpRect;
                horizontalManager.getTransformedBoundingBox(view, true, horizontalRect);
                return horizontalRect.right;
            default:
                androidx.recyclerview.widget.RecyclerView.LayoutManager verticalManager = this.layoutManager;
                Rect verticalRect = this.tmpRect;
                verticalManager.getTransformedBoundingBox(view, true, verticalRect);
                return verticalRect.bottom;
        }
    }

    /**
     * Start counterpart of getDecoratedEndInView, reading the left or top edge from the same
     * scratch rectangle.
     */
    @Override
    public final int getDecoratedStartInView(View view) {
        switch (this.orientation) {
            case 0:
                androidx.recyclerview.widget.RecyclerView.LayoutManager horizontalManager = this.layoutManager;
                Rect horizontalRect = this.tmpRect;
                horizontalManager.getTransformedBoundingBox(view, true, horizontalRect);
                return horizontalRect.left;
            default:
                androidx.recyclerview.widget.RecyclerView.LayoutManager verticalManager = this.layoutManager;
                Rect verticalRect = this.tmpRect;
                verticalManager.getTransformedBoundingBox(view, true, verticalRect);
                return verticalRect.top;
        }
    }

    /**
     * Position where content must end: a width of 1080 minus a right padding of 16 gives 1064.
     */
    @Override
    public final int getEndAfterPadding() {
        switch (this.orientation) {
            case 0:
                androidx.recyclerview.widget.RecyclerView.LayoutManager horizontalManager = this.layoutManager;
                return horizontalManager.getWidth() - horizontalManager.getPaddingRight();
            default:
                androidx.recyclerview.widget.RecyclerView.LayoutManager verticalManager = this.layoutManager;
                return verticalManager.getHeight() - verticalManager.getPaddingBottom();
        }
    }

    /**
     * Padding on the end side only, which is right or bottom.
     */
    @Override
    public final int getEndPadding() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getPaddingRight();
            default:
                return this.layoutManager.getPaddingBottom();
        }
    }

    /**
     * Returns the layout manager's MeasureSpec mode for the main axis, which says whether that
     * dimension is exact, bounded or unspecified.
     */
    @Override
    public final int getMode() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getWidthMode();
            default:
                return this.layoutManager.getHeightMode();
        }
    }

    /**
     * Cross-axis counterpart of getMode: a horizontal helper reports the height mode.
     */
    @Override
    public final int getModeInOther() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getHeightMode();
            default:
                return this.layoutManager.getWidthMode();
        }
    }

    @Override
    public final int getStartPadding() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getPaddingLeft();
            default:
                return this.layoutManager.getPaddingTop();
        }
    }

    /**
     * Full width or height, with padding included.
     */
    @Override
    public final int getTotalSpace() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getWidth();
            default:
                return this.layoutManager.getHeight();
        }
    }

    /**
     * Usable space between the paddings: a height of 1920 minus a top of 24 and a bottom of 48
     * gives 1848.
     */
    @Override
    public final int getTotalSpaceWithoutPadding() {
        switch (this.orientation) {
            case 0:
                androidx.recyclerview.widget.RecyclerView.LayoutManager horizontalManager = this.layoutManager;
                return (horizontalManager.getWidth() - horizontalManager.getPaddingLeft()) - horizontalManager.getPaddingRight();
            default:
                androidx.recyclerview.widget.RecyclerView.LayoutManager verticalManager = this.layoutManager;
                return (verticalManager.getHeight() - verticalManager.getPaddingTop()) - verticalManager.getPaddingBottom();
        }
    }

    /**
     * Shifts every attached child along the axis by amount pixels; a negative amount moves them
     * toward the start.
     */
    @Override
    public final void offsetChildren(int amount) {
        switch (this.orientation) {
            case 0:
                this.layoutManager.offsetChildrenHorizontal(amount);
                return;
            default:
                this.layoutManager.offsetChildrenVertical(amount);
                return;
        }
    }
}
