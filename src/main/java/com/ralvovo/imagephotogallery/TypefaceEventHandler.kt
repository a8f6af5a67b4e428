/*
 * Bundles many unrelated single-method callbacks behind one class, picking behavior by the kind
 * number given at construction. Kind decides only two things: whether createCipher builds a
 * SHA-512 digest or an HmacSHA512 Mac, and what toString returns; every other method ignores it.
 * Typeface methods all go through the shared createTypeface helper. isEnabled reads and updates
 * the shared FileCountState fields only while holding that object's lock. The companion offers
 * file locking with backoff, a plain HTTP GET and conversions to okio paths.
 */
package com.ralvovo.imagephotogallery

import io.reactivex.functions.Consumer
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.input.key.Key
import okio.Buffer
import okio.Path.Companion.toPath

import android.content.Context
import android.graphics.Typeface
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.ralvovo.imagephotogallery.Adds.TaichiManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.channels.FileLock
import java.nio.file.Path
import java.security.MessageDigest
import java.security.Provider
import java.util.ArrayList
import javax.crypto.Mac
import kotlinx.coroutines.delay

class TypefaceEventHandler(@JvmField val kind: Int) : MarkerInterface8, CipherFactory, OnApplyWindowInsetsListener, IntMapper, Consumer<Any?>, KeyCommandSource, Matcher2, HitTester, OffsetMapping, ContentFilter, OnCompleteListener<Any>, OnPaidEventListener, FontProvider, StringSink {

    // Both arguments are ignored; this form always uses kind 15.
    constructor(ignoredKind: Int, ignored: Int) : this(15)

    override fun hitTestChild(holder: LayoutNodeHolder, position: Long, result: DataBuffer2, type: Int, inLayer: Boolean) {
        holder.hitTest(position, result, type, inLayer)
    }

    /**
     * Reads bytes 0–3 and 8–11 as text, so input needs at least 12 bytes, or 4 when it is not
     * RIFF. For example "RIFF", four size bytes, then "WEBP" gives WebP. Any other RIFF subtype
     * gives Riff.
     */
    override fun detectFormat(s: ByteArray): MediaFormat2 {
        return if (String(s, 0, 4) != "RIFF") {
            MediaFormat2.Unknown
        } else {
            val s1 = String(s, 8, 4)
            if (s1 == "WAVE") MediaFormat2.Wav
            else if (s1 == "AVI ") MediaFormat2.Avi
            else if (s1 == "WEBP") MediaFormat2.WebP
            else MediaFormat2.Riff
        }
    }

    override fun getKind(): Int {
        return 16
    }

    override fun originalToTransformed(offset: Int): Int {
        return offset
    }

    override fun matches(`object`: Size2): Boolean {
        val pixeldimension = `object`.width
        val pixeldimension1 = `object`.height
        // A side that is not a PixelDimension counts as Int.MAX_VALUE and so passes. For example
        // 200 by an unsized height matches, but 100 by 500 fails because the test is strictly
        // greater.
        val i = if (pixeldimension is PixelDimension) pixeldimension.pixels else Int.MAX_VALUE
        val j = if (pixeldimension1 is PixelDimension) pixeldimension1.pixels else Int.MAX_VALUE
        return i > 100 && j > 100
    }

    override fun keyCommand(keyevent: KeyEvent): KeyCommand? {
        var keycommand: KeyCommand? = null
        // This branch covers every case except Shift with Alt, but it maps keys only when Alt is
        // held. Shift with Alt goes to the else branch and yields the SELECT_ variants of the same
        // four keys.
        if (!keyevent.isShiftPressed || !keyevent.isAltPressed) {
            if (keyevent.isAltPressed) {
                val l = Key(keyevent.keyCode).keyCode
                keycommand = if (EventCodes.sameValue(l, EventCodes.eventCode21)) KeyCommand.LINE_LEFT
                else if (EventCodes.sameValue(l, EventCodes.eventCode22)) KeyCommand.LINE_RIGHT
                else if (EventCodes.sameValue(l, EventCodes.eventCode19)) KeyCommand.HOME
                else if (EventCodes.sameValue(l, EventCodes.eventCode20)) KeyCommand.END
                else null
            }
        } else {
            val l = Key(keyevent.keyCode).keyCode
            keycommand = if (EventCodes.sameValue(l, EventCodes.eventCode21)) KeyCommand.SELECT_LINE_LEFT
            else if (EventCodes.sameValue(l, EventCodes.eventCode22)) KeyCommand.SELECT_LINE_RIGHT
            else if (EventCodes.sameValue(l, EventCodes.eventCode19)) KeyCommand.SELECT_HOME
            else if (EventCodes.sameValue(l, EventCodes.eventCode20)) KeyCommand.SELECT_END
            else null
        }
        // Plain keys, Shift alone and unmapped codes fall back to the default key set.
        if (keycommand != null)
            return keycommand
        return DefaultsHolder2.defaultSet.keyCommand(keyevent)
    }

    override fun resolveTypeface(weight: FontWeight, style: Int): Typeface {
        return createTypeface(null, weight, style)
    }

    override fun secondarySize(): Int {
        return 12
    }

    override fun shouldHitTestChildren(`object`: LayoutNodeHolder): Boolean {
        return true
    }

    override fun resolveTypefaceFromInfo(
        info: NamedDescription,
        weight: FontWeight,
        style: Int
    ): Typeface {
        return createTypeface(info.name, weight, style)
    }

    override fun onItemsRemoved(items: ArrayList<GalleryItemSet>) {}

    // Walks the delegate chain depth-first, notifying every pointer input node; never reports a match.
    override fun interceptsOutOfBoundsEvents(node: LayoutNode?): Boolean {
        var stack: IndexMap? = null
        var current = node
        while (true) {
            var count = 0
            if (current == null) {
                return false
            }
            if (current is PointerInputNode) {
                current.cancelInput()
            } else if ((current.kindSet and 0x10) != 0 && current is ContainerNode) {
                var child = current.delegate
                while (child != null) {
                    if ((child.kindSet and 0x10) != 0) {
                        // The first matching child replaces current directly, so no stack is
                        // needed. A second match pushes the pending current and then the child, so
                        // all siblings are visited later.
                        if (++count == 1) {
                            current = child
                        } else {
                            if (stack == null) {
                                stack = IndexMap(arrayOfNulls<LayoutNode>(16))
                            }
                            if (current != null) {
                                stack.add(current)
                                current = null
                            }
                            stack.add(child)
                        }
                    }
                    child = child.child
                }
                // With exactly one match, the walk continues into it without touching the stack.
                if (count == 1) {
                    continue
                }
            }
            // Otherwise the next node comes from the stack. The walk ends when the node obtained
            // is null.
            current = ComposableFunctions.popNode(stack)
        }
    }

    override fun createCipher(provider: Provider?): Any {
        // Kind 5 yields a MessageDigest and every other kind yields a Mac, so callers must cast
        // the result. A null provider uses the platform's default provider lookup.
        return when (kind) {
            5 -> if (provider == null) 
                    MessageDigest.getInstance("SHA-512")
                     else
                         MessageDigest.getInstance("SHA-512", provider)
            else -> if (provider == null) 
                    Mac.getInstance("HmacSHA512")
                     else
                         Mac.getInstance("HmacSHA512", provider)
        }
    }

    // Re-counts the directory entries at most every 30 calls or 30 seconds.
    override fun isEnabled(): Boolean {
        val below: Boolean
        synchronized(FileCountState.lock) {
            // Post-increment means the count is redone on the 31st call after a reset, because the
            // counter is then 30. It is also redone once more than 30000 ms of uptime have passed.
            if (FileCountState.checkCount++ >= 30 || SystemClock.uptimeMillis() > FileCountState.lastCheckTime + 30000) {
                FileCountState.checkCount = 0
                FileCountState.lastCheckTime = SystemClock.uptimeMillis()
                val files = FileCountState.directory.list()
                // list() returns null when the directory is missing or unreadable. That is treated
                // as zero entries, which counts as below the 800-entry limit.
                FileCountState.belowLimit = (files ?: arrayOfNulls<String>(0)).size < 800
            }
            below = FileCountState.belowLimit
        }
        return below
    }

    override fun resolveTypefaceByName(name: String, pd: FontWeight, i: Int, oe: KeyedItemSet, context: Context): Typeface? {
        val face = when (name) {
            "sans-serif" -> createTypeface("sans-serif", pd, i)
            "serif" -> createTypeface("serif", pd, i)
            "monospace" -> createTypeface("monospace", pd, i)
            "cursive" -> createTypeface("cursive", pd, i)
            else -> {
                if (name.length != 0) {
                    val font = createTypeface(name, pd, i)
                    val italic = i == 1
                    // A named font is kept only if it differs from both default-based results for
                    // this weight and style, that is, only if the platform did not fall back to
                    // the default. An empty name gives null.
                    if (font != Typeface.create(Typeface.DEFAULT, pd.weight, italic) &&
                        font != createTypeface(null, pd, i)) {
                        font
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
        }
        // The variable-weight step runs on every result, including null.
        return GeneralUtils.applyVariableWeight(face, oe, context)
    }

    override fun transformedToOriginal(offset: Int): Int {
        return offset
    }

    override fun accept(`object`: Any?) {}

    override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsetsCompat.getInsets(519)
        // Pads the view by each inset side and returns the insets unconsumed, so child views still
        // receive them.
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        return windowInsetsCompat
    }

    override fun onComplete(task: Task<Any>) {
        task.isSuccessful
    }

    override fun onPaidEvent(myLovImg: AdValue) {
        // valueMicros is the ad revenue in millionths of the unit of currencyCode.
        val valueMicros = myLovImg.valueMicros
        val myLovImgType = myLovImg.currencyCode
        TaichiManager.trackAdRevenueMicros(valueMicros, myLovImgType)
    }

    override fun toString(): String = when (kind) {
        // Kind 11 reports "EmptyConsumer"; every other kind uses Object's default text.
        11 -> {
            "EmptyConsumer"
        }

        else -> {
            super.toString()
        }
    }

    companion object {
        // Retries with a doubling delay while the lock fails with a deadlock error.
        @JvmStatic
        suspend fun lockWithRetry(fos: FileOutputStream): FileLock {
            // Waits run 10, 20, 40 … 40960 ms, which is 13 waits and about 82 seconds in total.
            // Doubling to 81920 ends the loop.
            var delayMillis = 10L
            val maxDelay = 60000L

            while (delayMillis <= maxDelay) {
                try {
                    // Locks the whole file exclusively, since shared is false.
                    return fos.getChannel().lock(0, Long.MAX_VALUE, false)
                } catch (e: IOException) {
                    // The message match is case-sensitive. Any other IOException, including one
                    // with a null message, is rethrown at once.
                    if (e.message?.contains("Resource deadlock would occur", ignoreCase = false) == true) {
                        delay(delayMillis)
                        delayMillis *= 2
                    } else {
                        throw e
                    }
                }
            }
            // One last attempt after backoff is used up; any failure here propagates to the
            // caller.
            return fos.getChannel().lock(0, Long.MAX_VALUE, false)
        }

        @JvmStatic
        fun openHttpGet(urlString: String): HttpGetResponse {
            val url = URL(urlString)
            // The cast holds only for http or https URLs. connect() opens the connection before
            // the response is wrapped.
            val conn = url.openConnection() as HttpURLConnection
            conn.requestMethod = "GET"
            conn.connect()
            return HttpGetResponse(conn, 0)
        }

        @JvmStatic
        fun createTypeface(font: String?, weight: FontWeight, style: Int): Typeface =
            if (style != 0 || weight != FontWeight.Normal || (font != null && font.length != 0)) {
                // Family names are resolved in plain style first; weight and italic are applied
                // afterwards.
                val base = if (font != null) Typeface.create(font, 0)
                else Typeface.DEFAULT
                Typeface.create(base, weight.weight, style == 1)
            } else {
                Typeface.DEFAULT
            }

        @JvmStatic
        fun fromFile(file: File): okio.Path {
            val separator = okio.Path.DIRECTORY_SEPARATOR
            val path = file.toString()
            return fromString(path, false)
        }

        @JvmStatic
        fun fromString(path: String, isByteString: Boolean): okio.Path {
            val charset = okio.Path.DIRECTORY_SEPARATOR
            val normalized = Buffer()
            // Round-trips the text through an okio Buffer as UTF-8 before parsing it as a path.
            normalized.writeUtf8(path)
            return normalized.readUtf8().toPath(isByteString)
        }

        @JvmStatic
        fun fromPath(path: Path): okio.Path {
            val separator = okio.Path.DIRECTORY_SEPARATOR
            return fromString(path.toString(), false)
        }
    }
}
