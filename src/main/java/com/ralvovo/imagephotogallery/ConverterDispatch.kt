/*
 * Converts one input value into another, and which conversion runs is chosen by an integer kind
 * fixed when the object is built. The conversions fall into four groups. Some rebuild Compose text
 * values (shadows, indents, annotated strings, span-style tuples) from saved lists by applying
 * restorers held in RequestKeys and TimeUnitResolver. Some wrap an int in a small holder type.
 * Some run an action on a semantics receiver, keyframe config or job. The rest query
 * text-processing activities, format labels, or read and clear the memories table over a SQLite
 * connection. Most cases cast the input to the type they expect, so pairing a kind with the wrong
 * input throws ClassCastException.
 */
package com.ralvovo.imagephotogallery

import android.content.Context
import android.content.Intent
import androidx.compose.ui.platform.LocalContext
import androidx.room.RoomRawQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit

/**
 * kind selects the branch of invoke on every call; 0 through 28 each have a case, and any other
 * value reaches the else branch.
 */
class ConverterDispatch(val kind: Int) : Function1<Any?, Any?> {

    /**
     * Selects kind 8, which formats the SizedLabel passed to each invoke call.
     */
    constructor(owner: SizedLabel) : this(8)

    override fun invoke(o: Any?): Any? = when (kind) {

        28 -> IntHolder3(o as Int)

        27 -> IntBox(o as Int)

        26 -> {
            val l = o as List<*>
            // A stored null url throws NullPointerException instead of restoring an empty link.
            val url = (l[0] as String?)!!
            val s1 = l[1]
            // Element 1 is restored through nodeKey9 into a QuadTuple of styles; false or null
            // leaves the pair without styles.
            val styles = if (s1 == false || s1 == null) null
                else (RequestKeys.nodeKey9.restorer as Function1<Any?, Any?>).invoke(s1) as QuadTuple?
            KeyedPair(url, styles)
        }

        25 -> TextAlignment(o as Int)

        24 -> {
            val l = o as List<*>
            val s0 = l[0]
            // Color and offset are both required: a null element or a null restore result throws
            // NullPointerException.
            val color = (if (s0 != null) (TimeUnitResolver.resolver as Function1<Any?, Any?>).invoke(s0) as Color2? else null)!!
            val s1 = l[1]
            val offset = (if (s1 != null) RequestKeys.pairKey7.restorer.invoke(s1) as Offset? else null)!!
            val blurRadius = (l[2] as Float?)!!
            // Shadow takes the packed forms of color and offset, not the objects.
            Shadow(color.packedValue, offset.packedValue, blurRadius)
        }

        23 -> {
            val l = o as List<*>
            val start = (l[0] as Int?)!!
            val end = (l[1] as Int?)!!
            // packRange folds start and end into the single value that TextRange2 holds.
            TextRange2(GalleryMediaUtils.packRange(start, end))
        }

        22 -> BaselineShift(o as Float)

        21 -> FontWeight(o as Int)

        20 -> {
            val l = o as List<*>
            val restorer = RequestKeys.pairKey5.restorer
            val s0 = l[0]
            // Both indents go through the same pairKey5 restorer, and each must come back
            // non-null.
            val first = (if (s0 != null) restorer.invoke(s0) as TextUnit? else null)!!
            val s1 = l[1]
            val second = (if (s1 != null) restorer.invoke(s1) as TextUnit? else null)!!
            TextIndent(first, second)
        }

        // Elements are read as Number so any numeric type works; for example [1, 0.5] gives scaleX
        // 1.0f and skewX 0.5f.
        19 -> TextGeometricTransform(((o as List<*>)[0] as Number).toFloat(), (o[1] as Number).toFloat())

        18 -> IntValue(o as Int)

        17 -> {
            val l = o as List<*>
            // Element 1 holds the saved span ranges and element 0 holds the text.
            val pair = l[1]
            @Suppress("UNCHECKED_CAST")
            val primary = if (pair == false || pair == null) null
                else (RequestKeys.nodeKey1.restorer as Function1<Any?, Any?>).invoke(pair) as List<AnnotatedString.Range<SpanStyle>>?
            val text = l[0] as String?
            AnnotatedString(text!!, primary ?: emptyList())
        }

        // A stored false, like null, restores to no value.
        16 -> {
            val l = o as List<*>
            val restorer = RequestKeys.nodeKey8.restorer as Function1<Any?, Any?>
            val s0 = l[0]
            val a = if (s0 == false || s0 == null) null else restorer.invoke(s0) as SpanStyle?
            val s1 = l[1]
            val b = if (s1 == false || s1 == null) null else restorer.invoke(s1) as SpanStyle?
            val s2 = l[2]
            val c = if (s2 == false || s2 == null) null else restorer.invoke(s2) as SpanStyle?
            val s3 = l[3]
            val d = if (s3 == false || s3 == null) null else restorer.invoke(s3) as SpanStyle?
            QuadTuple(a, b, c, d)
        }

        // Identity case: the input comes back unchanged.
        15 -> o

        14 -> {
            val argSerializers = o as List<*>
            // single() throws unless the list holds exactly one serializer.
            SerializerWrapper(argSerializers.single() as ArgSerializer)
        }

        13 -> {
            val m = o as Map<*, *>
            SaveableStateProvider(m)
        }

        // Only checks the cast to SQLiteStatement, which throws on other input, and returns Unit.
        12 -> Unit.also { o as androidx.sqlite.SQLiteStatement }

        // Marks the semantics node with the Image role.
        11 -> {
            (o as SemanticsPropertyReceiver)[SemanticsProperties.Role] = Role.Image
            Unit
        }

        10 -> {
            (o as KeyframesSpec.KeyframesSpecConfig<Float>).apply {
                // The angle steps a quarter turn at a time over 6000 ms. It reaches 90 by 300 ms
                // and holds there until 1500. It moves to 180 by 1800 and holds until 3000,
                // reaches 270 by 3300, and finishes at 360 by 4800, holding to the end.
                durationMillis = 6000
                90.0f at 300 using FastOutSlowInEasing
                90.0f at 1500
                180.0f at 1800
                180.0f at 3000
                270.0f at 3300
                270.0f at 4500
                360.0f at 4800
                360.0f at 6000
            }
            Unit
        }

        // Text-processing activities of this app, plus exported ones of other apps the caller may start.
        9 -> {
            val c = o as Context
            // Query flags are 0. checkSelfPermission returns 0 when the permission is granted, so
            // an activity guarded by a permission is kept only if this app holds it.
            c.packageManager
                .queryIntentActivities(
                    Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"),
                    0
                )
                .filter { c.packageName == it.activityInfo.packageName || (it.activityInfo.exported && (it.activityInfo.permission == null || c.checkSelfPermission(it.activityInfo.permission) == 0)) }
        }

        // For label Hero and ratio 1.5 the result is 'Hero' 1.5.
        8 -> "'" + (o as SizedLabel).label + "' " + (o as SizedLabel).ratio

        7 -> {
            val a = o as androidx.compose.runtime.CompositionLocalMap
            val context = a[LocalContext]
            val density = a[LocalDensity]
            val rd = a[SizeSpecKey.key]
            // Context and density come from the composition locals. The result is null when
            // SizeSpecKey has no value in the map.
            rd?.let { ImageCacheConfig(context, density, it.value, it.provider) }
        }

        6 -> Unit.also { (o as SemanticsPropertyReceiver) }

        // A null job is skipped, and the case returns Unit either way.
        5 -> {
            (o as ErrorHandlingJob).job?.invoke()
            Unit
        }

        4 -> {
            // For startIndex 2 and endIndex 9 the result is "[2, 9)".
            val info = o as ParagraphInfo
            // Output starts "[start, " and appendAndBuild adds the end index and ')'.
            AnalyticsLogger.appendAndBuild(StringBuilder("[").append(info.startIndex).append(", "), info.endIndex, ')')
        }

        // Kinds 3, 2 and 1 map rows the same way and differ only in ORDER BY. Column indexes are
        // looked up by name once before stepping, and a missing column throws.
        // The list is a mutable ArrayList, as Room's own results are: the memories screen reverses it.
        3 -> {
            val b = o as androidx.sqlite.SQLiteConnection
            // Each call returns the rows in a new random order.
            val st = b.prepare("SELECT * FROM memories ORDER BY RANDOM()")
            try {
                val idx_count = getColumnIndexOrThrow(st, "count")
                val idx_memoryPaths = getColumnIndexOrThrow(st, "memoryPaths")
                val idx_memoryThumb = getColumnIndexOrThrow(st, "memoryThumb")
                val idx_subtitle = getColumnIndexOrThrow(st, "subtitle")
                val idx_timestamp = getColumnIndexOrThrow(st, "timestamp")
                val idx_title = getColumnIndexOrThrow(st, "title")
                ArrayList<ConfigRecord>().apply {
                    while (st.step()) {
                        add(ConfigRecord().apply {
                            // count is stored as a 64-bit integer and truncated to Int here.
                            count = st.getLong(idx_count).toInt()
                            memoryPaths = if (st.isNull(idx_memoryPaths)) null else st.getText(idx_memoryPaths)
                            memoryThumb = if (st.isNull(idx_memoryThumb)) null else st.getText(idx_memoryThumb)
                            subtitle = if (st.isNull(idx_subtitle)) null else st.getText(idx_subtitle)
                            timestamp = st.getLong(idx_timestamp)
                            title = if (st.isNull(idx_title)) null else st.getText(idx_title)
                        })
                    }
                }
            } finally {
                // Closing in finally releases the statement even when a column lookup or a row
                // read throws.
                st.close()
            }
        }

        2 -> {
            val b = o as androidx.sqlite.SQLiteConnection
            // Oldest memory first.
            val st = b.prepare("SELECT * FROM memories ORDER BY timestamp ASC")
            try {
                val idx_count = getColumnIndexOrThrow(st, "count")
                val idx_memoryPaths = getColumnIndexOrThrow(st, "memoryPaths")
                val idx_memoryThumb = getColumnIndexOrThrow(st, "memoryThumb")
                val idx_subtitle = getColumnIndexOrThrow(st, "subtitle")
                val idx_timestamp = getColumnIndexOrThrow(st, "timestamp")
                val idx_title = getColumnIndexOrThrow(st, "title")
                ArrayList<ConfigRecord>().apply {
                    while (st.step()) {
                        add(ConfigRecord().apply {
                            count = st.getLong(idx_count).toInt()
                            memoryPaths = if (st.isNull(idx_memoryPaths)) null else st.getText(idx_memoryPaths)
                            memoryThumb = if (st.isNull(idx_memoryThumb)) null else st.getText(idx_memoryThumb)
                            subtitle = if (st.isNull(idx_subtitle)) null else st.getText(idx_subtitle)
                            timestamp = st.getLong(idx_timestamp)
                            title = if (st.isNull(idx_title)) null else st.getText(idx_title)
                        })
                    }
                }
            } finally {
                st.close()
            }
        }

        1 -> {
            val b = o as androidx.sqlite.SQLiteConnection
            // Newest memory first.
            val st = b.prepare("SELECT * FROM memories ORDER BY timestamp DESC")
            try {
                val idx_count = getColumnIndexOrThrow(st, "count")
                val idx_memoryPaths = getColumnIndexOrThrow(st, "memoryPaths")
                val idx_memoryThumb = getColumnIndexOrThrow(st, "memoryThumb")
                val idx_subtitle = getColumnIndexOrThrow(st, "subtitle")
                val idx_timestamp = getColumnIndexOrThrow(st, "timestamp")
                val idx_title = getColumnIndexOrThrow(st, "title")
                ArrayList<ConfigRecord>().apply {
                    while (st.step()) {
                        add(ConfigRecord().apply {
                            count = st.getLong(idx_count).toInt()
                            memoryPaths = if (st.isNull(idx_memoryPaths)) null else st.getText(idx_memoryPaths)
                            memoryThumb = if (st.isNull(idx_memoryThumb)) null else st.getText(idx_memoryThumb)
                            subtitle = if (st.isNull(idx_subtitle)) null else st.getText(idx_subtitle)
                            timestamp = st.getLong(idx_timestamp)
                            title = if (st.isNull(idx_title)) null else st.getText(idx_title)
                        })
                    }
                }
            } finally {
                st.close()
            }
        }

        0 -> {
            val b = o as androidx.sqlite.SQLiteConnection
            val st = b.prepare("DELETE FROM memories")
            try {
                // A single step runs the delete. The case returns null rather than a row count.
                st.step()
            } finally {
                st.close()
            }
            null
        }

        else -> (o as List<*>).map {
            // Each element is restored through nodeKey2. A false or null element becomes null and
            // then fails the !! check, so this list cannot hold missing entries.
            val restored = if (it == false || it == null) null
                else (RequestKeys.nodeKey2.restorer as Function1<Any?, Any?>).invoke(it) as AnnotatedString.Range<*>?
            restored!!
        }
    }
}
