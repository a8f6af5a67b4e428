package com.ralvovo.imagephotogallery

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref

/** Corner radii of a border's inner edge: each radius shrunk by the stroke width, never below 0. */
object CornerMath {
    @JvmStatic
    fun shrink(width: Float, radius: CornerRadius): CornerRadius =
        CornerRadius(Math.max(0.0f, radius.x - width), Math.max(0.0f, radius.y - width))
}

/** Draws the content, then the cached border bitmap at the outline bounds, tinted when a tint is given. */
class CachedBorderDraw(
    @JvmField val bounds: Rect,
    @JvmField val bitmapRef: Ref.ObjectRef<ImageBitmap>,
    @JvmField val packedSize: Long,
    @JvmField val tint: ColorFilter?
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        val size = IntSize((packedSize shr 32).toInt(), (packedSize and 0xffffffffL).toInt())
        scope.translate(bounds.left, bounds.top) {
            drawImage(bitmapRef.element, srcSize = size, dstSize = size, colorFilter = tint)
        }
    }
}

/** Draws the content, then fills a path with the brush: kind 4 takes a generic outline's path, kind 3 a path. */
class DrawCallback(@JvmField val kind: Int, @JvmField val target: Any, @JvmField val brush: Brush) :
    Function1<ContentDrawScope, Unit> {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        val path = if (kind == 4) (target as Outline.Generic).path else target as Path
        scope.drawPath(path, brush)
    }
}

/**
 * Draws the content, then a round-rect border with one corner radius: filled over the whole area
 * when the strokes would cover it, else stroked on the rect inset by half a stroke.
 */
class RoundBorderDraw(
    @JvmField val fillArea: Boolean,
    @JvmField val brush: Brush,
    val cornerRadius: CornerRadius,
    @JvmField val halfStroke: Float,
    @JvmField val strokeWidth: Float,
    val topLeft: Offset,
    val borderSize: Size,
    @JvmField val stroke: Stroke
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        if (fillArea) {
            scope.drawRoundRect(brush, cornerRadius = cornerRadius)
        } else {
            scope.drawRoundRect(brush, topLeft, borderSize, CornerMath.shrink(halfStroke, cornerRadius), style = stroke)
        }
    }
}

/** Draws the content, then a rectangle border at offset with the given size and style. */
class RectBorderDraw(
    @JvmField val brush: Brush,
    val offset: Offset,
    val size: Size,
    @JvmField val style: DrawStyle
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        scope.drawRect(brush, offset, size, style = style)
    }
}
