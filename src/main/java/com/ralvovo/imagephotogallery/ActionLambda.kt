/*
 * Runs one of many small zero-argument actions, chosen by the kind code, on a payload cast to the
 * type that branch needs. Some branches return a value, such as a new object, a system service, a
 * stored value or a boolean check. Others run a side effect and fall through to return Unit. Kind
 * 5 decodes an image in two passes over one buffered source: first it reads bounds and EXIF
 * orientation, then it picks the config, sample size and density scaling, decodes, and may rotate
 * or mirror the result. A payload of the wrong type fails with a ClassCastException.
 */
package com.ralvovo.imagephotogallery

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import java.io.File
import kotlin.math.roundToInt
import androidx.exifinterface.media.ExifInterface
import okio.buffer
import kotlinx.coroutines.cancel

class ActionLambda(private val payload: Any?, private val kind: Int) : kotlin.jvm.internal.Lambda<Any?>(0), Function0<Any?> {
    @Suppress("unused")
    override fun invoke(): Any? {
        when (kind) {
            0 -> (payload as ScopeCarrier).scope.cancel(null)
            6 -> return payload as Rect2
            // Builds a tree reader from the holder's context and the URI of its file wrapper.
            7 -> return DocumentTreeReader((payload as FileStorageHolder).context, (payload as FileStorageHolder).fileCompat.toUri())
            8 -> return FileStorageHolder((payload as DocumentFileWrapper).context, (payload as DocumentFileWrapper))
            9 -> return DrawableCallbackAdapter((payload as DrawableState), 1)
            14 -> {
                val state = payload as ItemAnimationState
                // The active flag is read from a state value and cast to Boolean. The animation is
                // stopped only once the item is inactive, and a missing animation is skipped.
                if (! (state.isActive.value as Boolean)) {
                    state.animation?.stop()
                }
            }
            15 -> {
                val valueStore = (payload as ItemBuffer).sharedItems.delegate as ManagedValuesStore
                // A released store is never entered. A second entry is reported but still goes
                // ahead, so enter runs again and entered stays true.
                if (!valueStore.released) {
                    if (valueStore.entered) {
                        RuntimeLogger.reportError("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    valueStore.enter()
                    valueStore.entered = true
                }
            }
            16 -> (payload as Disposable3).dispose()
            17 -> return (payload as ValueCell).value
            18 -> return (payload as InstanceFactory).create()
            19 -> {
                val popup = payload as PopupWindowLayout
                val coordinates = PopupWindowLayout.parentCoordinates(popup)
                // True only when the parent coordinates exist, are attached and the popup content
                // size is known. Any missing piece gives false.
                return coordinates != null && coordinates.isAttached && popup.popupContentSize != null
            }
            20 -> {
                val file = (payload as DispatchLambda2).invoke() as File
                // Rejects any file whose name after the last dot is not preferences_pb. A name
                // with no dot yields an empty extension, so it fails with IllegalStateException.
                check(file.name.substringAfterLast('.', "").equals("preferences_pb"), { "File extension for file: $file does not match required extension for Preferences file: preferences_pb" })
                return file.absoluteFile
            }
            21 -> {
                val node = payload as PositionedDispatcher
                // The pending schedule is cleared before dispatching, so the node is no longer
                // marked as scheduled while dispatch runs.
                node.scheduled = null
                Trace.beginSection("OnPositionedDispatch")
                // The finally block closes the trace section even if dispatch throws, which keeps
                // begin and end calls paired.
                try {
                    node.dispatch()

                } finally {
                    Trace.endSection()
                }
            }
            22 -> return (payload as DocumentTreeReader).context.contentResolver
            23 -> {
                val element = (payload as SubcomposeHolder).state()
                val node = element.root
                val childCount = node.children().list.size
                // Slot states are marked and a remeasure is requested only when the live child
                // count differs from the last known count.
                if (element.knownChildCount != childCount) {
                    val offsetStates = element.slotStates
                    val slotValues = offsetStates.values
                    val packedPositions = offsetStates.metadata
                    // Metadata is scanned one 64-bit word at a time, and blockLimit is the index
                    // of the last word visited. With fewer than two words nothing is scanned.
                    val blockLimit = packedPositions.size - 2
                    if (blockLimit >= 0) {
                        var blockIndex = 0
                        while (true) {
                            var packedValue = packedPositions[blockIndex]
                            // A block holds eight one-byte slot markers; a clear high bit marks a used slot.
                            val dirtyBlock = (((packedValue.inv() shl 7) and packedValue) and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L
                            if (dirtyBlock) {
                                // Gives 8 for each block before the last and 7 for the last. With
                                // blockLimit 2 at blockIndex 0, (0 - 2).inv() is 1 and 1 ushr 31
                                // is 0, giving 8. At blockIndex 2 the difference is 0, its inverse
                                // is -1 and -1 ushr 31 is 1, giving 7.
                                val slotsInBlock = 8 - ((blockIndex - blockLimit).inv() ushr 31)
                                for (offset in 0 until slotsInBlock) {
                                    // The low byte is the current slot's marker. Shifting right by
                                    // 8 after each slot brings the next marker down.
                                    if ((packedValue and 255L) < 128L) {
                                        (slotValues[(blockIndex shl 3) + offset] as ItemAnimationState).needsUpdate = true
                                    }
                                    packedValue = packedValue shr 8
                                }
                                // Only the last block is short, so the scan ends after it.
                                if (slotsInBlock != 8) {
                                    break
                                }
                            }
                            if (blockIndex == blockLimit) {
                                break
                            }
                            blockIndex += 1
                        }
                    }
                    // Nodes with a lookahead root get a lookahead remeasure and others get a
                    // normal one. Either request is skipped when one is already pending.
                    if (node.lookaheadRoot != null) {
                        if (!node.layoutDelegate.lookaheadMeasurePending) {
                            LayoutNodeHolder.requestLookaheadRemeasure(node, false, 7)
                        }
                    } else if (!node.measurePending()) {
                        LayoutNodeHolder.requestRemeasure(node, false, 7)
                    }
                }
            }
            // The connection is made for the holder's view with fullEditor set to false.
            24 -> return BaseInputConnection((payload as InputViewHolder).view, false)
            13 -> {
                val modifier = (payload as LayoutNodeHolder).layoutDelegate
                // Both the measure delegate and, if present, the lookahead delegate are flagged,
                // so their children are revisited.
                modifier.measureDelegate.childrenDirty = true
                modifier.lookaheadDelegate?.childrenDirty = true
            }
            12 -> return ((payload as AlbumCache).payload as View).context.getSystemService("input_method") as InputMethodManager
            11 -> (payload as CallbackTarget).onCallback()
            10 -> {
                val lock = DataStoreFactory.activeFilesLock
                val path = (payload as File).absolutePath
                // activeFiles is changed here only while holding the registry lock.
                synchronized(lock) {
                    DataStoreFactory.activeFiles.remove(path)
                }
            }
            5 -> {
                val fetchData = payload as DecodeRequest
                val dataSource = fetchData.imageSource
                // The wrapper holds a read exception that is rethrown after each decoding step.
                // Buffering lets the same bytes be peeked twice and then consumed once.
                val buffered = ExceptionCatchingSource(dataSource.source())
                val snapshot = buffered.buffer()
                BitmapFactory.Options().apply {
                    this.inJustDecodeBounds = true
                    // In this first pass, inJustDecodeBounds fills outWidth, outHeight and
                    // outMimeType without allocating pixels. peek leaves the buffered bytes in
                    // place for the later reads.
                    BitmapFactory.decodeStream(snapshot.peek().inputStream(), null, this)
                    buffered.exception?.let { throw it }
                    this.inJustDecodeBounds = false
                    val newInMimeType = this.outMimeType
                    // Policy 0 ignores EXIF, policy 1 reads it only for MIME types in the
                    // supported list, and policy 2 always reads it. Any other ordinal throws.
                    val policy = AnalyticsLogger.ordinalOf(fetchData.exifPolicy)
                    val orientation = if (policy == 0) {
                        ExifOrientation.NONE
                    } else if (policy == 1 && (newInMimeType == null || newInMimeType !in ExifMimeTypes.supported)) {
                        ExifOrientation.NONE
                    } else if (policy == 1 || policy == 2) {
                        // EXIF is read from another peek of the same buffer. A missing tag
                        // defaults to ORIENTATION_NORMAL, which gives no flip and 0 degrees.
                        val exif = ExifInterface(snapshot.peek().inputStream())
                        val exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                        // Orientation values 2, 4, 5 and 7 are the mirrored EXIF orientations.
                        val isFlipped = exifOrientation == 2 || exifOrientation == 7 || exifOrientation == 4 || exifOrientation == 5
                        // A mirrored value and its plain pair share one rotation: 3 and 4 give
                        // 180, 5 and 8 give 270, and 6 and 7 give 90. For example, 7 becomes a
                        // flip plus 90 degrees.
                        val rotationDegrees = when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                            3, 4 -> 180
                            5, 8 -> 270
                            6, 7 -> 90
                            else -> 0
                        }
                        ExifOrientation(isFlipped, rotationDegrees)
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                    buffered.exception?.let { throw it }

                    // Sets the preferred config.
                    this.inMutable = false
                    val options = fetchData.options
                    val colorSpace = options.colorSpace
                    if (colorSpace != null) {
                        this.inPreferredColorSpace = colorSpace
                    }
                    this.inPremultiplied = options.premultipliedAlpha
                    val isFlipped2 = orientation.isFlipped
                    val rotationDegrees2 = orientation.rotationDegrees
                    var config = options.config
                    // Bitmap.Config.HARDWARE always returns a HARDWARE bitmap, which is not mutable.
                    if ((isFlipped2 || rotationDegrees2 > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                        config = Bitmap.Config.ARGB_8888
                    }
                    // Disable the alpha channel for opaque images that decode to RGBA_8888.
                    if (options.allowRgb565 && config == Bitmap.Config.ARGB_8888 && this.outMimeType == "image/jpeg") {
                        config = Bitmap.Config.RGB_565
                    }
                    this.inPreferredConfig = if (this.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        // If decoding an RGBA_F16 bitmap and the preferred config is not Bitmap.Config.HARDWARE
                        // then use BitmapFactory.Options.inPreferredConfig to preserve the RGBA_F16 config.
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }

                    // Choose the sample size and density scaling for the requested size.
                    val metadata = dataSource.metadata()
                    val context = options.context
                    val size = options.size
                    // Resource images at original size keep every pixel, and BitmapFactory scales
                    // them from the resource density to the display density.
                    if (metadata is ResourceMetadata && size == TargetSize.ORIGINAL) {
                        this.inSampleSize = 1
                        this.inScaled = true
                        this.inDensity = metadata.density
                        this.inTargetDensity = context.resources.displayMetrics.densityDpi
                    } else {
                        val decodedWidth = this.outWidth
                        val decodedHeight = this.outHeight
                        // When the first pass gets no positive bounds, the image is decoded at
                        // full size with no scaling.
                        if (decodedWidth > 0 && decodedHeight > 0) {
                            // For a 90 or 270 degree rotation, width and height are swapped so the
                            // target is matched against the image as it will be shown.
                            val isSideways = rotationDegrees2 == 90 || rotationDegrees2 == 270
                            val srcWidth = if (isSideways) decodedHeight else decodedWidth
                            val srcHeight = if (isSideways) decodedWidth else decodedHeight
                            val scale = options.scale
                            val dstWidth = if (size == TargetSize.ORIGINAL) srcWidth else Dimensions.toPx(size.width, scale)
                            val dstHeight = if (size == TargetSize.ORIGINAL) srcHeight else Dimensions.toPx(size.height, scale)
                            // highestOneBit rounds each ratio down to a power of two. Fitting
                            // 4000x3000 into 1000x1000 gives ratios 4 and 2, since 3 rounds down
                            // to 2.
                            val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                            val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                            // Ordinal 0 takes the smaller ratio and ordinal 1 the larger, so the
                            // example samples by 2 or by 4. A ratio below 1 becomes 0 and is
                            // raised to 1.
                            var sampleSize = when (AnalyticsLogger.ordinalOf(scale)) {
                                0 -> minOf(widthRatio, heightRatio)
                                1 -> maxOf(widthRatio, heightRatio)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            if (sampleSize < 1) {
                                sampleSize = 1
                            }
                            this.inSampleSize = sampleSize
                            val sampled = sampleSize.toDouble()
                            // These are the scale factors left after sampling. With sample size 2
                            // the example decodes to 2000x1500, giving 0.5 and about 0.667.
                            val widthScale = dstWidth / (srcWidth / sampled)
                            val heightScale = dstHeight / (srcHeight / sampled)
                            // Ordinal 0 takes the larger factor, about 0.667 in the example, and
                            // ordinal 1 the smaller. Each pairs with the matching sample choice
                            // above.
                            var scaleFactor = when (AnalyticsLogger.ordinalOf(scale)) {
                                0 -> maxOf(widthScale, heightScale)
                                1 -> minOf(widthScale, heightScale)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // When inexact sizes are allowed, upscaling is dropped and the sampled
                            // bitmap is kept as it is.
                            if (options.allowInexactSize && scaleFactor > 1.0) {
                                scaleFactor = 1.0
                            }
                            val unscaled = scaleFactor == 1.0
                            this.inScaled = !unscaled
                            if (!unscaled) {
                                if (scaleFactor > 1.0) {
                                    // BitmapFactory scales by inTargetDensity divided by
                                    // inDensity. Fixing one side at Int.MAX_VALUE keeps the other
                                    // within Int range while the ratio equals the factor, so a
                                    // 0.667 downscale gets a target of about Int.MAX_VALUE times
                                    // 0.667.
                                    this.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                                    this.inTargetDensity = Int.MAX_VALUE
                                } else {
                                    this.inDensity = Int.MAX_VALUE
                                    this.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                                }
                            }
                        } else {
                            this.inSampleSize = 1
                            this.inScaled = false
                        }
                    }

                    // Decode the bitmap and perform the transformations.
                    val bitmap = snapshot.use {
                        // The second pass consumes the buffer and closes it through use. The
                        // options now carry the chosen config, sample size and density.
                        BitmapFactory.decodeStream(it.inputStream(), null, this)
                    }
                    buffered.exception?.let { throw it }

                    checkNotNull(bitmap) {
                        "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                    }

                    // Apply the display density.
                    bitmap.density = context.resources.displayMetrics.densityDpi
                    // Rotate or reflect the bitmap if necessary.
                    var result = bitmap
                    if (isFlipped2 || rotationDegrees2 > 0) {
                        // Mirroring is applied before rotation, and both turn around the bitmap
                        // centre.
                        val matrix = Matrix()
                        val px = result.width / 2f
                        val py = result.height / 2f
                        if (isFlipped2) matrix.postScale(-1f, 1f, px, py)
                        if (rotationDegrees2 > 0) matrix.postRotate(rotationDegrees2.toFloat(), px, py)

                        // Align the top left of the transformed bitmap with the origin of the canvas.
                        val rectF = RectF(0f, 0f, result.width.toFloat(), result.height.toFloat())
                        matrix.mapRect(rectF)
                        // Rotating a 200x100 bitmap by 90 degrees about (100, 50) maps its bounds
                        // to left 50, top -50, right 150, bottom 150. It is therefore moved by (50
                        // left, 50 down) to fill the new 100x200 bitmap.
                        if (rectF.left != 0f || rectF.top != 0f) {
                            matrix.postTranslate(-rectF.left, -rectF.top)
                        }

                        val inWidth: Int
                        val inHeight: Int
                        // Sideways rotations swap the output size to match the mapped bounds.
                        if (rotationDegrees2 == 90 || rotationDegrees2 == 270) {
                            inWidth = bitmap.height
                            inHeight = bitmap.width

                        } else {
                            inWidth = bitmap.width
                            inHeight = bitmap.height
                        }
                        val config1 = result.config
                        // A bitmap whose config is null is redrawn as ARGB_8888.
                        val safeConfig = config1 ?: Bitmap.Config.ARGB_8888
                        val rotated = Bitmap.createBitmap(
                            inWidth,
                            inHeight,
                            safeConfig
                        )
                        val canvas = Canvas(rotated)
                        canvas.drawBitmap(result, matrix, DecoderPaint.paint)
                        // The decoded bitmap is recycled once it has been drawn, and only the
                        // transformed copy is kept.
                        result.recycle()
                        result = rotated
                    }
                val resources = context.resources
                val drawable = BitmapDrawable(resources, result)
                // The second argument is true when the decode was subsampled or density-scaled, so
                // the pixel size differs from the source.
                return ThumbnailDrawable(drawable, this.inSampleSize > 1 || this.inScaled)
                }
            }
            3 -> return (payload as LocalDefaultSupplier).invoke()
            1 -> payload as PendingAction
            2 -> {
                payload as androidx.compose.animation.core.Transition<*>
                // True only when both the current and target states are PostExit, so the exit has
                // finished and is not heading back.
                return payload.currentState === androidx.compose.animation.EnterExitState.PostExit && payload.targetState === androidx.compose.animation.EnterExitState.PostExit
            }
            4 -> return (payload as LazyValueOwner).lazyValue.value
            else -> {
                (payload as InvalidationTrigger).signal.value = Unit
            }

        }
        // Side-effect branches fall through to here and return Unit.
        return Unit
    }
}
