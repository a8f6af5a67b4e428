/*
 * Redeclares the three ViewPager page-change callbacks, so an implementer must supply the
 * scroll-state, scrolled and selected handlers.
 */
package com.ralvovo.imagephotogallery;

public interface PageChangeListener extends androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(
            int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
