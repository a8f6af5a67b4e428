package com.ralvovo.imagephotogallery;

import android.text.StaticLayout;
import android.widget.TextView;

/**
 * Per-platform text direction and scrolling queries used while laying out auto-sized text. Plain
 * stand-in of a library internal so the code compiles; each subclass answers both queries itself.
 */
public abstract class TextDirectionDelegate {
    public abstract void applyTextDirection(StaticLayout.Builder builder, TextView textView);

    public abstract boolean isHorizontallyScrollable(TextView textView);
}
