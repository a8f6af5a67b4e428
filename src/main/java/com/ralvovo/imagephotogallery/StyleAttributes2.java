/*
 * Reads four styled attributes into public fields; each field's current value serves as the
 * default when its attribute is absent.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class StyleAttributes2 {
    public float ratio;
    public int mode;
    public int count;
    public float offset;

    public final void readAttributes(Context context, AttributeSet attrs) {
        // Only attributes present in attrs are visited, by their index in the styleable; indices
        // 0, 1, 3 and 4 set fields and any other index is skipped.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PropertySet);
        final int attributeCount = ta.getIndexCount();
        for (int i = 0; i < attributeCount; i++) {
            int attr = ta.getIndex(i);
            if (attr == 1) {
                ratio = ta.getFloat(attr, ratio);
            } else if (attr == 0) {
                // The raw attribute value is an index into the mode table.
                mode = ta.getInt(attr, mode);
                mode = ModeTable.MODES[mode];
            } else if (attr == 4) {
                count = ta.getInt(attr, count);
            } else if (attr == 3) {
                offset = ta.getFloat(attr, offset);
            }
        }
        // recycle returns the TypedArray to the framework pool, so it must not be read after this
        // call.
        ta.recycle();
    }
}
