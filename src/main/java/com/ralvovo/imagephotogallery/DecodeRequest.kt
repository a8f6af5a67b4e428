package com.ralvovo.imagephotogallery

import android.graphics.Paint
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source

/*
 * Plain stand-ins of the image loader's decode internals (that loader isn't served), so the
 * bitmap decode step in ActionLambda compiles: the decode job, its byte source, the EXIF result
 * and a source wrapper that keeps read errors for later.
 */

/** Where a decode job's bytes come from, and what is known about them (e.g. ResourceMetadata). */
interface DecodeSource {
    fun source(): BufferedSource
    fun metadata(): Any?
}

/** The density of an image read from app resources. */
class ResourceMetadata(@JvmField val packageName: String, @JvmField val resId: Int, @JvmField val density: Int)

/** One decode job: the bytes, the options, and the EXIF policy (0 ignore, 1 supported types, 2 always). */
class DecodeRequest(@JvmField val imageSource: DecodeSource, @JvmField val options: ResultKey, @JvmField val exifPolicy: Int)

/** An image's EXIF mirroring and rotation. */
class ExifOrientation(@JvmField val isFlipped: Boolean, @JvmField val rotationDegrees: Int) {
    companion object {
        @JvmField
        val NONE = ExifOrientation(false, 0)
    }
}

object ExifMimeTypes {
    /** The image types whose EXIF data is read under policy 1. */
    @JvmField
    val supported = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}

object DecoderPaint {
    @JvmField
    val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
}

/** Keeps the first read failure instead of throwing it, so it can be rethrown after decoding. */
class ExceptionCatchingSource(delegate: Source) : ForwardingSource(delegate) {
    @JvmField
    var exception: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long {
        try {
            return super.read(sink, byteCount)
        } catch (e: Exception) {
            exception = e
            throw e
        }
    }
}

object TargetSize {
    /** The image's own size: both sides undefined. */
    @JvmField
    val ORIGINAL = Size2(UndefinedDimension.UNDEFINED, UndefinedDimension.UNDEFINED)
}

object Dimensions {
    /** A side in pixels; an undefined side fills (scale 1) or fits (scale 2) without limit. */
    @JvmStatic
    fun toPx(dimension: Dimension2, scale: Int): Int = when {
        dimension is PixelDimension -> dimension.pixels
        AnalyticsLogger.ordinalOf(scale) == 0 -> Int.MIN_VALUE
        else -> Int.MAX_VALUE
    }
}
