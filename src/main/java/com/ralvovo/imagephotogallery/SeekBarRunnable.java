/*
 * Runnable for an IndicatorSeekBar that acts by mode: 0 requests a new layout, and any other value
 * clears the OoooooO flag and then calls OooO00o.
 */
package com.ralvovo.imagephotogallery;

import com.ralvovo.imagephotogallery.VideoPlay.IndicatorSeekBar;

public final class SeekBarRunnable implements Runnable {

    public final int mode;
    public final IndicatorSeekBar seekBar;

    public SeekBarRunnable(IndicatorSeekBar seekBar, int i) {
        mode = i;
        this.seekBar = seekBar;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                seekBar.requestLayout();
                break;
            default:
                seekBar.OoooooO = false;
                seekBar.OooO00o();
                break;
        }
    }
}
