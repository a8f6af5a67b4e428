package com.ralvovo.imagephotogallery

import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Compose foundation-layout's size and padding modifiers for the flattened Java code, which cannot
 * call their Dp-taking forms (their JVM names are mangled). Sizes are in dp; NaN leaves a bound
 * unspecified.
 */
object SizeModifiers {
    @JvmStatic
    fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float): Modifier =
        modifier.sizeIn(minWidth.dp, minHeight.dp, maxWidth.dp, maxHeight.dp)

    @JvmStatic
    fun withMinSize(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
        modifier.defaultMinSize(minWidth.dp, minHeight.dp)

    /** Pads by the given padding: its direction-free sides are top and bottom, the others left and right. */
    @JvmStatic
    fun withPadding(modifier: Modifier, padding: MeasurementProvider): Modifier =
        modifier.absolutePadding(
            padding.getWidthForDirection(LayoutDirection.Ltr).dp,
            padding.intrinsicWidth.dp,
            padding.getHeightForDirection(LayoutDirection.Ltr).dp,
            padding.intrinsicHeight.dp
        )
}
