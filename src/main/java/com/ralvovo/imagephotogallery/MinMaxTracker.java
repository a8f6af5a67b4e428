/*
 * Keeps the last pair passed to update and derives min and max from it. When reversed is set, the
 * first value becomes max and the second becomes min. Integer.MIN_VALUE in either position leaves
 * that bound unchanged.
 */
package com.ralvovo.imagephotogallery;

public final class MinMaxTracker {
    public int min;
    public int max;
    public int rawFirst;
    public int rawSecond;
    public int lastFirst;
    public int lastSecond;
    public boolean reversed;
    public boolean hasValue;

    public final void update(int raw1, int raw2) {
        this.rawFirst = raw1;
        this.rawSecond = raw2;
        this.hasValue = true;
        // For example, reversed with update(10, 3) gives min 3 and max 10, while update(MIN_VALUE,
        // 3) changes only min.
        if (this.reversed) {
            if (raw2 != Integer.MIN_VALUE) {
                this.min = raw2;
            }
            if (raw1 != Integer.MIN_VALUE) {
                this.max = raw1;
            }
        } else {
            if (raw1 != Integer.MIN_VALUE) {
                this.min = raw1;
            }
            if (raw2 != Integer.MIN_VALUE) {
                this.max = raw2;
            }
        }
    }
}
