package com.ralvovo.imagephotogallery

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorPath

/**
 * Lets Java read the vector values Compose types with value classes (Java cannot call their
 * getters): sizes in dp as floats, colours as packed longs, and fill type, cap and join as their
 * ordinal codes.
 */
object VectorFields {
    @JvmStatic
    fun defaultWidth(vector: ImageVector): Float = vector.defaultWidth.value

    @JvmStatic
    fun defaultHeight(vector: ImageVector): Float = vector.defaultHeight.value

    @JvmStatic
    fun tintColor(vector: ImageVector): Long = vector.tintColor.value.toLong()

    /** The boxed BlendMode. */
    @JvmStatic
    fun tintBlendMode(vector: ImageVector): Any = vector.tintBlendMode

    /** 0 non-zero, 1 even-odd. */
    @JvmStatic
    fun fillType(path: VectorPath): Int = if (path.pathFillType == PathFillType.EvenOdd) 1 else 0

    /** 0 butt, 1 round, 2 square. */
    @JvmStatic
    fun strokeLineCap(path: VectorPath): Int = when (path.strokeLineCap) {
        StrokeCap.Round -> 1
        StrokeCap.Square -> 2
        else -> 0
    }

    /** 0 miter, 1 round, 2 bevel. */
    @JvmStatic
    fun strokeLineJoin(path: VectorPath): Int = when (path.strokeLineJoin) {
        StrokeJoin.Round -> 1
        StrokeJoin.Bevel -> 2
        else -> 0
    }
}
