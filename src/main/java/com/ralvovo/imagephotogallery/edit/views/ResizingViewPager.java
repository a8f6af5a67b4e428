/*
 * A ViewPager that sizes its height to the page nearest the current scroll position and refuses
 * scrolls that no page change asked for. scrollTo passes only while scanScroll or smoothScrolling
 * is true. setCurrentItem sets scanScroll around the super call, and the listener keeps
 * smoothScrolling set from settling until idle.
 */
package com.ralvovo.imagephotogallery.edit.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ralvovo.imagephotogallery.AppState;

public class ResizingViewPager extends ViewPager {

    /**
     * Gate for scrollTo, true only during setCurrentItem or after setScanScroll(true).
     */
    public boolean scanScroll;
    /** True while a smooth scroll started by setCurrentItem runs; its frames come after that call. */
    public boolean smoothScrolling;

    public ResizingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        scanScroll = false;
        new AppState(this);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Any idle state clears smoothScrolling, even one reached without a settle.
                if (state == SCROLL_STATE_SETTLING && scanScroll) {
                    smoothScrolling = true;
                } else if (state == SCROLL_STATE_IDLE) {
                    smoothScrolling = false;
                }
            }
        });
    }

    @Override
    public final void setCurrentItem(int item, boolean smoothScroll) {
        // scrollTo is honored only while scanScroll is true, or while a smooth scroll started here
        // settles. Page changes therefore scroll only through this method or after
        // setScanScroll(true).
        scanScroll = true;
        super.setCurrentItem(item, smoothScroll);
        scanScroll = false;
        // Remeasures so that the height follows the newly chosen page.
        requestLayout();
    }

    @Override
    public void setCurrentItem(int item) {
        this.setCurrentItem(item, false);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass fixes getMeasuredWidth, which the child pass below needs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = 0;
        View child = null;

        // Pick the child closest to the current scroll position
        int minDif = Integer.MAX_VALUE;
        int currentX = getScrollX();
        for (int i = 0; i < getChildCount(); i++) {
            View lightBar = getChildAt(i);
            int diff = Math.abs(lightBar.getLeft() - currentX);
            if (diff < minDif) {
                child = lightBar;
                minDif = diff;
            }
        }

        if (child != null) {
            // The chosen child gets the pager's exact width and an unbounded height, so its
            // content decides the height. Example: with scrollX 1000, a child at left 1080 (diff
            // 80) beats one at left 0 (diff 1000).
            child.measure(
                    MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = child.getMeasuredHeight();
        }
        // With no child or a zero height the first measure stands; otherwise the pager is measured
        // again with that height fixed.
        if (height > 0) {
            super.onMeasure(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    public final void scrollTo(int x, int y) {
        if (scanScroll || smoothScrolling) {
            super.scrollTo(x, y);
        }
    }

    public void setScanScroll(boolean scanScroll) {
        this.scanScroll = scanScroll;
    }
}
