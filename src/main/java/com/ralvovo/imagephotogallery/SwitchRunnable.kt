/*
 * Runs one of many unrelated actions chosen by an integer selector against a single untyped
 * target, so one Function0 class can stand in for many no-argument lambdas. Each branch casts
 * target to the type that selector expects, so a mismatched pair throws ClassCastException.
 * Side-effect branches return Unit, true or whatever the called method returns, and other branches
 * return a computed value. Any selector outside 0 to 28 treats target as a Runnable. The largest
 * branch, 28, turns the class loader's roots into file systems by reading each jar's zip central
 * directory.
 */
package com.ralvovo.imagephotogallery

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.compose.foundation.gestures.Orientation
import androidx.lifecycle.MediatorLiveData
import androidx.room.RoomDatabase

import com.ralvovo.imagephotogallery.clean.CleanActivity

import java.io.File
import java.io.IOException
import java.net.URI
import java.util.ArrayList
import java.util.Collections
import java.util.UUID

import okhttp3.Handshake
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter
import okio.Path.Companion.toOkioPath
import okio.buffer
import androidx.compose.ui.graphics.toComposeRect

/**
 * Both fields are fixed at construction, so invoke repeats the same action on every call and
 * caches nothing between calls.
 */
class SwitchRunnable(
    @JvmField val target: Any?,
    @JvmField val selector: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (selector) {
            // Yields Unit, not the result of the update, so callers always get Unit here.
            0 -> Unit.also {
                RowUpdater.update(target as RowUpdater)
            }
            1 -> (target as NodeProvider).getRootNode()
            // Each call returns a fresh iterator that starts at index 0 of the same array.
            2 -> (target as Array<Any?>).iterator()
            3 -> target as TextState
            4 -> target as RectBounds
            // The activity is wrapped with the selector 1 before being handed to a new adapter, so
            // every call builds a new adapter.
            5 -> DashboardCategoryAdapter(ActivityCallback(target as CleanActivity, 1))
            // The stored function is called only when CallbackHolder.target is non-null, and the
            // branch yields true either way.
            6 -> {
                ((target as CallbackHolder).target as Function0<*>?)?.invoke()
                true
            }
            // Every peer certificate is cast to X509Certificate, so one certificate of another
            // type makes the whole call throw.
            7 -> (target as Handshake).peerCertificates.map { it as java.security.cert.X509Certificate }
            8 -> (target as PlayerController).layoutResult.getValue()
            9 -> ScrollTracker(target as Orientation, 0f)
            // Reflection makes the private blockRunner field writable and sets it to null on this
            // same instance, and the branch yields Unit.
            10 -> (target as MediatorLiveData<*>).javaClass.getDeclaredField("blockRunner").also { it.isAccessible = true }.set(target, null)
            11 -> Unit.also {
                (target as AutoCloseable).close()
            }
            12 -> {
                // A null tonalElevation, or a null progressSource, gives 0f; a non-null elevation
                // of another type fails the cast.
                val ms = (target as TopAppBarParams).tonalElevation as ProgressElevation?
                ms?.progressSource?.floatValue ?: 0f
            }
            13 -> {
                val ah = target as DatabaseConfig
                val helper: SQLiteOpenHelper = when {
                    // Only a named database that asks for the no-backup directory gets an absolute
                    // path under noBackupFilesDir; otherwise the name is passed unchanged, null
                    // included.
                    ah.name != null && ah.useNoBackupDirectory -> {
                        val path = File(ah.context.noBackupFilesDir, ah.name).absolutePath
                        // Each call builds a new helper with its own empty ObjectRef.
                        DatabaseOpenHelper(ah.context, path, kotlin.jvm.internal.Ref.ObjectRef<Any?>(), ah.callback)
                    }
                    else -> {
                        DatabaseOpenHelper(ah.context, ah.name, kotlin.jvm.internal.Ref.ObjectRef<Any?>(), ah.callback)
                    }
                }.also {
                    // The write-ahead logging flag is applied before the helper is returned.
                    it.setWriteAheadLoggingEnabled(ah.writeAheadLoggingEnabled)
                }
                helper
            }
            // The platform Rect is filled by the view's visible display frame, then converted to
            // the Compose Rect type.
            14 -> Rect().also { (target as AppState).view.getWindowVisibleDisplayFrame(it) }.toComposeRect()
            15 -> (target as Http2Connection).writePing(false, 2, 0)
            // Yields the scope's Job, or null when its context has none.
            16 -> (target as kotlinx.coroutines.CoroutineScope).coroutineContext[kotlinx.coroutines.Job]
            17 -> {
                // The mapper's host must be a View, whose context supplies the input method
                // service.
                val view = (target as AbstractMapper<*>).host as View
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
            }
            18 -> (target as ResizeOwner).currentState().value
            19 -> BaseInputConnection(
                (target as InputViewHolder).view, false
            )
            // A FailureMarker result becomes null, so callers only ever see a value or null.
            20 -> (target as ResultHolder).payload.let { if (it !is FailureMarker) it else null }
            // Linear interpolation between the two bounds by the supplied fraction, for example
            // start 0, end 10 and fraction 0.25 give 2.5, which is then wrapped.
            21 -> {
                FloatWrapper2(
                    androidx.compose.ui.util.lerp(
                        LerpBounds.startValue, LerpBounds.endValue, (target as FloatSupplierAdapter).invoke())
                )
            }
            22 -> (target as PassthroughConnectionPool).openConnection()
            23 -> {
                // The descriptor has no element descriptors, and the wrapper ties it to the
                // codec's baseClass.
                DescriptorBuilder.build(
                    "kotlinx.serialization.Polymorphic",
                    FixedSizeToken.sharedTokenA,
                    emptyArray(),
                    DescriptorInitializer(target as PolymorphicCodec, 4)
                ).let { ContextualDescriptor(it, target.baseClass) }
            }
            24 -> {
                // A new random UUID string is produced on every call.
                UUID.randomUUID().toString()
            }
            25 -> (target as RealWebSocket).cancel()
            26 -> (target as WebSocketWriter).close()
            // The ObjectRef's element is closed only when it is non-null.
            27 -> ((target as kotlin.jvm.internal.Ref.ObjectRef<*>).element as java.io.Closeable?)?.close()
            28 -> {
                // Classpath roots: plain directories and the jar files that carry a manifest.
                val zq = target as ClasspathFileSystem
                // The empty name lists the loader's root URLs; only file: URLs are kept, each
                // paired with the system file system.
                val resources = zq.classLoader.getResources("")
                val dirs = Collections.list(resources).mapNotNull { url ->
                    if (url.protocol != "file") null
                    else kotlin.Pair(
                        zq.systemFileSystem,
                        File(url.toURI()).toOkioPath()
                    )
                }
                val manifests = zq.classLoader.getResources(
                    "META-INF/MANIFEST.MF"
                )
                val readCentralDirectoryResults = Collections.list(manifests)
                    .mapNotNull { url ->
                        val urlString = url.toString()
                        // The jar path lies between the jar: prefix and the last "!", so
                        // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" becomes "file:/a/b.jar".
                        if (!urlString.startsWith("jar:file:")) null
                        else {
                            val indexOfBang = urlString.lastIndexOf("!")
                            if (indexOfBang == -1) null
                            else {
                                val canonicalPath =
                                    File(URI.create(urlString.substring(4, indexOfBang))).toOkioPath()
                                // The handle is closed on both the failure path and the success
                                // path below.
                                val handle = zq.systemFileSystem.openReadOnly(canonicalPath)
                                val zipFileSystem = try {
                                    // Scanning starts 22 bytes before the end, and a file shorter
                                    // than 22 bytes is rejected at once.
                                    var scanOffset = handle.size() - 22
                                    if (scanOffset < 0L) {
                                        throw IOException("not a zip: size=" + handle.size())
                                    }
                                    // At most 65536 bytes are scanned back: a 100000-byte file
                                    // scans from 99978 down to 34442, a small file down to 0.
                                    val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                    // Assigned either in the loop before it breaks or later from
                                    // the zip64 record, which replaces the first value.
                                    lateinit var record: ZipEndRecord
                                    var commentByteCount = 0
                                    // Scan backwards for the end of central directory record.
                                    while (true) {
                                        val source = handle.source(scanOffset).buffer()
                                        try {
                                            if (source.readIntLe() == 101010256) {
                                                // Each little-endian short is masked with 0xffff so
                                                // it reads as unsigned.
                                                val diskNumber = source.readShortLe().toInt() and 0xffff
                                                val diskWithCentralDir = source.readShortLe().toInt() and 0xffff
                                                val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                                val totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                                // Counts that differ or a non-zero disk number mean
                                                // a multi-disk archive, which is rejected.
                                                if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                // Four bytes are skipped, and the offset is masked
                                                // to an unsigned 32-bit value.
                                                source.skip(4L)
                                                val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                                // Kept outside the loop so the zip64 record can
                                                // reuse the same comment length.
                                                commentByteCount = source.readShortLe().toInt() and 0xffff
                                                record = ZipEndRecord(entryCount, centralDirectoryOffset, commentByteCount)
                                                // the archive comment is read and dropped
                                                source.readUtf8(commentByteCount.toLong())
                                                break
                                            }
                                        } finally {
                                            source.close()
                                        }
                                        // Each miss moves one byte back, and passing stopOffset
                                        // fails the scan.
                                        scanOffset--
                                        if (scanOffset < stopOffset) {
                                            throw IOException("not a zip: end of central directory signature not found")
                                        }
                                    }
                                    // A zip64 locator in front of the record replaces its counts and offset.
                                    val locatorOffset = scanOffset - 20
                                    // The locator would sit 20 bytes before the end record, so it
                                    // is read only when that offset is positive.
                                    if (locatorOffset > 0L) {
                                        handle.source(locatorOffset).buffer().use { locator ->
                                            if (locator.readIntLe() == 117853008) {
                                                val diskWithCentralDir = locator.readIntLe()
                                                val zip64RecordOffset = locator.readLongLe()
                                                // The locator must report exactly one disk and disk
                                                // 0 for the central directory.
                                                if (locator.readIntLe() != 1 || diskWithCentralDir != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                handle.source(zip64RecordOffset).buffer().use { zip64 ->
                                                    val signature = zip64.readIntLe()
                                                    if (signature != 101075792) {
                                                        throw IOException(
                                                            "bad zip: expected 0x" + Integer.toHexString(101075792) +
                                                                " but was 0x" + Integer.toHexString(signature)
                                                        )
                                                    }
                                                    // Twelve bytes are skipped before the disk numbers,
                                                    // and eight more before the 64-bit central directory
                                                    // offset.
                                                    zip64.skip(12L)
                                                    val diskNumber = zip64.readIntLe()
                                                    val diskWithCentralDirStart = zip64.readIntLe()
                                                    val entryCount = zip64.readLongLe()
                                                    if (entryCount != zip64.readLongLe() || diskNumber != 0 || diskWithCentralDirStart != 0) {
                                                        throw IOException("unsupported zip: spanned")
                                                    }
                                                    zip64.skip(8L)
                                                    val centralDirectoryOffset = zip64.readLongLe()
                                                    record = ZipEndRecord(entryCount, centralDirectoryOffset, commentByteCount)
                                                }
                                            }
                                        }
                                    }
                                    // Only entries that ResourcePathFilter keeps end up in the
                                    // index.
                                    val entries = ArrayList<ZipEntryInfo>()
                                    handle.source(record.centralDirectoryOffset).buffer().use { source ->
                                        val entryCount = record.entryCount
                                        for (index in 0L until entryCount) {
                                            val entry = ZipEntries.readEntry(source)
                                            // Any local header offset at or past the central
                                            // directory fails the whole archive.
                                            if (entry.offset >= record.centralDirectoryOffset) {
                                                throw IOException("bad zip: local file header offset >= central directory offset")
                                            }
                                            if (ResourcePathFilter.keepPath(entry.canonicalPath)) {
                                                entries.add(entry)
                                            }
                                        }
                                    }
                                    // The archive is exposed as a file system over its filtered
                                    // entry index, backed by the system file system.
                                    ZipArchiveFileSystem(canonicalPath, zq.systemFileSystem, ZipEntries.buildIndex(entries))
                                } catch (e: Throwable) {
                                    // On failure the handle is closed, any close error is attached
                                    // as suppressed to the original, and the original is rethrown.
                                    try {
                                        handle.close()
                                    } catch (closeError: Throwable) {
                                        e.addSuppressed(closeError)
                                    }
                                    throw e
                                }
                                // After a successful read, errors from closing the handle are
                                // ignored.
                                try {
                                    handle.close()
                                } catch (ignored: Throwable) {
                                }
                                // Each jar file system is paired with ClasspathFileSystem.ROOT,
                                // not with a path inside the jar.
                                kotlin.Pair(zipFileSystem, ClasspathFileSystem.ROOT)
                            }
                        }
                    }
                // Jar file systems come before the plain directories in the combined list.
                ListUtils.concat(readCentralDirectoryResults, dirs)
            }
            else -> (target as Runnable).run()
        }
    }
}
