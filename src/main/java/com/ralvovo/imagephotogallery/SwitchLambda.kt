/*
 * Holds one Function1 class whose integer kind picks one of many unrelated behaviours for a single
 * captured target. Each kind is a separate callback: formatting for collection and map toString,
 * tree encoding, layout and semantics hooks, border drawing, list and grid scroll handling, and
 * preference pruning. invoke casts both the target and the argument to the types that kind
 * expects. A target or argument of the wrong type fails at the first cast with a
 * ClassCastException. The only state a call changes is state held by the target, such as caches,
 * pending scroll or flags, so calls share nothing except through their targets.
 */
package com.ralvovo.imagephotogallery

import android.graphics.Bitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CancellableContinuation
import okio.ForwardingFileSystem
import androidx.room.CoroutinesRoom
import com.canhub.cropper.CropImageActivity
import java.io.IOException
import java.util.Collections
import java.util.HashSet
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Callable
import okhttp3.internal.cache.DiskLruCache
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.jvm.internal.Ref

/**
 * target and kind are fixed at construction. Kinds 0 to 28 have their own branches, and any other
 * kind falls to the else branch, which expects a DescriptorBuilder argument and an
 * AnnotatedSerializer target.
 */
class SwitchLambda(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    override operator fun invoke(p1: Any?): Any? {
        // Every branch yields a value, even one run only for its side effects: Unit, null, a
        // boolean for continue-or-stop, or a computed result.
        return when (kind) {
            // An element that is the collection itself prints as a marker instead of calling its
            // own toString, which would recurse without end.
            0 -> if (p1 === (target as kotlin.collections.AbstractCollection<*>)) "(this Collection)" else p1.toString()
            1 -> {
                // Stores the node in the encoder under the innermost tag, the last one on
                // tagStack, so a tag must already be pushed.
                val node = p1 as JsonNode
                val encoder = target as TreeEncoder
                encoder.putElement(node, encoder.tagStack.last() as String)
                Unit
            }
            2 -> {
                // Key and value are checked for self-reference separately. For example, an entry
                // whose key is the map and whose value is 1 yields "(this Map)=1".
                val entry = p1 as Map.Entry<*, *>
                val map = target as kotlin.collections.AbstractMap<*, *>
                val key = entry.key
                val formatKey = if (key === map) "(this Map)" else key.toString()
                val value = entry.value
                val formatValue = if (value === map) "(this Map)" else value.toString()
                formatKey + "=" + formatValue
            }
            3 -> {
                // The Context is read from the composition local at each call, not when the lambda
                // is created.
                val coordinates = p1 as LayoutCoordinates
                val holder = target as BaseViewHolder
                holder.onItemViewHolderCreated.invoke(
                    coordinates,
                    holder.currentValueOf(LocalContext)
                )
                Unit
            }
            // Marks the element as a cursor selection handle anchored in the middle, with its
            // position taken from the provider at each call.
            4 -> {
                (p1 as SemanticsPropertyReceiver).set(
                    SemanticsKeys.selectionHandle,
                    HandleInfo(HandleKind.Cursor, (target as PositionProvider).position(), HandleAnchor.Middle, true)
                )
                Unit
            }
            5 -> {
                (p1 as androidx.sqlite.db.SupportSQLiteDatabase).setLocale(target as Locale)
                null
            }
            6 -> {
                // The effect scope is not used; the returned TaggedCallback with tag 5 wraps the
                // StateLoader.
                p1 as DisposableEffectScope
                TaggedCallback(target as StateLoader, 5)
            }
            7 -> {
                // Border drawing. The outline of node.shape at the current size chooses the
                // callback: an offscreen mask for Generic, a stroke or path for Rounded, and a
                // stroke or fill for Rectangle.
                val scope = p1 as CacheDrawScope
                val node = target as RadialValueGradient
                val borderWidth = node.borderWidth
                val result: DrawResult
                // A negative pixel width or a zero smaller side skips the border, so only the
                // content is drawn.
                if (scope.density * borderWidth >= 0.0f && scope.size.minDimension > 0.0f) {
                    // A border width of 0 still draws a 1 px hairline. Otherwise the pixel width
                    // is rounded up; for example, 1.5 at density 2 gives 3 px, and 1.2 at density
                    // 2 gives 3 px.
                    val strokePx = if (node.borderWidth == 0.0f) {
                        1.0f
                    } else {
                        Math.ceil((scope.density * node.borderWidth).toDouble()).toFloat()
                    }
                    // The stroke is capped at half the smaller side, rounded up. For example, a
                    // 100x7 size caps the stroke at ceil(3.5) = 4.
                    val strokeWidth = Math.min(strokePx, Math.ceil((scope.size.minDimension / 2.0f).toDouble()).toFloat())
                    // A stroke is centred on its path, so insetting by half the stroke keeps the
                    // whole stroke inside the size.
                    val halfStroke = strokeWidth / 2.0f
                    // Sizes and offsets are packed as two float bit patterns in one long
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or
                        (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // The inner size is the full size minus one whole stroke; for example, 100x60
                    // with a 4 px stroke gives 96x56.
                    val innerWidth = scope.size.width - strokeWidth
                    val innerHeight = scope.size.height - strokeWidth
                    val borderSize = (innerWidth.toRawBits().toLong() shl 32) or
                        (innerHeight.toRawBits().toLong() and 0xffffffffL)
                    val doubleStroke = strokeWidth * 2.0f
                    // When two strokes are wider than the smaller side, the border would cover the
                    // whole shape, so it is filled instead of stroked.
                    val fillArea = doubleStroke > scope.size.minDimension
                    val outline = node.shape.createOutline(scope.size, scope.layoutDirection, scope)
                    if (outline is Outline.Generic) {
                        val brush = node.brush
                        // With fillArea set, a generic outline skips the offscreen work and falls
                        // through to the DrawCallback with tag 4.
                        if (!fillArea) {
                            val tint: ColorFilter?
                            val config: Int
                            // A solid brush is rendered into an Alpha8 mask using an opaque copy
                            // of its colour, and the returned tint (SrcIn) restores the colour
                            // when drawn. Other brushes need a full Argb8888 bitmap with no tint.
                            if (brush is SolidColor) {
                                val color = brush.value.copy(alpha = 1.0f)
                                tint = ColorFilter.tint(color, BlendMode.SrcIn)
                                config = 1
                            } else {
                                config = 0
                                tint = null
                            }
                            val bounds = outline.path.getBounds()
                            // The cache is created on first use and kept on the node, and its path
                            // object is reused. reset is required so that geometry from an earlier
                            // draw does not remain.
                            if (node.cache == null) {
                                node.cache = BorderCache()
                            }
                            val cache = node.cache!!
                            var path = cache.borderPath
                            if (path == null) {
                                path = PathFactory.create()
                                cache.borderPath = path
                            }
                            val platformPath = (path as PathHolder).path.asComposePath()
                            platformPath.reset()
                            platformPath.addRect(bounds)
                            // platformPath becomes the bounds rectangle minus the outline, which
                            // is the area outside the shape. It is later cleared from the bitmap
                            // to cut off the outer half of the stroke.
                            platformPath.op(platformPath, outline.path, PathOperation.Difference)
                            val bitmapRef = Ref.ObjectRef<ImageBitmap>()
                            val right = bounds.right
                            val left = bounds.left
                            // The bitmap size is the outline bounds rounded up to whole pixels,
                            // with the width packed in the high 32 bits and the height in the low
                            // 32 bits. For example, bounds 0..10.2 by 0..5 give 11x5.
                            val width = Math.ceil((right - left).toDouble()).toFloat().toInt()
                            val bottom = bounds.bottom
                            val top = bounds.top
                            val packedSize = (width.toLong() shl 32) or
                                (Math.ceil((bottom - top).toDouble()).toFloat().toInt().toLong() and 0xffffffffL)
                            val cache2 = node.cache!!
                            var image = cache2.imageBitmap
                            var canvas = cache2.canvas
                            val currentConfig = if (image != null) image.getConfigType() else null
                            // An existing image whose config type is 0 counts as a match for
                            // either wanted config. Any other type must equal config, and a
                            // missing image never matches.
                            val configMatches = if (currentConfig == null || currentConfig != 0) {
                                val imageConfig = if (image != null) image.getConfigType() else null
                                imageConfig != null && config == imageConfig
                            } else {
                                true
                            }
                            // The cached bitmap is reused only when it is large enough and has the wanted config
                            var reusable = false
                            if (image != null && canvas != null) {
                                val scopeWidth = scope.size.width
                                val bitmap: Bitmap = image.bitmap
                                // Reuse compares the cached bitmap against scope.size, not against
                                // the packed bounds size, and also needs a canvas and a matching
                                // config.
                                if (!(scopeWidth > bitmap.width) &&
                                    !(scope.size.height > bitmap.height) &&
                                    configMatches
                                ) {
                                    reusable = true
                                }
                            }
                            if (!reusable) {
                                // A new bitmap of the packed size is made, and its canvas is
                                // stored next to it in the cache.
                                image = BitmapConfigHelper(ImageBitmap((packedSize shr 32).toInt(), (packedSize and 0xffffffffL).toInt(), if (config == 1) ImageBitmapConfig.Alpha8 else ImageBitmapConfig.Argb8888).asAndroidBitmap())
                                cache2.imageBitmap = image
                                canvas = Canvas(image.bitmap.asImageBitmap())
                                cache2.canvas = canvas
                            }
                            val offscreen = image!!
                            val offscreenCanvas = canvas!!
                            var drawScope = cache2.canvasDrawScope
                            if (drawScope == null) {
                                drawScope = CanvasDrawScope()
                                cache2.canvasDrawScope = drawScope
                            }
                            val dstSize = Size((packedSize shr 32).toInt().toFloat(), (packedSize and 0xffffffffL).toInt().toFloat())
                            val layoutDirection = scope.layoutDirection
                            // The cached CanvasDrawScope is pointed at the offscreen canvas,
                            // density, direction and size for this pass. Its previous values are
                            // restored afterwards, so the shared scope is left as it was found.
                            val drawParams = drawScope.drawParams
                            val prevDensity = drawParams.density
                            val prevLayoutDirection = drawParams.layoutDirection
                            val prevCanvas = drawParams.canvas
                            val prevSize = drawParams.size
                            drawParams.density = scope
                            drawParams.layoutDirection = layoutDirection
                            drawParams.canvas = offscreenCanvas
                            drawParams.size = dstSize
                            offscreenCanvas.save()
                            // The whole offscreen size is cleared before the outline is
                            // drawn.
                            drawScope.drawRect(Color.Black, size = dstSize, blendMode = BlendMode.Clear)
                            // Translating by minus the bounds' top-left puts the outline's
                            // bounding box at the bitmap origin.
                            val dx = -left
                            val dy = -top
                            val drawContext = drawScope.drawContext
                            drawContext.transform.translate(dx, dy)
                            try {
                                // A stroke twice as wide, centred on the outline, puts strokeWidth
                                // inside the shape and strokeWidth outside it.
                                drawScope.drawPath(outline.path, brush, style = Stroke(doubleStroke))
                                val scopeWidth = drawScope.size.width
                                // Scaling by (size+1)/size about the centre grows the clearing
                                // mask by one pixel overall in each axis. For example, a width of
                                // 100 scales by 1.01.
                                val scaleX = (scopeWidth + 1.0f) / drawScope.size.width
                                val scaleY = (drawScope.size.height + 1.0f) /
                                    drawScope.size.height
                                val pivot = drawScope.center
                                val savedSize = drawContext.size
                                drawContext.canvas.save()
                                try {
                                    drawContext.transform.scale(scaleX, scaleY, pivot)
                                    // The Clear blend erases the outside region, leaving only the
                                    // inner stroke of width strokeWidth.
                                    drawScope.drawPath(platformPath, brush, blendMode = BlendMode.Clear)
                                } finally {
                                    // The restore runs in finally, so the canvas save count and
                                    // size stay balanced even if drawing throws.
                                    drawContext.canvas.restore()
                                    drawContext.size = savedSize
                                }
                            } finally {
                                drawContext.transform.translate(-dx, -dy)
                            }
                            offscreenCanvas.restore()
                            drawParams.density = prevDensity
                            drawParams.layoutDirection = prevLayoutDirection
                            drawParams.canvas = prevCanvas
                            drawParams.size = prevSize
                            offscreen.bitmap.prepareToDraw()
                            bitmapRef.element = offscreen.bitmap.asImageBitmap()
                            // Returns straight away with the prepared bitmap, bounds, size and
                            // tint, bypassing result.
                            return scope.onDrawWithContent(CachedBorderDraw(bounds, bitmapRef, packedSize, tint))
                        }
                        result = scope.onDrawWithContent(DrawCallback(4, outline, brush))
                    } else if (outline is Outline.Rounded) {
                        val brush = node.brush
                        // In a simple round rect every corner shares one radius, so the top-left
                        // radius stands for all four corners.
                        val simple = outline.roundRect.isSimple
                        val rect = outline.roundRect
                        if (simple) {
                            val stroke = Stroke(strokeWidth)
                            result = scope.onDrawWithContent(
                                RoundBorderDraw(fillArea, brush, rect.topLeftCornerRadius, halfStroke, strokeWidth, Offset(halfStroke, halfStroke), Size(innerWidth, innerHeight), stroke)
                            )
                        } else {
                            // Corners of different sizes are drawn as a path through the same
                            // cached path object as the generic case.
                            if (node.cache == null) {
                                node.cache = BorderCache()
                            }
                            val cache = node.cache!!
                            var path = cache.borderPath
                            if (path == null) {
                                path = PathFactory.create()
                                cache.borderPath = path
                            }
                            val platformPath = (path as PathHolder).path.asComposePath()
                            platformPath.reset()
                            platformPath.addRoundRect(rect)
                            // When fillArea is set, the path stays the full round rect and is
                            // filled whole.
                            if (!fillArea) {
                                val innerPath = Path()
                                // The inner rect spans strokeWidth to size minus strokeWidth; for
                                // example, width 100 with stroke 4 gives 4..96. Each corner radius
                                // is reduced through CornerMath.shrink.
                                val innerRight = rect.width - strokeWidth
                                val innerBottom = rect.height - strokeWidth
                                val topLeftRadius = CornerMath.shrink(strokeWidth, rect.topLeftCornerRadius)
                                val topRightRadius = CornerMath.shrink(strokeWidth, rect.topRightCornerRadius)
                                val bottomLeftRadius = CornerMath.shrink(strokeWidth, rect.bottomLeftCornerRadius)
                                val bottomRightRadius = CornerMath.shrink(strokeWidth, rect.bottomRightCornerRadius)
                                innerPath.addRoundRect(
                                    RoundRect(strokeWidth, strokeWidth, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius)
                                )
                                // Outer minus inner leaves a ring of width strokeWidth for the
                                // DrawCallback with tag 3 to draw.
                                platformPath.op(platformPath, innerPath, PathOperation.Difference)
                            }
                            result = scope.onDrawWithContent(DrawCallback(3, platformPath, brush))
                        }
                    } else {
                        // Rectangle is the only remaining outline kind handled; any other subtype
                        // throws.
                        if (outline !is Outline.Rectangle) {
                            throw NoWhenBranchMatchedException()
                        }
                        val brush = node.brush
                        // A filled rectangle covers the whole size from the origin. A stroked one
                        // is inset by half the stroke over the inner size.
                        val offset = if (fillArea) Offset.Zero else Offset(halfStroke, halfStroke)
                        val drawSize = if (fillArea) scope.size else Size(innerWidth, innerHeight)
                        val style: DrawStyle = if (fillArea) Fill else Stroke(strokeWidth)
                        result = scope.onDrawWithContent(RectBorderDraw(brush, offset, drawSize, style))
                    }
                } else {
                    // The border is skipped and only the content is drawn.
                    result = scope.onDrawWithContent { drawContent() }
                }
                result
            }
            8 -> {
                // Traversal visitor. Once the flag is true it stays true, and the visitor returns
                // false to stop the walk. Before that, it sets the flag on the first enabled
                // ScrollContainerNode it meets.
                val node = p1 as androidx.compose.ui.node.TraversableNode?
                val search = target as Ref.BooleanRef
                var found = false
                if (!search.element) {
                    if ((node as ScrollContainerNode).enabled) {
                        found = true
                    }
                } else {
                    found = true
                }
                search.element = found
                !found
            }
            9 -> {
                // The call's result or failure resumes the waiting coroutine.
                val continuation = p1 as CancellableContinuation<Any?>
                // runCatching turns an exception from the callable into a failed Result, so the
                // continuation is resumed either way.
                continuation.resumeWith(runCatching { (target as Callable<*>).call() })
            }
            10 -> {
                // The argument is not used; any call cancels the activity's result.
                p1 as LazyCallbackBase
                val activity = target as CropImageActivity
                activity.setResultCancel()
                Unit
            }
            11 -> {
                val amount = p1 as Float
                // Adds the drag amount to the writer's current float state. For example, a state
                // of 10 with an amount of -2.5 updates it to 7.5.
                val writer = ((target as DragContext).scrollSource as ScrollBridge).writer
                writer.update(writer.state.floatValue + amount)
                Unit
            }
            12 -> {
                val scope = p1 as DrawScope
                // Fills the whole draw area with the colour held in the State. Color.Unspecified
                // draws nothing.
                val color = (target as State<*>).value as Color
                if (color != Color.Unspecified) {
                    scope.drawRect(color)
                }
                Unit
            }
            13 -> {
                val amount = p1 as Float
                // Same update as kind 11: the amount is added to the writer's current value.
                val writer = ((target as DragContext).scrollSource as ScrollBridge).writer
                writer.update(writer.state.floatValue + amount)
                Unit
            }

            14 -> {
                // The exception itself is not inspected; any failure of this kind sets the flag on
                // the cache.
                p1 as IOException
                // A failed journal write marks the journal as broken, so it is rebuilt.
                DiskLruCache::class.java.getDeclaredField("hasJournalErrors").also { it.isAccessible = true }.set(target as DiskLruCache, true)
            }

            15 -> {
                // Every pointer change runs the stored callback, whatever the change holds.
                p1 as PointerInputChange
                (target as Function0<*>).invoke()
                Unit
            }

            16 -> {
                // The owner is not used; the producer is called with null, and the two other
                // SessionData fields are left null.
                p1 as ScopeOwner
                val factory = target as SessionDataSource
                SessionData(factory.producer.invoke(null), null, null)
            }

            17 -> {
                val request = p1 as FontRequest
                // Only the family is dropped, so requests that differ only in family resolve to
                // the same typeface value.
                val weight = request.weight
                // Same request without a font family
                val cacheKey = FontRequest(null, weight, request.style, request.synthesis, request.resourceLoaderCacheKey)
                (target as TypefaceResolver).resolve(cacheKey).value
            }
            18 -> {
                // Passes each listed path through onPathResult, labelled with the operation name.
                val path = p1 as okio.Path
                (target as ForwardingFileSystem).onPathResult(path, "listRecursively")
            }
            19 -> {
                // Prunes every Set-valued preference down to the current stamp and records how
                // many sets were kept. Values that are not sets are left alone.
                val editor = p1 as MutablePreferences
                val store = target as CacheStore

                var count = 0L
                for (entry in editor.asMap().entries) {
                    if (entry.value is Set<*>) {
                        val cacheKey = entry.key as Preferences.Key<Any>
                        val value = entry.value as Set<*>
                        // The stamp is formatted again for each entry from the current time.
                        val stamp = store.formatTime(System.currentTimeMillis())

                        // Sets holding the current stamp are cut down to that stamp; the rest are removed
                        if (stamp in value) {
                            // The kept set holds just the stamp and is stored unmodifiable. For
                            // example, {a, stamp, b} becomes {stamp}.
                            val elements = arrayOf<Any?>(stamp)
                            val set = HashSet<Any?>(1)
                            val element = elements[0]
                            Objects.requireNonNull(element)
                            if (!set.add(element)) {
                                throw IllegalArgumentException("duplicate element: $element")
                            }
                            editor.set(cacheKey, Collections.unmodifiableSet(set))
                            count += 1L
                            continue
                        }
                        // A set without the current stamp is removed completely.
                        editor.remove(cacheKey)
                    }
                }

                val key = CacheStore.counterKey
                // The counter is removed rather than stored as zero. For example, three sets with
                // one holding the stamp leave a counter of 1, and none holding it removes the
                // counter.
                if (count == 0L) {
                    editor.remove(key)
                } else {
                    editor.set(key, count)
                }
                null
            }

            20 -> {
                // Returns the holder's value at the given index.
                p1 as Int
                (target as DateFormatHolder).valueAt(p1)
            }

            21 -> {
                // The drag delta is negated into a scroll amount, and the return value negates it
                // back. A blocked direction returns zero.
                var delta = -(p1 as Float)
                val layout = target as GalleryLayout
                var consumed = 0.0f
                // Scrolling toward the end needs canScrollForward, and scrolling toward the start
                // needs canScrollBackward.
                if ((!(delta < 0.0f) || layout.canScrollForward()) && (!(delta > 0.0f) || layout.canScrollBackward())) {
                    // Each call must start with at most half a pixel pending; otherwise it throws.
                    if (!(Math.abs(layout.pendingScroll) <= 0.5f)) {
                        throw IllegalStateException("entered drag with non-zero pending scroll")
                    }
                    layout.pendingScroll += delta
                    // Amounts of half a pixel or less stay pending and are still reported as
                    // consumed. For example, 0.3 is kept for the next drag.
                    if (Math.abs(layout.pendingScroll) > 0.5f) {
                        val pending = layout.pendingScroll
                        // The pending amount is rounded to a whole pixel offset. For example, 2.7
                        // becomes 3.
                        val offset = Math.round(pending)
                        val candidate = (layout.resultState.value as ListMeasureResult)
                            .copyWithOffset(offset, !layout.hasLookahead)
                        var applied: ListMeasureResult? = null
                        // A cheap offset copy of the last result is used only if the approach
                        // result, when there is one, can also be shifted. Otherwise the layout
                        // forces a remeasure.
                        if (candidate != null) {
                            val approach = layout.approachResult
                            if (approach != null) {
                                val approachCopy = approach.copyWithOffset(offset, true)
                                if (approachCopy != null) {
                                    layout.approachResult = approachCopy
                                    applied = candidate
                                }
                            } else {
                                applied = candidate
                            }
                        }
                        if (applied != null) {
                            layout.applyResult(applied, layout.hasLookahead, true)
                            layout.placementTrigger.value = Unit
                            // The reported scroll is the drop in pendingScroll caused by applying
                            // the result or remeasuring.
                            layout.notifyScrolled(pending - layout.pendingScroll, applied)
                        } else {
                            val remeasurement = layout.remeasurement
                            remeasurement?.forceRemeasure()
                            layout.notifyScrolled(pending - layout.pendingScroll, layout.currentResult())
                        }
                    }
                    // Any amount still pending after the update was not consumed. It is taken off
                    // delta and cleared, so the caller sees only what was used.
                    if (!(Math.abs(layout.pendingScroll) <= 0.5f)) {
                        delta -= layout.pendingScroll
                        layout.pendingScroll = 0.0f
                    }
                    consumed = delta
                }
                -consumed
            }

            22 -> {
                p1 as DisposableEffectScope
                target as FlagHolder
                // Returns a TaggedCallback with tag 7 built from the FlagHolder; the scope is not
                // used.
                TaggedCallback(target, 7)
            }

            23 -> {
                p1 as DisposableEffectScope
                // Returns a TaggedCallback with tag 9 built from the RefCountedItem; the scope is
                // not used.
                TaggedCallback(target as RefCountedItem, 9)
            }

            24 -> {
                p1 as Int
                // The same target is returned for every index.
                target
            }

            25 -> {
                val index = p1 as Int
                val measurer = target as PagerItemMeasurer
                // Measures the page at the index with the measurer's stored childConstraints.
                measurer.measurePage(index, measurer.childConstraints)
            }

            26 -> {
                // The grid version of kind 21. It follows the same rounding, half-pixel threshold
                // and fallback to remeasure, but operates on GridMeasureResult.
                var deltaY = -(p1 as Float)
                val owner = target as ResizeOwner
                var consumed = 0.0f
                if ((!(deltaY < 0.0f) || owner.canScrollForward()) && (!(deltaY > 0.0f) || owner.canScrollBackward())) {
                    if (!(Math.abs(owner.pendingScroll) <= 0.5f)) {
                        throw IllegalStateException("entered drag with non-zero pending scroll")
                    }
                    // Unlike kind 21, it also marks that a drag has started once the direction is
                    // allowed.
                    owner.dragStarted = true
                    owner.pendingScroll += deltaY
                    if (Math.abs(owner.pendingScroll) > 0.5f) {
                        val pending = owner.pendingScroll
                        val offset = Math.round(pending)
                        val candidate = (owner.resultState.value as GridMeasureResult)
                            .copyWithOffset(offset, !owner.hasLookahead)
                        var applied: GridMeasureResult? = null
                        if (candidate != null) {
                            val approach = owner.approachResult
                            if (approach != null) {
                                val approachCopy = approach.copyWithOffset(offset, true)
                                if (approachCopy != null) {
                                    owner.approachResult = approachCopy
                                    applied = candidate
                                }
                            } else {
                                applied = candidate
                            }
                        }
                        if (applied != null) {
                            owner.applyResult(applied, owner.hasLookahead, true)
                            owner.placementTrigger.value = Unit
                            owner.notifyScrolled(pending - owner.pendingScroll, applied)
                        } else {
                            val remeasurement = owner.remeasurement
                            remeasurement?.forceRemeasure()
                            owner.notifyScrolled(pending - owner.pendingScroll, owner.currentResult())
                        }
                    }
                    // Any amount left pending is subtracted from deltaY and cleared, so only the
                    // scroll actually applied is returned.
                    if (!(Math.abs(owner.pendingScroll) <= 0.5f)) {
                        deltaY -= owner.pendingScroll
                        owner.pendingScroll = 0.0f
                    }
                    consumed = deltaY
                }
                -consumed
            }

            // With no registry every value counts as saveable; otherwise the registry decides.
            27 -> (target as SaveStateRegistry?)?.canBeSaved(p1 as Any) ?: true

            28 -> {
                p1 as Int
                val isNormalMode = (target as ProgressSpec)
                // Returns the spec's value for the given integer.
                isNormalMode.valueFor(p1)
            }

            else -> {
                // Copies the serializer's annotations onto the descriptor builder.
                val builder = p1 as DescriptorBuilder
                builder.annotations = (target as AnnotatedSerializer).annotations as List<*>
                Unit
            }
        }
    }
}
