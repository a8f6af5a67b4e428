/*
 * Groups top-level helpers for an Android photo gallery: two Compose render functions (a content
 * host and a text selection handle), text-selection anchor math, checks used by JSON polymorphic
 * serialization, share intents, process lookup, sorting, rectangle conversions and coroutine
 * timeout runners. The selection helpers pass packed Long offsets (two Ints in the upper and lower
 * 32 bits) between layout data and anchors. The only state shared across calls is the two public
 * flags and the single constrainer in LinesConstrainer.lastInstance. The timeout path needs a
 * fixed order: withTimeoutOrNull builds a TimeoutJob and then calls runSafely on it, which arms
 * the timer before the block runs.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, kotlinx.coroutines.InternalCoroutinesApi::class)
@file:JvmName("PhotoGalleryUtilsKt")

package com.ralvovo.imagephotogallery

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Process
import android.os.StrictMode
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.core.content.FileProvider
import com.google.android.gms.common.util.ProcessUtils
import java.io.File
import java.io.InputStream
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Collections
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.runtime.Composer as ComposerApi
import okio.buffer
import okio.source
import androidx.compose.runtime.Composer as GroupComposer
import androidx.compose.ui.unit.IntRect as PixelRect
import androidx.compose.ui.unit.IntRect as PixelBox
import android.graphics.Rect as PixelBounds
import com.ralvovo.imagephotogallery.Rect2 as FloatRect
import com.ralvovo.imagephotogallery.PathShapeBuilder as PathShape
import com.ralvovo.imagephotogallery.PathHolder as PlatformPath
import com.ralvovo.imagephotogallery.ColorFilterHolder as ContentModifier
import com.ralvovo.imagephotogallery.ParagraphInfo as ParagraphEntry
import androidx.compose.ui.text.style.ResolvedTextDirection as ResolvedDirection
import androidx.compose.ui.layout.AlignmentLine as AlignmentKey
import androidx.compose.ui.unit.LayoutDirection as LayoutDir
import androidx.compose.ui.text.font.FontFamily.Resolver as FontResolver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.input.pointer.pointerInput
import kotlin.LazyThreadSafetyMode as LazyMode
import kotlin.coroutines.Continuation as ContinuationBase
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.TypeIntrinsics

@JvmField
public var isMultiSelectEnabled: Boolean = false
@JvmField
public var isPreviewMode: Boolean = false

/**
 * Bytes written to the returned sink stay in its buffer until it is flushed, emitted or closed.
 */
fun createWrapper(sink: okio.Sink): okio.BufferedSink = sink.buffer()

/**
 * Checks which arguments changed, runs the body only when needed, and registers a restart lambda
 * so the same arguments can be replayed later.
 */
public fun renderContent(
    observable: ObservableValue,
    modifier: ContentModifier,
    controller: ContentController,
    listener: ContentListener,
    composer: ComposerApi,
    flags: Int,
) {
    val groupComposer = composer as GroupComposer
    groupComposer.startRestartGroup(1055276397)
    // When the caller left the two bits masked by 6 empty, the composer is asked, adding 4 if the
    // observable instance changed and 2 if not. With flags = 0 and an unchanged observable, the
    // result is 2. Each following parameter repeats this in the next bit pair (48, 384, 3072).
    val withObservable =
        if ((flags and 6) == 0) {
            flags or (if (groupComposer.changedInstance(observable)) 4 else 2)
        } else {
            flags
        }
    val withModifier =
        if ((flags and 48) == 0) withObservable or (if (groupComposer.changed(modifier)) 32 else 16) else withObservable
    val withController =
        if ((flags and 384) == 0) withModifier or (if (groupComposer.changed(controller)) 256 else 128) else withModifier
    // Bit 4096 from the caller chooses an identity comparison (changedInstance) over an equality
    // comparison (changed) for the listener.
    val dirty =
        if ((flags and 3072) == 0) {
            withController or
                (
                    if (if ((flags and 4096) == 0) groupComposer.changed(listener) else groupComposer.changedInstance(listener)) {
                        2048
                    } else {
                        1024
                    }
                )
        } else {
            withController
        }
    // 1170 is 2 + 16 + 128 + 1024, the "unchanged" bit for all four parameters. Passing flags = 0
    // with nothing changed gives dirty = 1170, so the first argument is false and only bit 1 can
    // still force execution.
    if (groupComposer.shouldExecute((dirty and 1171) != 1170, dirty and 1)) {
        // The state is collected here and handed to the body lambda, so the lambda reads the
        // latest value whenever it recomposes.
        val state = ObservableStates.collectAsState(observable, groupComposer)
        ContentHost.wrapContent(
            ComposeSupport.rememberComposableLambda(-933153643, ContentBodyLambda(controller, modifier, listener, state, 0), groupComposer),
            groupComposer,
            6,
        )
    } else {
        groupComposer.skipToGroupEnd()
    }
    // A null scope means nothing read inside the group can trigger a restart, so no restart lambda
    // is registered.
    val scope = groupComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(
            ContentRestartLambda(
                observable,
                modifier,
                controller,
                listener,
                flags,
                2,
            ),
        )
    }
}

/**
 * Draws a single selection handle: selected picks which end of the selection is used. Drag input
 * is wired through remembered observer, provider and pointer-handler objects.
 */
public fun renderSelectionHandle(
    selected: Boolean,
    direction: ResolvedDirection,
    manager: TextSelectionManager,
    composer: ComposerApi,
    flags: Int,
) {
    val groupComposer = composer as GroupComposer
    groupComposer.startRestartGroup(-1344558920)
    val withSelected =
        if ((flags and 6) == 0) {
            flags or (if (groupComposer.changed(selected)) 4 else 2)
        } else {
            flags
        }
    val withDirection =
        if ((flags and 48) == 0) withSelected or (if (groupComposer.changed(direction.ordinal)) 32 else 16) else withSelected
    val dirty =
        if ((flags and 384) == 0) withDirection or (if (groupComposer.changedInstance(manager)) 256 else 128) else withDirection
    // 146 is 2 + 16 + 128, the "unchanged" bits for all three parameters. The body is skipped only
    // when every parameter is unchanged and bit 1 is clear.
    if (groupComposer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
        // (dirty and 14) == 4 means selected was reported changed. The observer is rebuilt when
        // selected or manager changes. The three rememberedValue reads map to slots by call order,
        // so they must stay in this sequence.
        val observerChanged = ((dirty and 14) == 4) or groupComposer.changed(manager)
        val dragObserver =
            groupComposer.rememberedValue().let {
                if (observerChanged || it === GroupComposer.Empty) {
                    HandleDragObserver(manager, selected).also(groupComposer::updateRememberedValue)
                } else {
                    it
                }
            } as DragObserver
        val providerChanged = ((dirty and 14) == 4) or groupComposer.changedInstance(manager)
        val positionProvider =
            groupComposer.rememberedValue().let {
                if (providerChanged || it === GroupComposer.Empty) {
                    HandlePositionProvider(manager, selected).also(groupComposer::updateRememberedValue)
                } else {
                    it
                }
            } as PositionProvider
        val handlesCrossed =
            TextRanges.isReversed(
                manager.currentValue().selection,
            )
        val value = manager.currentValue()
        // The selection Long is packed: the upper 32 bits are used when selected is true and the
        // lower 32 bits otherwise.
        val offset = (if (selected) (value.selection shr 32) else (value.selection and 4294967295L)).toInt()
        // Height of the text line that holds the handle offset, 0 when there is no layout
        val lineHeight =
            manager.state?.layoutResult()?.run paragraph@{
                val textLayout = result
                if (offset < 0 || textLayout.layoutInput.text.content.isEmpty()) {
                    return@paragraph 0.0f
                }

                val paragraphs = textLayout.multiParagraph
                val line =
                    minOf(
                        paragraphs.lineForOffset(offset),
                        minOf(
                            paragraphs.lineCount - 1,
                            paragraphs.lineLimit - 1,
                        ),
                    )

                // An offset past the end of the clamped line, such as text cut off by the line
                // limit, gets height 0.
                if (offset > paragraphs.lineEnd(line, false)) {
                    return@paragraph 0.0f
                }

                paragraphs.requireLineIndexInRange(line)

                val list = paragraphs.paragraphInfoList
                val entry = list[ParagraphLookup.findParagraphByLineIndex(line, list)] as ParagraphEntry
                val paragraph = entry.paragraph
                val localLine = line - entry.startLineIndex

                paragraph.getLineBottom(localLine) - paragraph.getLineTop(localLine)
            } ?: 0.0f
        val modifier = androidx.compose.ui.Modifier
        val handlerChanged = groupComposer.changedInstance(dragObserver)
        // The pointer handler is remembered against the drag observer's identity, so a new
        // observer also replaces the handler.
        val pointerHandler =
            groupComposer.rememberedValue().let {
                if (handlerChanged || it === GroupComposer.Empty) {
                    PointerHandlerLambda(dragObserver, 7).also(groupComposer::updateRememberedValue)
                } else {
                    it
                }
            }
        // Shifting dirty left by 3 moves the selected and direction bit groups into the callee's
        // second and third parameter slots; the mask 1008 drops the rest. For dirty = 146: 146 shl
        // 3 = 1168, and 1168 and 1008 = 144.
        ComposeSupport.selectionHandle(
            positionProvider,
            selected,
            direction,
            handlesCrossed,
            0L,
            lineHeight,
            modifier.pointerInput(dragObserver, pointerHandler as PointerInputEventHandler),
            groupComposer,
            (dirty shl 3) and 1008,
        )
    } else {
        groupComposer.skipToGroupEnd()
    }
    val scope = groupComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(
            HandleRestartLambda(
                selected,
                direction,
                manager,
                flags,
            ),
        )
    }
}

/**
 * Builds both ends of the selection from the same entry. The start end uses isStart = true, and
 * the crossed flag is carried into the result.
 */
fun createSelectionHandles(
    layout: SelectionLayoutInfo,
    boundaryFunction: BoundaryFunction,
): TextSelection {
    val crossed = layout.crossStatus() == CrossState.CROSSED
    val info = layout.currentInfo as SelectableEntry
    return TextSelection(
        resolveSelectionOffset(info, crossed, true, boundaryFunction),
        resolveSelectionOffset(info, crossed, false, boundaryFunction),
        crossed,
    )
}

/**
 * NaN marks "no value yet", so an empty lines array returns fallback. With takeMax true, a larger
 * position replaces the current one; with takeMax false, any position that is not greater replaces
 * it, so ties replace too. For positions 3, 7, 5 the result is 7 with takeMax true and 3 with it
 * false.
 */
fun findExtremeOffset(
    measured: MeasuredItem,
    takeMax: Boolean,
    lines: Array<AlignmentKey>,
    fallback: Float,
): Float {
    var extreme = Float.NaN
    lines.forEach {
        val position = measured.alignmentPosition(it)
        if (extreme.isNaN() || takeMax == (position > extreme)) {
            extreme = position
        }
    }
    return if (extreme.isNaN()) {
        fallback
    } else {
        extreme
    }
}

/**
 * Only a sealed base serializer is checked. If the concrete class has a property named like the
 * discriminator, error throws IllegalStateException with both serial names.
 */
fun checkDiscriminatorConflict(
    serializer: ValueSerializer,
    actualSerializer: ValueSerializer,
    discriminator: String,
) {
    if (serializer is SealedSerializer) {
        val descriptor = actualSerializer.descriptor
        if (DescriptorHelpers.elementNames(descriptor).contains(discriminator)) {
            val baseName = serializer.descriptor.serialName()
            val actualName = actualSerializer.descriptor.serialName()
            error(
                "Sealed class '" +
                    actualName +
                    "' cannot be serialized as base class '" +
                    baseName +
                    "' because it has property name that conflicts with JSON class discriminator " +
                    "'" +
                    discriminator +
                    "'. " +
                    "You can either change class discriminator in JsonConfiguration, rename property with @SerialName " +
                    "annotation or fall back to array polymorphism",
            )
        }
    }
}

/**
 * Both lazies use LazyMode.NONE: each is computed at most once and only when a branch reads it,
 * without thread synchronization. An anchor whose selectableId is not 1 is always snapped; an
 * unchanged offset returns the anchor as is.
 */
fun adjustSelectionOffset(
    layout: SelectionLayoutInfo,
    info: SelectableEntry,
    anchor: SelectionAnchor,
): SelectionAnchor {
    val isStartHandle = layout.isStartHandle
    val rawEnd = info.rawEndOffset
    val rawStart = info.rawStartOffset
    val currentOffset = if (isStartHandle) rawStart else rawEnd
    val mode = LazyMode.NONE
    val currentLine = lazy(mode, LineIndexInitializer(info, currentOffset))
    val otherOffset = if (isStartHandle) rawEnd else rawStart
    val snappedAnchor = lazy(mode, AnchorInitializer(info, currentOffset, otherOffset, layout, currentLine))
    return if (1L != anchor.selectableId) {
        snappedAnchor.value as SelectionAnchor
    } else {
        val previousOffset = info.rawPreviousOffset
        if (currentOffset != previousOffset) {
            val layoutResult = info.layoutResult as TextLayoutData
            val previousLine = layoutResult.multiParagraph.lineForOffset(previousOffset)
            val lineChanged = (currentLine.value as Number).toInt() != previousLine
            if (lineChanged) {
                snappedAnchor.value as SelectionAnchor
            } else {
                val anchorOffset = anchor.offset
                val wordBoundary = layoutResult.wordBoundary(anchorOffset)
                // Derives crossing from the raw offsets alone: start 8 and end 3 gives CROSSED,
                // and equal offsets give COLLAPSED.
                val crossStatus =
                    if (rawStart < rawEnd) {
                        CrossState.NOT_CROSSED
                    } else if (rawStart > rawEnd) {
                        CrossState.CROSSED
                    } else {
                        CrossState.COLLAPSED
                    }
                // reversed is true for a start handle that is not crossed, or an end handle that
                // is crossed. In those cases, moving to a smaller offset counts as expanding the
                // selection.
                val reversed = (isStartHandle xor (crossStatus == CrossState.CROSSED))
                // A previousOffset of -1 means no earlier position, which is treated the same as
                // expanding.
                if (previousOffset == -1 ||
                    (currentOffset != previousOffset && (if (reversed) currentOffset < previousOffset else currentOffset > previousOffset))
                ) {
                    // wordBoundary packs the word start and end. When the anchor is inside a word
                    // rather than on either edge, the exact character offset is used; otherwise
                    // the snapped anchor is used.
                    if ((anchorOffset != (wordBoundary shr 32).toInt() && anchorOffset != (wordBoundary and 4294967295L).toInt())) {
                        info.anchorForOffset(currentOffset)
                    } else {
                        snappedAnchor.value as SelectionAnchor
                    }
                } else {
                    info.anchorForOffset(currentOffset)
                }
            }
        } else {
            anchor
        }
    }
}

/**
 * A start handle that is not crossed gives crossed xor isStart = true, so it takes the upper 32
 * bits of the boundary. A crossed start handle takes the lower half instead.
 */
fun resolveSelectionOffset(
    info: SelectableEntry,
    crossed: Boolean,
    isStart: Boolean,
    boundaryFunction: BoundaryFunction,
): SelectionAnchor {
    val boundary = boundaryFunction.boundary(info, if (isStart) info.rawStartOffset else info.rawEndOffset)
    val useStart = (crossed xor isStart)
    val offset = if (useStart) (boundary shr 32) else (boundary and 4294967295L)
    return info.anchorForOffset(offset.toInt())
}

fun createNestedWrapper(source: okio.Source): okio.BufferedSource = source.buffer()

/**
 * Keeps the selectable id and sets the direction from the bidi run at the new offset.
 */
fun copyWithIndex(
    anchor: SelectionAnchor,
    info: SelectableEntry,
    offset: Int,
) = SelectionAnchor((info.layoutResult as TextLayoutData).bidiRunDirection(offset), offset, anchor.selectableId)

/**
 * Throws IllegalStateException for enum, primitive and polymorphic kinds; any other kind passes
 * silently.
 */
fun checkPolymorphicKind(kind: SerialKindInfo) {
    if (kind is EnumKind) {
        throw IllegalStateException("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
    }
    if (kind is PrimitiveKind) {
        throw IllegalStateException("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
    }
    if (kind is PolymorphicKind) {
        throw IllegalStateException("Actual serializer for polymorphic cannot be polymorphic itself")
    }
}

/**
 * The first ClassDiscriminatorAnnotation on the descriptor wins over the configured default.
 */
fun getDiscriminator(
    json: JsonDiscriminatorSource,
    descriptor: SerialDescriptorInfo,
): String =
    descriptor.annotations.firstNotNullOfOrNull { it as? ClassDiscriminatorAnnotation }
        ?.discriminator ?: json.configuration.classDiscriminator

/**
 * Whole units are multiplied by unitSize, then the rounded fraction times unitSize is added. Whole
 * 2, fraction 0.5 and unitSize 1000 give 2000 + 500 = 2500.
 */
fun computeTotalDuration(entry: SliderState): Long =
    (entry.parts.wholePart as IntHolder)
        .intValue()
        .times(entry.unitSize())
        .plus(
            Math.round(
                (entry.parts.fractionPart as FractionHolder)
                    .fractionValue()
                    .times(entry.unitSize()),
            ),
        )

/**
 * The authority is packageName plus ".FileProvider", so it must match a provider declared in the
 * manifest. FileProvider throws IllegalArgumentException for paths outside its configured roots.
 */
fun getFileUri(
    activity: BaseActivity2,
    path: String,
): Uri = FileProvider.getUriForFile(activity, activity.packageName + ".FileProvider", File(path))

fun equalInts(
    first: Int,
    second: Int,
) = first == second

/**
 * The view passed in is never matched itself. Each child's findViewById checks that child and its
 * subtree, and the first hit in child order is returned. A null or non-group view yields null.
 */
fun findViewByIdRecursive(
    id: Int,
    view: View?,
): View? {
    if (view !is ViewGroup) return null
    for (index in 0 until view.childCount) {
        val found = view.getChildAt(index).findViewById<View>(id)
        if (found != null) {
            return found
        }
    }
    return null
}

// Reuses the given or the last created constrainer while its inputs are unchanged
fun getOrCreateCache(
    previous: LinesConstrainer?,
    direction: LayoutDir,
    style: TextStyleSpec,
    densityProvider: DensityProvider,
    fontResolver: FontResolver,
): LinesConstrainer {
    // Direction and font resolver are compared by identity and the style after resolving defaults.
    // Only density is compared, so a change in fontScale alone still reuses the cached instance.
    if (previous != null &&
        direction === previous.layoutDirection &&
        TextStyleResolver.resolveDefaults(style, direction) == previous.resolvedStyle &&
        (densityProvider as Density).density == previous.density.density &&
        fontResolver === previous.fontResolver
    ) {
        return previous
    }
    // A process-wide cache: a caller without its own previous instance can still reuse the last
    // one built under matching inputs.
    val last = LinesConstrainer.lastInstance
    if (last != null &&
        direction === last.layoutDirection &&
        TextStyleResolver.resolveDefaults(style, direction) == last.resolvedStyle &&
        (densityProvider as Density).density == last.density.density &&
        fontResolver === last.fontResolver
    ) {
        return last
    }
    // The new instance replaces lastInstance, so only one is kept.
    return LinesConstrainer(
        direction,
        TextStyleResolver.resolveDefaults(style, direction),
        Density((densityProvider as Density).density, densityProvider.fontScale),
        fontResolver,
    ).also { LinesConstrainer.lastInstance = it }
}

/**
 * Size 1536 gives log1024 ≈ 1.06, so digitGroups is 1 and the output is "1.5 kB". A size of zero
 * or less gives "0" with no unit. DecimalFormat uses the default locale's separators.
 */
fun formatFileSize(size: Long): String {
    if (size <= 0) return "0"
    val value: Double = size.toDouble()
    val digitGroups = (Math.log10(value) / Math.log10(1024.0)).toInt()
    return DecimalFormat("#,##0.#").format(value / Math.pow(1024.0, digitGroups.toDouble())) + " " +
        arrayOf("B", "kB", "MB", "GB", "TB")[digitGroups]
}

/**
 * runningAppProcesses can be null, so it falls back to an empty list. A process is marked main
 * when its name equals the application's declared process name.
 */
fun getSameUidProcesses(context: Context): ArrayList<ProcessDetails> {
    val uid: Int = context.applicationInfo.uid
    val processName = context.applicationInfo.processName
    val systemService: Any? = context.getSystemService(Context.ACTIVITY_SERVICE)
    val activityManager: ActivityManager? =
        if (systemService is ActivityManager) systemService else null

    val list = activityManager?.runningAppProcesses ?: emptyList<ActivityManager.RunningAppProcessInfo?>()
    val processes = list.filterNotNull()

    val sameUid: ArrayList<Any?> = ArrayList<Any?>()
    val iterator: Iterator<*> = processes.iterator()

    while (iterator.hasNext()) {
        val next = iterator.next()
        if ((next as ActivityManager.RunningAppProcessInfo).uid == uid) {
            sameUid.add(next)
        }
    }

    val result: ArrayList<ProcessDetails> = ArrayList<ProcessDetails>(sameUid.size)
    val infoIterator: Iterator<*> = sameUid.iterator()

    while (infoIterator.hasNext()) {
        val processInfo: ActivityManager.RunningAppProcessInfo = infoIterator.next() as ActivityManager.RunningAppProcessInfo
        val name: String = processInfo.processName

        val pid: Int = processInfo.pid
        val importance: Int = processInfo.importance
        var isMain: Boolean = false

        if (processInfo.processName == processName) {
            isMain = true
        }

        result.add(ProcessDetails(name, pid, importance, isMain))
    }

    return result
}

/**
 * The runtime check on callback makes sure it can be treated as a one-argument function before it
 * is stored.
 */
fun createFlow(
    transform: BinaryFunction,
    callback: UnaryFunction,
): CompositeLambda {
    val adapter = FunctionAdapterLambda(transform, 5)
    TypeIntrinsics.beforeCheckcastToFunctionOfArity(callback, 1)
    return CompositeLambda(19, adapter, callback)
}

/**
 * When the pid is not in the list, a fallback is built: the name comes from the newest API
 * available for the SDK level, otherwise ProcessUtils, otherwise "", with importance 0 and isMain
 * false.
 */
fun getCurrentProcessInfo(context: Context): ProcessDetails {
    val myPid = Process.myPid()
    val list = getSameUidProcesses(context)
    val processInfo =
        list.firstOrNull { details: ProcessDetails ->
            details.pid == myPid
        } ?: ProcessDetails(
            if (Build.VERSION.SDK_INT > 33) {
                Process.myProcessName()
            } else {
                (if (Build.VERSION.SDK_INT >= 28) Application.getProcessName() else null)
                    ?: ProcessUtils.getMyProcessName() ?: ""
            },
            myPid,
            0,
            false,
        )
    return processInfo
}

/**
 * Reads only the "_data" column of the first row; use closes the cursor. Any throwable, including
 * the one from a null uri, yields null, as does an empty cursor.
 */
fun queryDataPath(
    app: Photo_Gall_Gallery_App,
    uri: Uri?,
    selection: String?,
    selectionArgs: Array<String?>?,
): String? {
    try {
        app.contentResolver.query(
            uri!!,
            arrayOf<String?>("_data"),
            selection,
            selectionArgs,
            null,
        )?.use { cursor: Cursor ->
            if (cursor.moveToFirst()) {
                val columnIndex: Int = cursor.getColumnIndexOrThrow("_data")
                val string: String? = cursor.getString(columnIndex)
                return string
            }
        }
    } catch (th: Throwable) {
    }
    return null
}

// Intersects a tiny square around the point with this path
fun PathShape.isPointInPath(
    x: Float,
    y: Float,
    rectPath: PathShape?,
    resultPath: PathShape?,
): Boolean {
    // The probe is a square 0.01 wide centred on the point.
    val bounds = FloatRect(x - 0.005f, y - 0.005f, x + 0.005f, y + 0.005f)
    val probe = rectPath ?: PathFactory.create()
    PathShape.addRect(probe, bounds)
    val intersection = resultPath ?: PathFactory.create()
    (intersection as PlatformPath).op(this, probe, 1)
    // Both paths are reset before returning, so paths supplied by the caller can be reused on the
    // next call.
    val isEmpty = intersection.path.isEmpty()
    intersection.reset()
    (probe as PlatformPath).reset()
    return !isEmpty
}

/**
 * radii packs two float bit patterns: radiusX in the upper 32 bits and radiusY in the lower. With
 * centre (0,0), radii 2 and 1, and point (1,0.5): 0.25 + 0.25 = 0.5 ≤ 1, so the point is inside.
 */
fun isPointInEllipse(
    x: Float,
    y: Float,
    centerX: Float,
    centerY: Float,
    radii: Long,
): Boolean {
    val dx = x - centerX
    val dy = y - centerY
    val radiusX = java.lang.Float.intBitsToFloat((radii shr 32).toInt())
    val radiusY = java.lang.Float.intBitsToFloat((radii and 4294967295L).toInt())

    return (dy * dy) / (radiusY * radiusY) + (dx * dx) / (radiusX * radiusX) <= 1.0f
}

/**
 * Replaces the process-wide StrictMode VM policy with one that has no detections. A null uri
 * throws at uri!!. The MIME type comes from the content resolver.
 */
public fun shareSingleImage(
    activity: BaseActivity2,
    uri: Uri?,
) {
    StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
    val intent = Intent()
    intent.setAction("android.intent.action.SEND")
    intent.addFlags(268435457)
    intent.setType(activity.contentResolver.getType(uri!!))
    intent.putExtra("android.intent.extra.SUBJECT", activity.resources.getString(R.string.app_name))
    intent.putExtra("android.intent.extra.STREAM", uri)
    activity.startActivityForResult(
        Intent.createChooser(intent, activity.getString(R.string.photo_gel_fg_share)),
        108,
    )
}

/**
 * Arms the timer from the context's delay, and disposes the handle once this job completes.
 * COROUTINE_SUSPENDED is returned unchanged so the caller suspends. A timeout cancellation raised
 * by this same job is not rethrown unless the block itself failed, in which case the block's own
 * cause is thrown.
 */
public fun TimeoutJob.runSafely(block: BinaryFunction): Any? {
    val handle = KotlinSupport.delayOf(continuation.context).invokeOnTimeout(timeMillis, this, context)
    JobHelpers.invokeOnCompletion(this, true, DisposeHandler(handle, 0))
    var result: Any?
    try {
        if (block !is ContinuationBase<*>) {
            result = JobStateIntrinsics.startWrapped(block, this, this)
        } else {
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)
            result = block.invoke(this, this)
        }
    } catch (e: Throwable) {
        result = ExceptionalCompletion(e, false)
    }
    var returned: Any? = COROUTINE_SUSPENDED
    if (result !== returned) {
        val state = makeCompletingOnce(result)
        if (state !== JobStateIntrinsics.completingWaitingChildren) {
            if (state is ExceptionalCompletion) {
                val cause = state.cause
                if (cause !is TimeoutCancellation || cause.coroutine !== this) {
                    throw cause
                }
                if (result is ExceptionalCompletion) {
                    throw result.cause
                }
            } else {
                result = JobStateIntrinsics.unboxState(state)
            }
            returned = result
        }
    }
    return returned
}

public fun shareMultipleImages(
    activity: BaseActivity2,
    list: ArrayList<Uri>,
) {
    val vmPolicy: StrictMode.VmPolicy = StrictMode.VmPolicy.Builder().build()
    StrictMode.setVmPolicy(vmPolicy)
    val intent: Intent = Intent()
    intent.setAction("android.intent.action.SEND_MULTIPLE")
    intent.setType("image/*")
    intent.putExtra("android.intent.extra.SUBJECT", activity.resources.getString(R.string.app_name))
    intent.putParcelableArrayListExtra("android.intent.extra.STREAM", list)
    activity.startActivityForResult(
        Intent.createChooser(intent, activity.getString(R.string.photo_gel_fg_share)),
        108,
    )
}

/**
 * Null and empty lists are left alone. Collections.sort is stable, so equal elements keep their
 * order.
 */
@Suppress("UNCHECKED_CAST")
public fun sortAscending(list: ArrayList<*>?) {
    if (list != null) {
        if (list.size != 0) {
            java.util.Collections.sort(list as ArrayList<Any?>, SortComparator(17))
        }
    }
}

/**
 * Any exception from sorting, such as a comparator failure or a cast error, is swallowed, and the
 * list is left in whatever order it reached.
 */
@Suppress("UNCHECKED_CAST")
public fun sortSafely(list: ArrayList<*>?) {
    if (list != null) {
        if (list.size != 0) {
            try {
                Collections.sort(list as ArrayList<Any?>, SortComparator(20))
            } catch (e: Exception) {
            }
        }
    }
}

public fun wrapStream(stream: InputStream): okio.Source {
    return stream.source()
}

/**
 * Like runSafely but without timeout handling: any exceptional final state is rethrown, and
 * waiting for children returns COROUTINE_SUSPENDED.
 */
public fun runBlockingCoroutine(
    coroutine: ScopeCoroutine,
    receiver: ScopeCoroutine,
    block: BinaryFunction,
): Any? {
    var result: Any?
    try {
        if (block !is ContinuationBase<*>) {
            result = JobStateIntrinsics.startWrapped(block, receiver, coroutine)
        } else {
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)
            result = block.invoke(receiver, coroutine)
        }
    } catch (e: Throwable) {
        result = ExceptionalCompletion(e, false)
    }
    var returned: Any? = COROUTINE_SUSPENDED
    if (result !== returned) {
        val state = coroutine.makeCompletingOnce(result)
        if (state !== JobStateIntrinsics.completingWaitingChildren) {
            if (state is ExceptionalCompletion) {
                throw state.cause
            }
            returned = JobStateIntrinsics.unboxState(state)
        }
    }
    return returned
}

/**
 * Fields are copied directly, with no normalisation of reversed or empty rectangles.
 */
fun RectF.toComposeRectFromRectF(): FloatRect {
    return FloatRect(this.left, this.top, this.right, this.bottom)
}
fun PixelRect.toAndroidRect(): Rect {
    return Rect(this.left, this.top, this.right, this.bottom)
}
fun FloatRect.toAndroidRectF(): RectF {
    return RectF(this.left, this.top, this.right, this.bottom)
}
fun Rect.toComposeRectFromRect(): FloatRect {
    return FloatRect(this.left.toFloat(), this.top.toFloat(), this.right.toFloat(), this.bottom.toFloat())
}
fun PixelBounds.toIntRect(): PixelBox {
    return PixelBox(this.left, this.top, this.right, this.bottom)
}
/**
 * A timeout of zero or less returns null without running the block. coroutineRef records this
 * call's job so its own timeout can be told apart from others.
 */
public suspend fun withTimeoutOrNull(
    timeMillis: Long,
    block: BinaryFunction,
): Any? {
    if (timeMillis <= 0L) return null
    val coroutineRef = ValueRef()
    return try {
        suspendCoroutineUninterceptedOrReturn { continuation ->
            val timeoutJob = TimeoutJob(timeMillis, continuation)
            coroutineRef.value = timeoutJob
            timeoutJob.runSafely(block)
        }
    } catch (e: TimeoutCancellation) {
        // A timeout raised by an enclosing job is rethrown; only this call's own timeout becomes
        // null.
        if (e.coroutine !== coroutineRef.value) throw e
        null
    }
}
