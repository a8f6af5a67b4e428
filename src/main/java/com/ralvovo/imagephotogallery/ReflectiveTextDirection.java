/*
 * Reads a TextView's text direction heuristic and horizontal-scrolling flag by calling its getters
 * by name through invokeAndReturnWithDefault, passing FIRSTSTRONG_LTR and Boolean.FALSE as the
 * defaults.
 */
package com.ralvovo.imagephotogallery;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class ReflectiveTextDirection extends TextDirectionDelegate {
    @Override
    public void applyTextDirection(StaticLayout.Builder builder, TextView builderCompat) {
        // The result is cast, so any other returned type throws ClassCastException here.
        builder.setTextDirection((TextDirectionHeuristic) TextDirectionDelegate.invokeAndReturnWithDefault(builderCompat, "getTextDirectionHeuristic", TextDirectionHeuristics.FIRSTSTRONG_LTR));
    }

    @Override
    public boolean isHorizontallyScrollable(TextView textView) {
        // The result is unboxed, so a null or non-Boolean result throws here.
        return (Boolean) TextDirectionDelegate.invokeAndReturnWithDefault(textView, "getHorizontallyScrolling", Boolean.FALSE);
    }
}
