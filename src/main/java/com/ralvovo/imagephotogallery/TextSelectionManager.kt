package com.ralvovo.imagephotogallery

import androidx.compose.runtime.Composer
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.style.ResolvedTextDirection

/*
 * Plain stand-ins of Compose foundation's text-selection internals (the text field selection
 * manager, its layout result, selection anchors and handles), so the flattened selection code
 * compiles. They hold the values the code reads; no text is laid out or drawn here.
 */

/** The text and its packed selection (start in the high 32 bits, end in the low 32 bits). */
class SelectionFieldValue(@JvmField val text: String, @JvmField val selection: Long)

/** The laid-out text of a field, when there is one. */
class LayoutResultHolder(@JvmField val result: TextLayoutData)

/** What a field's selection state knows: its last layout. */
class SelectionFieldState {
    @JvmField var layout: LayoutResultHolder? = null

    fun layoutResult(): LayoutResultHolder? = layout
}

/** Owns a text field's value and state for the selection handles. */
class TextSelectionManager {
    @JvmField var value: SelectionFieldValue = SelectionFieldValue("", 0L)
    @JvmField var state: SelectionFieldState? = null

    fun currentValue(): SelectionFieldValue = value
}

/** Packed text range helpers: start in the high 32 bits, end in the low 32 bits. */
object TextRanges {
    fun isReversed(range: Long): Boolean = (range shr 32).toInt() > (range and 4294967295L).toInt()
}

/** Input of a layout: the text. */
class LayoutTextInput(@JvmField val text: TextContent)

/** Text content of a layout input. */
class TextContent(@JvmField val content: String)

/** Line data of laid-out paragraphs. */
interface MultiParagraphData {
    val lineCount: Int
    val lineLimit: Int
    val paragraphInfoList: List<Any?>

    fun lineForOffset(offset: Int): Int

    fun lineEnd(line: Int, visibleEnd: Boolean): Int

    fun requireLineIndexInRange(line: Int) {
        require(line in 0 until lineCount) { "lineIndex($line) is out of bounds [0, $lineCount)" }
    }
}

/** A text layout as the selection code reads it. */
interface TextLayoutData {
    val layoutInput: LayoutTextInput
    val multiParagraph: MultiParagraphData

    fun wordBoundary(offset: Int): Long

    fun bidiRunDirection(offset: Int): ResolvedTextDirection
}

/** Finds the paragraph that holds a line. */
object ParagraphLookup {
    fun findParagraphByLineIndex(line: Int, list: List<Any?>): Int {
        for (i in list.indices) {
            val info = list[i] as ParagraphInfo
            if (line >= info.startLineIndex && line < info.endLineIndex) return i
        }
        return list.size - 1
    }
}

/** Receives drag events of a handle. */
interface DragObserver {
    fun onStart(startPoint: Long) {}

    fun onDrag(delta: Long) {}

    fun onStop() {}
}

/** Moves the start or end handle of manager's selection. */
class HandleDragObserver(@JvmField val manager: TextSelectionManager, @JvmField val isStartHandle: Boolean) : DragObserver

/** Places a handle at its offset; stand-in: the origin. */
class HandlePositionProvider(@JvmField val manager: TextSelectionManager, @JvmField val isStartHandle: Boolean) : PositionProvider {
    override fun position(): Long = 0L
}

/** Pointer input of a handle, handing drags to observer. Stand-in: it reads no events. */
class PointerHandlerLambda(@JvmField val observer: DragObserver, @JvmField val kind: Int) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {}
}

/** Recomposes a selection handle with the same arguments. */
class HandleRestartLambda(
    @JvmField val selected: Boolean,
    @JvmField val direction: ResolvedTextDirection,
    @JvmField val manager: TextSelectionManager,
    @JvmField val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        renderSelectionHandle(selected, direction, manager, composer, flags or 1)
    }
}

/** Whether the selection's handles crossed. */
enum class CrossState { CROSSED, NOT_CROSSED, COLLAPSED }

/** One end of a selection: its direction, offset and the selectable it belongs to. */
class SelectionAnchor(@JvmField val direction: ResolvedTextDirection, @JvmField val offset: Int, @JvmField val selectableId: Long)

/** A selection from start to end. */
class TextSelection(@JvmField val start: SelectionAnchor, @JvmField val end: SelectionAnchor, @JvmField val handlesCrossed: Boolean)

/** One selectable text with its raw and previous handle offsets. */
class SelectableEntry(
    @JvmField val selectableId: Long,
    @JvmField val rawStartOffset: Int,
    @JvmField val rawEndOffset: Int,
    @JvmField val rawPreviousOffset: Int,
    @JvmField val layoutResult: Any?,
) {
    fun anchorForOffset(offset: Int): SelectionAnchor =
        SelectionAnchor((layoutResult as TextLayoutData).bidiRunDirection(offset), offset, selectableId)
}

/** The selection layout being adjusted. */
class SelectionLayoutInfo(
    @JvmField val currentInfo: Any?,
    @JvmField val isStartHandle: Boolean,
    @JvmField val crossed: CrossState,
) {
    fun crossStatus(): CrossState = crossed
}

/** Gives the packed boundary (start high, end low) around an offset. */
fun interface BoundaryFunction {
    fun boundary(info: SelectableEntry, offset: Int): Long
}

/** Line of a handle offset, computed on first read. */
class LineIndexInitializer(@JvmField val info: SelectableEntry, @JvmField val offset: Int) : () -> Int {
    override fun invoke(): Int = (info.layoutResult as TextLayoutData).multiParagraph.lineForOffset(offset)
}

/** Anchor snapped to the word boundary around the current offset, computed on first read. */
class AnchorInitializer(
    @JvmField val info: SelectableEntry,
    @JvmField val currentOffset: Int,
    @JvmField val otherOffset: Int,
    @JvmField val layout: SelectionLayoutInfo,
    @JvmField val currentLine: Lazy<Int>,
) : () -> SelectionAnchor {
    override fun invoke(): SelectionAnchor {
        val boundary = (info.layoutResult as TextLayoutData).wordBoundary(currentOffset)
        val crossed = layout.crossStatus() == CrossState.CROSSED
        val offset = if (layout.isStartHandle xor crossed) (boundary shr 32) else (boundary and 4294967295L)
        return info.anchorForOffset(offset.toInt())
    }
}
