/*
 * Holds a TextPaint preset to text size 10 and one ThreadLocal shared by all instances.
 */
package com.ralvovo.imagephotogallery;

import android.text.TextPaint;

public final class TextMeasurer {
    public final TextPaint textPaint = new TextPaint();
    public static final ThreadLocal threadLocalBuilder = new ThreadLocal<>();


    public TextMeasurer() {
        textPaint.setTextSize(10f);
    }
}
