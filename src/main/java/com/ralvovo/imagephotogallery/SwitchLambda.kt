package com.ralvovo.imagephotogallery

import android.graphics.Bitmap
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.room.CoroutinesRoom
import androidx.room.support.AutoClosingRoomOpenHelper
import com.canhub.cropper.CropImageActivity
import java.io.IOException
import java.util.Collections
import java.util.HashSet
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Callable
import okhttp3.internal.cache.DiskLruCache

/**
 * Each kind picks one branch, and target and p1 are cast to the types that branch expects. A kind
 * paired with the wrong target or argument type throws ClassCastException.
 */
class SwitchLambda(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        return when (kind) {
            // A collection that contains itself prints a placeholder, so toString does not recurse
            // without end.
            0 -> if (p1 === (target as BaseCollection)) "(this Collection)" else p1.toString()
            1 -> {
                val node = p1 as JsonNode
                val encoder = target as TreeEncoder
                // The node is stored under the tag that was pushed most recently.
                encoder.putElement(node, CollectionsHelper.last(encoder.tagStack) as String)
                Unit
            }
            2 -> {
                val entry = p1 as Map.Entry<*, *>
                val map = target as BaseMap
                val key = entry.key
                // Key and value are each checked for self-reference, so a map that holds itself
                // still formats.
                val formatKey = if (key === map) "(this Map)" else key.toString()
                val value = entry.value
                val formatValue = if (value === map) "(this Map)" else value.toString()
                formatKey + "=" + formatValue
            }
            3 -> {
                val coordinates = p1 as NodeCoordinates
                val holder = target as BaseViewHolder
                holder.onItemViewHolderCreated.invoke(
                    coordinates,
                    ViewDefaults2.applyCompositionLocal(holder, AndroidCompositionLocals_androidKt.OooO0O0)
                )
                Unit
            }
            4 -> {
                (p1 as UiUtils).put(
                    SemanticsKeys.selectionHandle,
                    HandleInfo(HandleKind.Cursor, (target as PositionProvider).position(), HandleAnchor.Middle, true)
                )
                Unit
            }
            5 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.OooOoO0(target as Locale, p1 as SupportQuery)
            6 -> {
                p1 as ScopeContext
                TaggedCallback(target as StateLoader, 5)
            }
            7 -> {
                val scope = p1 as DrawCacheScope
                val node = target as RadialValueGradient
                val borderWidth = node.borderWidth
                val result: DrawOutcome
                // A border is drawn only when its pixel width is non-negative and both sides of
                // the area are positive. Otherwise only the content is drawn.
                if (scope.density() * borderWidth >= 0.0f && SizeMath.minDimension(scope.params.size()) > 0.0f) {
                    // A zero width becomes a 1px hairline. Any other width is rounded up to whole
                    // pixels, so density 2.5 × 1.5 = 3.75 gives 4.
                    val strokePx = if (DpUtils.isEqual(node.borderWidth, 0.0f)) {
                        1.0f
                    } else {
                        Math.ceil((scope.density() * node.borderWidth).toDouble()).toFloat()
                    }
                    // The stroke is capped at half the shorter side, rounded up. A 100×7 area caps
                    // it at ceil(3.5) = 4.
                    val strokeWidth = Math.min(strokePx, Math.ceil((SizeMath.minDimension(scope.params.size()) / 2.0f).toDouble()).toFloat())
                    val halfStroke = strokeWidth / 2.0f
                    // Sizes and offsets are packed as two float bit patterns in one long
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or
                        (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // The stroke is centred on a rect inset by half a stroke, so it stays inside
                    // the area. For 100×60 with stroke 4, topLeft is (2,2) and borderSize is
                    // 96×56.
                    val innerWidth = Float.fromBits((scope.params.size() shr 32).toInt()) - strokeWidth
                    val innerHeight = Float.fromBits((scope.params.size() and 0xffffffffL).toInt()) - strokeWidth
                    val borderSize = (innerWidth.toRawBits().toLong() shl 32) or
                        (innerHeight.toRawBits().toLong() and 0xffffffffL)
                    val doubleStroke = strokeWidth * 2.0f
                    // When two strokes are wider than the shorter side, the border would cover
                    // everything, so the area is filled instead of stroked.
                    val fillArea = doubleStroke > SizeMath.minDimension(scope.params.size())
                    val outline = node.shape.createOutline_Pq9zytI(scope.params.size(), scope.params.getLayoutDirection(), scope)
                    // A generic outline is rendered once into a cached offscreen bitmap, which is
                    // then drawn by the returned callback.
                    if (outline is GenericOutline) {
                        val brush = node.brush
                        if (!fillArea) {
                            val tint: TintFilter?
                            val config: Int
                            // A solid brush gets a tint built from its colour at full alpha and
                            // config 1. Other brushes are drawn untinted with config 0.
                            if (brush is SolidBrush) {
                                val color = Color2.withAlpha(1.0f, brush.color)
                                tint = TintFilter(color, 5)
                                config = 1
                            } else {
                                config = 0
                                tint = null
                            }
                            val bounds = outline.path.bounds()
                            // The cache, path, bitmap, canvas and draw scope are created on first
                            // use and reused across later draws.
                            if (node.cache == null) {
                                node.cache = BorderCache()
                            }
                            val cache = node.cache!!
                            var path = cache.path
                            if (path == null) {
                                path = PathFactory.create()
                                cache.path = path
                            }
                            val platformPath = path as PlatformPath
                            // The path is rebuilt on every call from the outline's bounds
                            // rectangle combined with the outline path.
                            platformPath.reset()
                            DrawPath.addRect(path, bounds)
                            platformPath.combine(platformPath, outline.path, 0)
                            val bitmapRef = BitmapRef()
                            val right = bounds.right
                            val left = bounds.left
                            // The bitmap size is the bounds rounded up, so a width of 40.5 gives
                            // 41.
                            val width = Math.ceil((right - left).toDouble()).toFloat().toInt()
                            val bottom = bounds.bottom
                            val top = bounds.top
                            val packedSize = (width.toLong() shl 32) or
                                (Math.ceil((bottom - top).toDouble()).toFloat().toInt().toLong() and 0xffffffffL)
                            val cache2 = node.cache!!
                            var image = cache2.bitmap
                            var canvas = cache2.canvas
                            val currentConfig = if (image != null) ConfigValue(image.config()) else null
                            // A cached bitmap whose config matches 0 is accepted for either wanted
                            // config. Otherwise its config must equal the wanted one.
                            val configMatches = if (currentConfig == null || !ConfigValue.isSame(currentConfig.value, 0)) {
                                val imageConfig = if (image != null) ConfigValue(image.config()) else null
                                imageConfig != null && config == imageConfig.value
                            } else {
                                true
                            }
                            // The cached bitmap is reused only when it is large enough and has the wanted config
                            var reusable = false
                            // The reuse test compares the bitmap with the scope size, not with the
                            // bounds size used to create it.
                            if (image != null && canvas != null) {
                                val scopeWidth = Float.fromBits((scope.params.size() shr 32).toInt())
                                val bitmap: Bitmap = image.bitmap
                                if (!(scopeWidth > bitmap.width) &&
                                    !(Float.fromBits((scope.params.size() and 0xffffffffL).toInt()) > bitmap.height) &&
                                    configMatches
                                ) {
                                    reusable = true
                                }
                            }
                            // A new bitmap and canvas replace the cached pair.
                            if (!reusable) {
                                image = ImageBitmaps.create((packedSize shr 32).toInt(), (packedSize and 0xffffffffL).toInt(), config)
                                cache2.bitmap = image
                                canvas = ImageBitmaps.canvasFor(image)
                                cache2.canvas = canvas
                            }
                            val offscreen = image!!
                            val offscreenCanvas = canvas!!
                            var drawScope = cache2.drawScope
                            if (drawScope == null) {
                                drawScope = OffscreenDrawScope()
                                cache2.drawScope = drawScope
                            }
                            val dstSize = ViewDefaults2.toSize(packedSize)
                            val layoutDirection = scope.params.getLayoutDirection()
                            val drawParams = drawScope.drawParams
                            // The shared draw scope is pointed at the offscreen canvas, and its
                            // previous density, direction, canvas and size are put back
                            // afterwards.
                            val prevDensity = drawParams.density
                            val prevLayoutDirection = drawParams.layoutDirection
                            val prevCanvas = drawParams.canvas
                            val prevSize = drawParams.size
                            drawParams.density = scope
                            drawParams.layoutDirection = layoutDirection
                            drawParams.canvas = offscreenCanvas
                            drawParams.size = dstSize
                            offscreenCanvas.save()
                            // The whole offscreen size is painted black before the outline is
                            // drawn.
                            PaintScope.drawRectDefault(drawScope, Color2.Black, dstSize, 58)
                            // Shifting by the bounds origin maps the bounds' top-left corner to
                            // the bitmap origin.
                            val dx = -left
                            val dy = -top
                            val drawContext = drawScope.drawContext
                            (drawContext.transform as Transformer).translate(dx, dy)
                            try {
                                // A stroke is centred on its path, so doubling the width leaves
                                // strokeWidth on each side of the outline.
                                PaintScope.drawPathDefault(drawScope, outline.path, brush, 0.0f, StrokeStyle(doubleStroke, 0, 0.0f, 0, 30), 52)
                                val scopeWidth = Float.fromBits((drawScope.size() shr 32).toInt())
                                // Scaling by (w + 1) / w about the centre grows the path by half a
                                // pixel on each edge. A width of 40 gives a scale of 1.025.
                                val scaleX = (scopeWidth + 1.0f) / Float.fromBits((drawScope.size() shr 32).toInt())
                                val scaleY = (Float.fromBits((drawScope.size() and 0xffffffffL).toInt()) + 1.0f) /
                                    Float.fromBits((drawScope.size() and 0xffffffffL).toInt())
                                val pivot = drawScope.center()
                                val savedSize = drawContext.currentSize()
                                drawContext.canvas().save()
                                try {
                                    (drawContext.transform as Transformer).scale(scaleX, scaleY, pivot)
                                    PaintScope.drawPathDefault(drawScope, path, brush, 0.0f, null, 28)
                                } finally {
                                    // Canvas state and size are restored even if drawing throws.
                                    // The translation is undone in the outer finally.
                                    drawContext.canvas().restore()
                                    drawContext.setCurrentSize(savedSize)
                                }
                            } finally {
                                (drawContext.transform as Transformer).translate(-dx, -dy)
                            }
                            offscreenCanvas.restore()
                            drawParams.density = prevDensity
                            drawParams.layoutDirection = prevLayoutDirection
                            drawParams.canvas = prevCanvas
                            drawParams.size = prevSize
                            // The platform can prepare the bitmap before its first draw.
                            offscreen.bitmap.prepareToDraw()
                            bitmapRef.value = offscreen
                            // The generic stroked case returns here with the cached bitmap, its
                            // bounds, its size and the tint.
                            return scope.onDrawWithContent(CachedBorderDraw(bounds, bitmapRef, packedSize, tint))
                        }
                        result = scope.onDrawWithContent(DrawCallback(4, outline, brush))
                    } else if (outline is RectOutlineModifier) {
                        val brush = node.brush
                        val simple = RoundRectUtils.isSimple(outline.roundRect)
                        val rect = outline.roundRect
                        // Only the top-left radius is passed on for a simple round rect.
                        if (simple) {
                            val stroke = StrokeStyle(strokeWidth, 0, 0.0f, 0, 30)
                            result = scope.onDrawWithContent(
                                RoundBorderDraw(fillArea, brush, rect.topLeftRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke)
                            )
                        } else {
                            if (node.cache == null) {
                                node.cache = BorderCache()
                            }
                            val cache = node.cache!!
                            var path = cache.path
                            if (path == null) {
                                path = PathFactory.create()
                                cache.path = path
                            }
                            val platformPath = path as PlatformPath
                            platformPath.reset()
                            DrawPath.addRoundRect(platformPath, rect)
                            // Unless the area is filled, an inner round rect inset by one stroke,
                            // with shrunken radii, is combined with the outer one.
                            if (!fillArea) {
                                val innerPath = PathFactory.create()
                                // These values are right and bottom coordinates. A width of 100
                                // with stroke 4 spans 4..96.
                                val innerRight = rect.width() - strokeWidth
                                val innerBottom = rect.height() - strokeWidth
                                val topLeftRadius = CornerMath.shrink(strokeWidth, rect.topLeftRadius)
                                val topRightRadius = CornerMath.shrink(strokeWidth, rect.topRightRadius)
                                val bottomLeftRadius = CornerMath.shrink(strokeWidth, rect.bottomLeftRadius)
                                val bottomRightRadius = CornerMath.shrink(strokeWidth, rect.bottomRightRadius)
                                DrawPath.addRoundRect(
                                    innerPath,
                                    RoundedRect(strokeWidth, strokeWidth, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius)
                                )
                                platformPath.combine(platformPath, innerPath, 0)
                            }
                            result = scope.onDrawWithContent(DrawCallback(3, platformPath, brush))
                        }
                    } else {
                        // Only generic, rounded and plain rectangle outlines are handled. Any
                        // other outline throws.
                        if (outline !is RectangleOutline) {
                            throw UnmatchedOutlineError(false)
                        }
                        val brush = node.brush
                        // A filled area draws the full size from the origin. Otherwise the inset
                        // rect is stroked.
                        val offset = if (fillArea) 0L else topLeft
                        val drawSize = if (fillArea) scope.params.size() else borderSize
                        val style: PaintStyle = if (fillArea) FillStyle.INSTANCE else StrokeStyle(strokeWidth, 0, 0.0f, 0, 30)
                        result = scope.onDrawWithContent(RectBorderDraw(brush, offset, drawSize, style))
                    }
                } else {
                    result = scope.onDrawWithContent(SimpleCallback(4))
                }
                result
            }
            8 -> {
                val node = p1 as TraversableNode?
                val search = target as ContainerSearch
                var found = false
                // Once the search has found something it stays found. Before that, the node must
                // be a ScrollContainerNode.
                if (!search.found) {
                    if ((node as ScrollContainerNode).enabled) {
                        found = true
                    }
                } else {
                    found = true
                }
                search.found = found
                // The result is false once a match is found, which tells the traversal to stop.
                !found
            }
            9 -> CoroutinesRoom.Companion.OooO00o(target as Callable<*>, p1 as ResumeHandle)
            10 -> {
                p1 as LazyCallbackBase
                CropImageActivity.OooOoOO
                val activity = target as CropImageActivity
                activity.OooOOOo()
                Unit
            }
            11 -> {
                val amount = p1 as Float
                val writer = ((target as ActionContext).scrollSource as ScrollBridge).writer
                writer.update(writer.state.floatValue() + amount)
                Unit
            }
            12 -> {
                val scope = p1 as PaintScope
                val color = ((target as ValueState).getValue() as Color2).value
                // An unspecified colour draws nothing.
                if (!Color2.equalsValue(color, Color2.Unspecified)) {
                    PaintScope.drawRectDefault(scope, color, 0L, 126)
                }
                Unit
            }
            13 -> {
                val amount = p1 as Float
                val writer = ((target as DragContext).scrollSource as ScrollBridge).writer
                writer.update(writer.state.floatValue() + amount)
                Unit
            }

            14 -> DiskLruCache.OooO00o(target as DiskLruCache, p1 as IOException)

            15 -> {
                p1 as InputChange
                (target as Function0<*>).invoke()
                Unit
            }

            16 -> {
                p1 as ScopeOwner
                val factory = target as StateFactory
                ScopedState(factory.producer.produce(null), null, null)
            }

            17 -> {
                val request = p1 as CacheKey
                val weight = request.weight
                // Same request without a font family
                val cacheKey = CacheKey(null, weight, request.style, request.synthesis, request.resourceLoaderCacheKey)
                (target as TypefaceResolver).resolve(cacheKey).getValue()
            }
            18 -> {
                val path = p1 as CanonicalPath
                (target as ForwardingFiles).onPathResult(path, "listRecursively")
            }
            19 -> {
                val editor = p1 as Editor
                val store = target as CacheStore

                var count = 0L
                for (entry in editor.asMap().entries) {
                    if (entry.value is Set<*>) {
                        val cacheKey = entry.key as PrefKey
                        val value = entry.value as Set<*>
                        val stamp = store.formatTime(System.currentTimeMillis())

                        // Sets holding the current stamp are cut down to that stamp; the rest are removed
                        if (stamp in value) {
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
                        editor.remove(cacheKey)
                    }
                }

                // The counter holds how many sets were kept. It is removed rather than stored as
                // zero.
                val key = CacheStore.counterKey
                if (count == 0L) {
                    editor.remove(key)
                } else {
                    editor.set(key, count)
                }
                null
            }

            20 -> {
                p1 as Int
                (target as DateFormatHolder).valueAt(p1)
            }

            21 -> {
                // The drag delta is negated here, and the result is negated back on return.
                var delta = -(p1 as Float)
                val layout = target as GalleryLayout
                var consumed = 0.0f
                // Scrolling happens only in a direction the layout can still move. Otherwise
                // nothing is consumed.
                if ((!(delta < 0.0f) || layout.canScrollForward()) && (!(delta > 0.0f) || layout.canScrollBackward())) {
                    // Pending scroll should be within half a pixel when a drag begins.
                    if (!(Math.abs(layout.pendingScroll) <= 0.5f)) {
                        StateChecks.report("entered drag with non-zero pending scroll")
                    }
                    layout.pendingScroll += delta
                    // Movement is applied only once the accumulated amount passes half a pixel.
                    // Smaller amounts keep accumulating.
                    if (Math.abs(layout.pendingScroll) > 0.5f) {
                        val pending = layout.pendingScroll
                        // The amount is rounded to the nearest pixel, so 10.3 gives 10.
                        val offset = NumberUtils.roundToInt(pending)
                        val candidate = (layout.resultState.getValue() as ListMeasureResult)
                            .copyWithOffset(offset, !layout.hasLookahead)
                        var applied: ListMeasureResult? = null
                        // The measured result and any approach result must both accept the shifted
                        // offset. If either refuses, a remeasure is requested instead.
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
                            layout.placementTrigger.setValue(Unit)
                            // The amount reported is what was taken out of pendingScroll.
                            layout.notifyScrolled(pending - layout.pendingScroll, applied)
                        } else {
                            val remeasurement = layout.remeasurement
                            remeasurement?.forceRemeasure()
                            layout.notifyScrolled(pending - layout.pendingScroll, layout.currentResult())
                        }
                    }
                    // Anything still pending past half a pixel is removed from the consumed amount
                    // and dropped.
                    if (!(Math.abs(layout.pendingScroll) <= 0.5f)) {
                        delta -= layout.pendingScroll
                        layout.pendingScroll = 0.0f
                    }
                    consumed = delta
                }
                -consumed
            }

            22 -> {
                p1 as ScopeContext
                target as FlagHolder
                TaggedCallback(target, 7)
            }

            23 -> {
                p1 as ScopeContext
                TaggedCallback(target as RefCountedItem, 9)
            }

            24 -> {
                p1 as Int
                // The index is ignored and the same target is always returned.
                target
            }

            25 -> {
                val index = p1 as Int
                val measurer = target as PagerItemMeasurer
                measurer.measureItem(index, measurer.layoutSide)
            }

            26 -> {
                var deltaY = -(p1 as Float)
                val owner = target as ResizeOwner
                var consumed = 0.0f
                if ((!(deltaY < 0.0f) || owner.canScrollForward()) && (!(deltaY > 0.0f) || owner.canScrollBackward())) {
                    if (!(Math.abs(owner.pendingScroll) <= 0.5f)) {
                        StateChecks.report("entered drag with non-zero pending scroll")
                    }
                    // This is the same handling as kind 21, for the grid. It also marks that a
                    // drag has started and rounds with Math.round.
                    owner.dragStarted = true
                    owner.pendingScroll += deltaY
                    if (Math.abs(owner.pendingScroll) > 0.5f) {
                        val pending = owner.pendingScroll
                        val offset = Math.round(pending)
                        val candidate = (owner.resultState.getValue() as GridMeasureResult)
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
                            owner.placementTrigger.setValue(Unit)
                            owner.notifyScrolled(pending - owner.pendingScroll, applied)
                        } else {
                            val remeasurement = owner.remeasurement
                            remeasurement?.forceRemeasure()
                            owner.notifyScrolled(pending - owner.pendingScroll, owner.currentResult())
                        }
                    }
                    if (!(Math.abs(owner.pendingScroll) <= 0.5f)) {
                        deltaY -= owner.pendingScroll
                        owner.pendingScroll = 0.0f
                    }
                    consumed = deltaY
                }
                -consumed
            }

            // With no registry, every value counts as savable.
            27 -> (target as SaveStateRegistry?)?.canBeSaved(p1) ?: true

            28 -> {
                p1 as Int
                val isNormalMode = (target as ProgressSpec)
                isNormalMode.valueFor(p1)
            }

            else -> {
                val builder = p1 as DescriptorBuilder
                builder.annotations = (target as AnnotatedSerializer).annotations as List<*>
                Unit
            }
        }
    }
}
