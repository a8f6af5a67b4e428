package com.ralvovo.imagephotogallery

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Keeps the inputs a min/max-lines constraint is measured with: direction, resolved style, density
 * and font resolver. Plain stand-in of Compose foundation's internal constrainer, so the cache
 * lookup compiles; it measures nothing itself.
 */
class LinesConstrainer(
    @JvmField val layoutDirection: LayoutDirection,
    @JvmField val resolvedStyle: TextStyleSpec,
    @JvmField val density: Density,
    @JvmField val fontResolver: FontFamily.Resolver,
) {
    companion object {
        /** The last constrainer created, reused while its inputs stay the same. */
        @JvmField var lastInstance: LinesConstrainer? = null
    }
}

/** Resolves a style's defaults for a layout direction. Stand-in: the style is used as given. */
object TextStyleResolver {
    fun resolveDefaults(style: TextStyleSpec, direction: LayoutDirection): TextStyleSpec = style
}
