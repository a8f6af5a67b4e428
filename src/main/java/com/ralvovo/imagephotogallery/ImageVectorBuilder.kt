package com.ralvovo.imagephotogallery

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Lets Java build an ImageVector: Compose's ImageVector.Builder takes value-class sizes and colours
 * that Java cannot pass. mask marks the arguments left at their defaults (32 tint colour, 64 blend
 * mode, 128 auto-mirror); a tint blend mode other than the default is not supported here.
 */
class ImageVectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int
) {
    @JvmField
    val builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        autoMirror = if (mask and 128 != 0) false else autoMirror
    )

    fun build(): ImageVector = builder.build()

    companion object {
        /** Adds a path filled with brush; mask 2 keeps the default fill type. */
        @JvmStatic
        fun addPath(target: ImageVectorBuilder, nodes: List<PathNode>, brush: SolidColorBrush?, mask: Int) {
            target.builder.addPath(pathData = nodes, fill = brush?.brush)
        }
    }
}

/** A solid-colour brush made from a packed colour, for Java callers. */
class SolidColorBrush(color: Long) {
    @JvmField
    val brush: Brush = SolidColor(Color(color.toULong()))
}

/** Defaults of vector paths for Java callers. */
object VectorDefaults {
    /** PathFillType.NonZero. */
    @JvmField
    val defaultFillType: Int = 0
}
