/*
 * Snapshots every setting of an IndicatorSeekBar as plain fields that a caller edits before
 * copying them back onto the bar. The constructor reads each value from seekBar, so a field left
 * alone keeps the bar's current value. Nothing here validates or applies anything: clamping,
 * paints and thumb placement change only when the bar's initParams, initPaints and initLocations
 * run after the copy-back. IndicatorSeekBar.getConfigBuilder creates one lazily and caches it.
 */
package com.ralvovo.imagephotogallery.VideoPlay;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Settings for an IndicatorSeekBar, filled in by the caller and then copied onto seekBar. It
 * starts from the bar's current values.
 */
public final class IndicatorConfigBuilder {
    public final IndicatorSeekBar seekBar;
    /**
     * These are raw copies, so a max below min or an out-of-range progress passes here; initParams
     * later fixes it, e.g. min 2 with max 1 becomes max 2 and range 1.
     */
    public float min;
    public float max;
    public float progress;
    /**
     * Makes initLocations ignore left and right padding when placing the track.
     */
    public boolean clearPadding;
    /**
     * Setting this, or clearing userSeekable, makes the bar ignore every touch.
     */
    public boolean forbidUserSeek;
    /**
     * Unless this is set and onlyThumbDraggable is not, a touch-down farther than thumbSize from
     * the thumb centre is ignored.
     */
    public boolean touchToSeek;
    /**
     * Picks one-decimal labels over whole numbers, e.g. 1.25 shows as 1.3.
     */
    public boolean floatProgress;
    public boolean showIndicator;
    public int indicatorType;
    public int indicatorColor;
    public int indicatorTextColor;
    public int indicatorTextSize;
    public View indicatorCustomView;
    public View indicatorTopContentView;
    public int backgroundTrackColor;
    public int backgroundTrackSize;
    public int progressTrackColor;
    public int progressTrackSize;
    public boolean trackRoundedCorners;
    public int thumbColor;
    /**
     * In pixels; initLocations starts the track half a thumb in and shortens it by one thumbSize.
     */
    public int thumbSize;
    /**
     * When non-null, the bar draws this, bounded to thumbSize, instead of a circle in thumbColor.
     */
    public Drawable thumbDrawable;
    public boolean thumbProgressStay;
    public int tickCount;
    public int tickType;
    public int tickColor;
    public int tickSize;
    public boolean tickOnThumbLeftHide;
    public boolean tickHideBothEnds;
    public Drawable tickDrawable;
    /**
     * This is the same array as the bar's, so editing its elements changes the bar before any
     * copy-back.
     */
    public String[] tickTexts;
    public int tickTextsColor;
    public int tickTextsSize;
    public Typeface tickTextsTypeface;
    /**
     * Appended to the thumb label; the bar treats null as empty.
     */
    public String valueSuffix;
    public String leftEndText;
    public String rightEndText;
    public int thumbTextColor;
    public boolean showThumbText;
    public boolean indicatorStay;
    public boolean rtl;
    public boolean seekSmoothly;
    public boolean onlyThumbDraggable;
    public boolean userSeekable;

    public IndicatorConfigBuilder(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
        this.min = seekBar.min;
        this.max = seekBar.max;
        this.progress = seekBar.progress;
        this.clearPadding = seekBar.clearPadding;
        this.forbidUserSeek = seekBar.forbidUserSeek;
        this.touchToSeek = seekBar.touchToSeek;
        this.floatProgress = seekBar.floatProgress;
        this.showIndicator = seekBar.showIndicator;
        this.indicatorType = seekBar.indicatorType;
        this.indicatorColor = seekBar.indicatorColor;
        this.indicatorTextColor = seekBar.indicatorTextColor;
        this.indicatorTextSize = seekBar.indicatorTextSize;
        this.indicatorCustomView = seekBar.indicatorCustomView;
        this.indicatorTopContentView = seekBar.indicatorTopContentView;
        this.backgroundTrackColor = seekBar.backgroundTrackColor;
        this.backgroundTrackSize = seekBar.backgroundTrackSize;
        this.progressTrackColor = seekBar.progressTrackColor;
        this.progressTrackSize = seekBar.progressTrackSize;
        this.trackRoundedCorners = seekBar.trackRoundedCorners;
        this.thumbColor = seekBar.thumbColor;
        this.thumbSize = seekBar.thumbSize;
        this.thumbDrawable = seekBar.thumbDrawable;
        this.thumbProgressStay = seekBar.thumbProgressStay;
        this.tickCount = seekBar.tickCount;
        this.tickType = seekBar.tickType;
        this.tickColor = seekBar.tickColor;
        this.tickSize = seekBar.tickSize;
        this.tickOnThumbLeftHide = seekBar.tickOnThumbLeftHide;
        this.tickHideBothEnds = seekBar.tickHideBothEnds;
        this.tickDrawable = seekBar.tickDrawable;
        this.tickTexts = seekBar.tickTexts;
        this.tickTextsColor = seekBar.tickTextsColor;
        this.tickTextsSize = seekBar.tickTextsSize;
        this.tickTextsTypeface = seekBar.tickTextsTypeface;
        this.valueSuffix = seekBar.valueSuffix;
        this.leftEndText = seekBar.leftEndText;
        this.rightEndText = seekBar.rightEndText;
        this.thumbTextColor = seekBar.thumbTextColor;
        this.showThumbText = seekBar.showThumbText;
        this.indicatorStay = seekBar.indicatorStay;
        this.rtl = seekBar.rtl;
        this.seekSmoothly = seekBar.seekSmoothly;
        this.onlyThumbDraggable = seekBar.onlyThumbDraggable;
        this.userSeekable = seekBar.userSeekable;
    }
}
