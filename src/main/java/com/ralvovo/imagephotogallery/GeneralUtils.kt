/*
 * Gathers static helpers that share no state except a Paint reused through PaintCache.paintHolder,
 * plus an abstract pair of record methods for subclasses. Index checks validate ranges and build
 * their messages through badPositionIndex. The Compose helpers follow the composer calling
 * convention: rememberSaveable and PagerLayout read and write remembered slots in a fixed order
 * and pack per-argument change bits into Ints, so the order of rememberedValue and changed calls
 * must stay the same on every composition. parseBoxes walks nested size-prefixed boxes
 * recursively, and parseXmlDateTime reads an XMP date string stage by stage. The rest cover font
 * variation weights, packing two floats into a Long, and fixed error texts.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.ralvovo.imagephotogallery

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import android.view.ViewParent
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.io.IOException
import java.util.Arrays
import java.util.SimpleTimeZone

/**
 * Subclasses supply the two record hooks, while every companion helper is static and never touches
 * an instance.
 */
abstract class GeneralUtils {

    /**
     * Abstract hook whose body comes from each concrete subclass; no companion method calls it.
     */
    abstract fun writeRecord(value: String, tempFile: ByteArray, size: Int, offset: Int): Int

    @Throws(InvalidProtocolBufferException::class)
    abstract fun readRecord(size: Int, buffer: ByteArray, offset: Int): String

    companion object {
        /**
         * Uses getOrNull, so a configuration without the key yields null instead of throwing.
         */
        @JvmStatic
        fun fetchValue(currentPage: androidx.compose.ui.semantics.SemanticsConfiguration, p: androidx.compose.ui.semantics.SemanticsPropertyKey<*>): Any? {
            return currentPage.getOrNull(p)
        }

        /**
         * Reads the manifest meta-data switch for notification delegation and, on Android Q or
         * later, runs a DelegationTask with that setting. Delegation counts as enabled whenever
         * the package manager, the application info, its meta-data or the key is absent, and also
         * when the package lookup fails.
         */
        @JvmStatic
        fun initNotificationDelegation(context: Context) {
            if (GalleryMediaUtils.getMessagingPreferences(context)
                    .getBoolean("proxy_notification_initialized", false)
            ) {
                // If the notification delegation was already initialized in a previous run, short
                // circuit here.
                return
            }
            // Assigned on every path of the try and the catch, so it is definitely set before the
            // platform check reads it.
            var delegationEnabled: Boolean
            try {
                val applicationContext = context.applicationContext
                val pm = applicationContext.packageManager
                val applicationInfo = if (pm != null) {
                    pm.getApplicationInfo(
                        applicationContext.packageName,
                        PackageManager.GET_META_DATA
                    )
                } else {
                    null
                }

                // Delegation stays enabled unless the manifest meta-data turns it off
                delegationEnabled = if (applicationInfo != null &&
                        applicationInfo.metaData != null &&
                        applicationInfo.metaData.containsKey(
                            "firebase_messaging_notification_delegation_enabled"
                        )
                ) {
                    applicationInfo.metaData.getBoolean(
                        "firebase_messaging_notification_delegation_enabled"
                    )
                } else {
                    true
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // A failed package lookup falls back to the same default as absent meta-data.
                delegationEnabled = true
            }
            // Below Q no delegation work runs; only an already-completed Task is created.
            if (!PlatformVersion.isAtLeastQ()) {
                Tasks.forResult<Void?>(null)
            } else {
                // DelegationTask receives the completion source so that it can complete
                // updateTaskCompletion.task.
                val updateTaskCompletion = TaskCompletionSource<Void?>()
                // run() is called here on the calling thread rather than handed to an executor.
                DelegationTask(context, delegationEnabled, updateTaskCompletion)
                    .run()
                updateTaskCompletion.task

            }

        }

        /**
         * A view detached from a real parent can still report one stored under the
         * R.id.view_tree_disjoint_parent tag; the safe cast gives null when the tag is missing or
         * holds something other than a ViewParent.
         */
        @JvmStatic
        fun View.getViewTreeParent(): ViewParent? {
            val parent = parent
            return if (parent != null) {
                parent
            } else {
                getTag(R.id.view_tree_disjoint_parent) as? ViewParent
            }
        }

        @JvmStatic
        fun intsEqual(element: Int, size: Int): Boolean {
            return element == size
        }

        /**
         * Closes groups on the slot editor until end falls strictly inside the current parent
         * group, or the editor is at the root with end 0. For example, with currentParent 5 and
         * currentEnd 20, end 10 returns at once, while end 25 closes the current group and retries
         * with the enclosing one.
         */
        @JvmStatic
        fun skipToPosition(matchEntity: SlotEditor, handler: androidx.compose.runtime.Applier<*>, end: Int) {
            while (true) {
                val parent = matchEntity.currentParent
                // && binds tighter than ||, so this reads (parent < end < currentEnd) or (parent
                // == 0 and end == 0).
                if (end > parent && end < matchEntity.currentEnd || parent == 0 && end == 0) {
                    return
                }
                // Skips the slots left in the group so closeGroup can end it.
                matchEntity.skipRemaining()
                // When the group being left is a node, the applier moves up as well, keeping its
                // current node in step with the editor; without it later node operations would
                // target the child node.
                if (matchEntity.isNode(matchEntity.currentParent)) {
                    handler.up()
                }
                matchEntity.closeGroup()
            }
        }

        /**
         * Builds the message for an out-of-range position without throwing it, except that a
         * negative size throws IllegalArgumentException at once. Any non-negative index is assumed
         * to exceed size, so callers only reach here after a failed range check; for example,
         * index -1 with desc "start index" takes the first branch.
         */
        @JvmStatic
        fun badPositionIndex(index: Int, size: Int, desc: String): String {
            return if (index < 0) {
                ComposerUtils.lenientFormat("%s (%s) must not be negative", *arrayOf(desc,index))
            } else if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            } else { // index > size
                ComposerUtils.lenientFormat("%s (%s) must not be greater than size (%s)", *arrayOf(desc,index,size))
            }
        }

        /**
         * Only builds text; value goes in through string templating, so a null value appears as
         * "null".
         */
        @JvmStatic
        fun unsupportedSaveableMessage(value: Any?): String {
            return "$value cannot be saved using the " +
                    "current SaveableStateRegistry. The default implementation only supports types " +
                    "which can be stored inside the Bundle. Please consider implementing a custom " +
                    "Saver for this class and pass it to rememberSaveable()."
        }

        /**
         * Maps a view to 2, 3 or 4 and treats a fully transparent VISIBLE view like INVISIBLE. For
         * example, alpha 0 with VISIBLE gives 4, while alpha 0 with GONE gives 3, because the
         * alpha test requires VISIBLE. Any other visibility value throws.
         */
        @JvmStatic
        fun getVisibilityState(view: View): Int {
            return if (view.alpha == 0f && view.visibility == View.VISIBLE) {
                4
            } else when (view.visibility) {
                View.GONE -> 3
                View.INVISIBLE -> 4
                View.VISIBLE -> 2
                else -> throw IllegalArgumentException("Unknown visibility ${view.visibility}")
            }
        }

        /**
         * Calls rememberSaveable with a copy of inputs, no explicit key and defaultMask 0, so the
         * passed saver is used and the key comes from the compound key hash. The caller's change
         * bits move up three places into 0x1c00 next to the fixed 0x180; for example, changed 384
         * (0x180) becomes 0x180 or 0xC00 = 0xD80.
         */
        @JvmStatic
        fun rememberSaveableDefault(
            inputs: Array<Any?>,
            saver: androidx.compose.runtime.saveable.Saver<Any?, Any>?,
            init: () -> Any?,
            composer: Composer,
            changed: Int,
        ): Any? {
            // Arrays.copyOf gives the stored entry its own array, so later changes to the caller's
            // array do not alter the inputs compared next time.
            return rememberSaveable(
                Arrays.copyOf(inputs, inputs.size),
                saver,
                null,
                init,
                composer,
                0x180 or (changed shl 3 and 0x1c00),
                0
            )
        }

        /**
         * Uses two remembered slots in this order: first the SaveableEntry, then the EntryUpdater.
         * On the first composition the value is restored from the registry under the key or
         * produced by init; afterwards the stored value is returned while inputs match. The
         * updater is recorded as a side effect on every call, so the entry receives the current
         * saver, registry, key, value and inputs only after the composition is applied.
         */
        @JvmStatic
        fun rememberSaveable(
            inputs: Array<Any?>,
            saver: androidx.compose.runtime.saveable.Saver<Any?, Any>?,
            key: String?,
            init: () -> Any?,
            composer: Composer,
            changed: Int,
            defaultMask: Int
        ): Any? {
            // Bits of defaultMask mark the arguments that take their default value
            val activeSaver = if (defaultMask and 2 != 0) androidx.compose.runtime.saveable.autoSaver<Any?>() as androidx.compose.runtime.saveable.Saver<Any?, Any> else saver
            // A set 4 bit discards any passed key, so the key falls back to the compound key hash
            // below.
            val activeKey = if (defaultMask and 4 != 0) null else key
            val impl = composer
            val currentCompositeKeyHash = impl.compoundKeyHash
            // An empty or null key falls back to the compound key hash in base 36; for example,
            // hash 1295 becomes "zz".
            val finalKey: String = if (activeKey.isNullOrEmpty()) {
                currentCompositeKeyHash.toString(36)
            } else {
                activeKey
            }
            // A null registry means nothing is restored, and the value always comes from init on
            // the first composition.
            val registry = impl.consume(androidx.compose.runtime.saveable.LocalSaveableStateRegistry)
            var entry = impl.rememberedValue()
            val empty = Composer.Empty
            // Only the first composition at this position reaches this branch; later calls find
            // the SaveableEntry already remembered.
            if (entry === empty) {
                val stored = registry?.consumeRestored(finalKey)
                val fromRegistry = if (stored != null) {
                    // A stored value in the registry requires a non-null saver here, because the
                    // saver's restore turns it back into the value.
                    activeSaver!!.restore(stored)
                } else {
                    null
                }
                // A restore that yields null also falls back to init.
                entry = SaveableEntry(activeSaver, registry, finalKey, fromRegistry ?: init.invoke(), inputs)
                impl.updateRememberedValue(entry)
            }
            val refSaver = entry as SaveableEntry
            // Arrays.equals compares element by element, so new but equal inputs keep the stored
            // value; for example, an entry built with [1] and called with [2] ignores its value
            // and runs init again on this composition.
            var restored =
                if (Arrays.equals(inputs, refSaver.inputs)) {
                    refSaver.value
                } else {
                    null
                }
            if (restored == null) {
                restored = init.invoke()
            }
            // Plain or evaluates every operand, so each changed call runs on every composition and
            // records its slot; short-circuiting would skip slots and shift the ones after them.
            val entryChanged = impl.changedInstance(refSaver)
            val anyChanged =
                ((changed and 0x70 xor 0x30 > 32 && impl.changedInstance(activeSaver)) || changed and 0x30 == 32) or
                        entryChanged or impl.changedInstance(registry) or impl.changed(finalKey) or
                        impl.changedInstance(restored) or impl.changedInstance(inputs)
            var updater = impl.rememberedValue()
            // The updater is rebuilt whenever any captured input differs, so the side effect
            // always carries the latest values.
            if (anyChanged || updater === empty) {
                updater = EntryUpdater(refSaver, activeSaver, registry, finalKey, restored, inputs)
                impl.updateRememberedValue(updater)
            }
            // recordSideEffect runs the updater after the composition's changes are applied, not
            // during composition.
            impl.recordSideEffect(updater as () -> Unit)

            return restored
        }

        /**
         * Wraps the registry found in LocalSaveableStateRegistry in a SaveableStateHolder and
         * provides that holder to content under the same local. A SaveableStateProvider holding a
         * LinkedHashMap is itself remembered saveably, and the wrapper is remembered with a saver
         * that stores its savedValues and restores them together with the parent registry and that
         * provider. The restart scope re-runs the whole function with the low bit of changed set.
         */
        @JvmStatic
        fun ProvideSaveableStateRegistry(content: ComposableEffectHolder, composer: Composer, changed: Int) {
            val impl = composer
            impl.startRestartGroup(-709502251)
            // When the caller gave no bits for content, the composer compares it by identity: 4
            // marks changed and 2 unchanged, merged into the caller's bits.
            val dirty = if (changed and 6 == 0) {
                (if (impl.changedInstance(content)) 4 else 2) or changed
            } else {
                changed
            }
            // The first argument is false only when dirty and 3 equals 2, which means content is
            // unchanged; the second passes the low bit, which the restart scope sets.
            if (impl.shouldExecute(dirty and 3 != 2, dirty and 1)) {
                val local = androidx.compose.runtime.saveable.LocalSaveableStateRegistry
                // Read before startProvider, so the wrapper links to the outer registry and not to
                // itself.
                val parentRegistry = impl.consume(local) as SaveStateRegistry?
                impl.startReplaceGroup(1967007413)
                val noInputs = arrayOf<Any?>()
                val holderSaver = SaveableStateProvider.SAVER
                var factory = impl.rememberedValue()
                val empty = Composer.Empty
                if (factory === empty) {
                    // The factory lambda is remembered so the same instance reaches
                    // rememberSaveableDefault on each composition.
                    factory = { SaveableStateProvider(LinkedHashMap<Any?, Any?>()) }
                    impl.updateRememberedValue(factory)
                }
                // Changed 384 becomes 0xD80 inside rememberSaveableDefault, as traced there.
                val holder = rememberSaveableDefault(noInputs, holderSaver as androidx.compose.runtime.saveable.Saver<Any?, Any>, factory as () -> Any?, impl, 384) as SaveableStateProvider
                // Refreshed on every composition, including after a restore, so the provider
                // always points at the current outer registry.
                holder.state = impl.consume(local) as SaveStateRegistry?
                impl.endReplaceGroup()
                val registryInputs = arrayOf<Any?>(parentRegistry)
                // The first argument is ignored; only the holder's saved map is stored.
                val save = { _: Any?, registry: Any? -> (registry as SaveableStateHolder).savedValues() }
                // The restored map is rebuilt into a holder that captures this composition's
                // parentRegistry and provider.
                val restore = { restored: Any? -> SaveableStateHolder(parentRegistry, restored as Map<*, *>, holder) }
                val registrySaver = ValueSaver(19, save, restore)
                // Both checks use identity, so a new registry or provider instance produces a new
                // factory.
                val inputsChanged = impl.changedInstance(parentRegistry) or impl.changedInstance(holder)
                var registryFactory = impl.rememberedValue()
                if (inputsChanged || registryFactory === empty) {
                    registryFactory = LambdaDispatcher(16, parentRegistry, holder)
                    impl.updateRememberedValue(registryFactory)
                }
                // Changed 0 leaves only the fixed 0x180 bits after the shift in
                // rememberSaveableDefault.
                val wrapped = rememberSaveableDefault(registryInputs, registrySaver as androidx.compose.runtime.saveable.Saver<Any?, Any>, registryFactory as () -> Any?, impl, 0) as SaveableStateHolder
                // What CompositionLocalProvider does: the content runs with the wrapped registry
                // provided under the real local.
                impl.startProvider(local.provides(wrapped))
                (androidx.compose.runtime.internal.composableLambda(impl, -412824043, true, { c: Composer, _: Int -> content.invoke(wrapped, c, 0) }) as (Composer, Int) -> Any?)(impl, 6)
                // Must pair with startProvider before endRestartGroup, or the group structure
                // would not close in order.
                impl.endProvider()
            } else {
                // Skipping reuses everything recorded in this group from the previous composition.
                impl.skipToGroupEnd()
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                // Setting bit 1 reaches shouldExecute through dirty and 1 when the scope
                // recomposes on its own.
                restartScope.updateScope { c, _ -> ProvideSaveableStateRegistry(content, c, changed or 1) }
            }
        }

        /**
         * Decodes an object after removing its discriminator key; for example, with discriminator
         * "type", {"type":"a","x":1} is decoded as {"x":1}. The minus operator on the map gives a
         * copy, so element itself keeps the key.
         */
        @JvmStatic
        fun kotlinx.serialization.json.Json.decodePolymorphic(
            discriminator: String,
            element: kotlinx.serialization.json.JsonObject,
            deserializer: kotlinx.serialization.DeserializationStrategy<Any?>,
            // The tree decoder skips the discriminator key: the public API does it by decoding the
            // object without that key.
        ): Any? = decodeFromJsonElement(deserializer, kotlinx.serialization.json.JsonObject(element - discriminator))

        /**
         * Applies font variation settings to typeface through a reused Paint and returns the
         * typeface the Paint derives. A null typeface gives null, and no axes returns the typeface
         * unchanged. With a zero weight adjustment the axes are joined as they are; otherwise
         * "wght" is shifted by the adjustment and clamped to 1..1000, and a weight axis is added
         * if none exists.
         */
        @JvmStatic
        fun applyVariableWeight(
            typeface: Typeface?,
            axes: KeyedItemSet,
            context: Context,
        ): Typeface? {
            if (typeface == null) return null
            if (axes.items.isEmpty()) return typeface
            val paintHolder = PaintCache.paintHolder
            // One Paint is created on first use and stored back into paintHolder, so later calls
            // reuse it.
            var paint = paintHolder.get() as Paint?
            if (paint == null) {
                paint = Paint()
                paintHolder.set(paint)
            }
            // Clears settings left by an earlier call on the reused Paint before the new typeface
            // is set.
            paint.setFontVariationSettings(null)
            paint.setTypeface(typeface)
            val density = androidx.compose.ui.unit.Density(context)
            val weightAdjustment = FontWeightHelper.weightAdjustment(context)
            val settings = axes.items
            var variationSettings: String
            if (weightAdjustment == 0) {
                // joinToString uses its default ", " separator here, with ConverterDispatch(8)
                // formatting each SizedLabel.
                variationSettings = settings.joinToString(transform = ConverterDispatch(8) as (SizedLabel) -> CharSequence)
            } else {
                variationSettings = ""
                var hasWeight = false
                for (index in 0 until settings.size) {
                    val setting = settings[index] as SizedLabel
                    val value: Float
                    if (setting.label == "wght") {
                        // For example, wght 900 with adjustment 300 gives 1200, clamped to 1000.
                        value = (setting.ratio + weightAdjustment).coerceIn(1.0f, 1000.0f)
                        hasWeight = true
                    } else {
                        value = setting.ratio
                    }
                    if (index != 0) {
                        // Entries on this path are joined by a bare comma, unlike the ", " used
                        // above.
                        variationSettings += ","
                    }
                    variationSettings += "'" + setting.label + "' " + value
                }
                // Add a weight axis when the settings do not carry one
                if (!hasWeight) {
                    // Starts from the regular weight 400; for example, axes [wdth 100] with
                    // adjustment 300 give "'wdth' 100.0,'wght' 700.0".
                    val weight = (weightAdjustment + 400.0f).coerceIn(1.0f, 1000.0f)
                    variationSettings = (if (settings.isNotEmpty()) "$variationSettings," else variationSettings) +
                            "'wght' " + weight
                }
            }
            // The platform Paint derives a new typeface carrying these axes, which is then read
            // back from paint.typeface.
            paint.setFontVariationSettings(variationSettings)
            return paint.typeface
        }

        /**
         * A null or empty namespace URI is rejected with XmpException code 4; any non-empty string
         * passes.
         */
        @JvmStatic
        @Throws(XmpException::class)
        fun validateNamespaceUri(uri: String?) {
            if (uri == null || uri.isEmpty()) {
                throw XmpException(
                    "Empty schema namespace URI",
                    4)
            }
        }

        /**
         * Accepts only 0 <= start <= end <= size. The message names the first bad part in order:
         * start, then end, then their order; for example, start 3, end 2 and size 5 yield the
         * "must not be less than start index" text. A negative size makes badPositionIndex throw
         * IllegalArgumentException instead.
         */
        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start < 0 || start > size)
                        badPositionIndex(start, size, "start index") else
                        if (end < 0 || end > size)
                            badPositionIndex(end, size, "end index") else
                            ComposerUtils.lenientFormat("end index (%s) must not be less "+ "than start index (%s)",*arrayOf(end, start))
                )
            }
        }

        /**
         * Reads boxes that each start with a 32-bit unsigned size and a 4-character type, where
         * size 1 means a 64-bit size follows. Containers recurse over their children, leaves hand
         * their body bytes to the handler, and unknown boxes are skipped. An endPosition of -1
         * reads until an IOException ends the loop. Errors go to the errorSink of the handler in
         * use and stop this level only.
         */
        @JvmStatic
        fun parseBoxes(
            reader: BoxReader,
            endPosition: Long,
            encodedVideoRects: BoxHandler,
            uuid: BoxContext,
        ) {
            var videoRects = encodedVideoRects
            try {
                while (endPosition == -1L || reader.position < endPosition) {
                    // Size counts the whole box, header included, so the body length is size minus
                    // the header.
                    var atomSize = reader.readUnsignedInt()
                    val atomType = reader.readString(4)
                    val extendedSize = atomSize == 1L
                    if (extendedSize) {
                        atomSize = reader.readLong()
                    }
                    // 8 bytes are the size and type; an extended size adds 8 more.
                    val headerSize = if (extendedSize) 16L else 8L
                    // Check for invalid atom sizes
                    when {
                        // Sizes above Int.MAX_VALUE are rejected, which keeps the toInt for a leaf
                        // body from overflowing.
                        atomSize > 2147483647L -> {
                            (videoRects.errorSink as ErrorSink).report("Box size too large.")
                            // Returning ends only this level; after a nested call returns, the
                            // enclosing loop goes on reading from where the reader stands.
                            return
                        }
                        // A size of 0, or anything below the header, is reported as too small.
                        atomSize < headerSize -> {
                            (videoRects.errorSink as ErrorSink).report("Box size too small.")
                            return
                        }
                        videoRects.isContainer(atomType) -> {
                            // The 8- or 16-byte header is already consumed, so the child range
                            // ends at position + size - header. For example, a 100-byte container
                            // at position 8 gives children up to 100. The child handler is built
                            // for the recursion only, and the outer videoRects stays as it was.
                            parseBoxes(
                                reader,
                                reader.position + atomSize - headerSize,
                                videoRects.handleBox(atomType, null, atomSize, uuid),
                                uuid
                            )
                            continue
                        }
                        videoRects.isLeaf(atomType) -> {
                            // A leaf replaces the handler in use, so later siblings and error
                            // reports go to the handler it returns. For example, a 20-byte leaf
                            // reads 12 body bytes, or 4 with an extended size.
                            videoRects = videoRects.handleBox(
                                atomType,
                                reader.readBytes((atomSize - headerSize).toInt()),
                                atomSize,
                                uuid
                            )
                            continue
                        }
                        // Only unknown boxes reach this branch. An extended box smaller than its
                        // own 16-byte header was already reported as too small above.
                        extendedSize -> {
                            // Skips the body only, since the header was already read.
                            reader.skip(atomSize - 16L)
                        }
                        else -> reader.skip(atomSize - 8L)
                    }
                }
            } catch (e: IOException) {
                (videoRects.errorSink as ErrorSink).report(e.message)
            }
        }

        /**
         * Parses an XMP date string in stages: year, then month, day, hour, minute, seconds with a
         * fraction, then a time zone. Each stage runs only while characters remain, so a partial
         * string returns with only the parsed fields set and hasDate, hasTime and hasTimeZone
         * marking which parts were present. Components are range-checked by gatherInt and clamped;
         * an unexpected separator throws XmpException code 5.
         */
        @JvmStatic
        @Throws(XmpException::class)
        fun parseXmlDateTime(convert: String?): MetadataDateTime {
            if (convert == null || convert.isEmpty()) {
                throw XmpException("Empty convert-string", 5)
            }
            // Every field is reset, so fields of parts missing from the string read as zero or
            // null.
            val dt = MetadataDateTime()
            dt.year = 0
            dt.month = 0
            dt.day = 0
            dt.hour = 0
            dt.minute = 0
            dt.second = 0
            dt.timeZone = null
            dt.hasDate = false
            dt.hasTime = false
            dt.hasTimeZone = false
            if (convert.isNotEmpty()) {
                val buffer = ParseState(4)
                buffer.position = 0
                buffer.text  = convert
                // A leading minus is stepped over before the digits are read.
                if (buffer.charAt(0) == '-') {
                    buffer.skip()
                }
                var date = buffer.gatherInt(9999, "Invalid year in date string")
                if (buffer.hasNext() && buffer.current() != '-') {
                    throw XmpException("Invalid date string, after year", 5)
                }
                // Math.abs removes any sign, so the stored year is never negative.
                date = Math.abs(if (buffer.charAt(0) == '-') -date else date)
                dt.year = Math.min(date, 9999)
                dt.hasDate = true
                if (buffer.hasNext()) {
                    buffer.skip()
                    date = buffer.gatherInt(12, "Invalid month in date string")
                    if (buffer.hasNext() && buffer.current() != '-') {
                        throw XmpException("Invalid date string, after month", 5)
                    }
                    // Month and day are clamped; for example, month 0 becomes 1.
                    dt.month = if (date < 1) 1 else if (date > 12) 12 else date
                    dt.hasDate = true
                    if (buffer.hasNext()) {
                        buffer.skip()
                        date = buffer.gatherInt(31, "Invalid day in date string")
                        if (buffer.hasNext() && buffer.current() != 'T') {
                            throw XmpException("Invalid date string, after day", 5)
                        }
                        dt.day = if (date < 1) 1 else if (date > 31) 31 else date
                        dt.hasDate = true
                        if (buffer.hasNext()) {
                            buffer.skip()
                            date = Math.abs(buffer.gatherInt(23, "Invalid hour in date string"))
                            date = Math.min(date, 23)
                            dt.hour = date
                            dt.hasTime = true
                            if (buffer.hasNext()) {
                                // Minutes are optional after the hour; without a colon, control
                                // goes to the seconds and time zone checks.
                                if (buffer.current() == ':') {
                                    buffer.skip()
                                    date = buffer.gatherInt(59, "Invalid minute in date string")
                                    if (buffer.hasNext() && buffer.current() != ':' && buffer.current() != 'Z' && buffer.current() != '+' && buffer.current() != '-') {
                                        throw XmpException("Invalid date string, after minute",5)
                                    }
                                    date = Math.abs(date)
                                    date = Math.min(date, 59)
                                    dt.minute = date
                                    dt.hasTime = true
                                }
                                if (buffer.hasNext()) {
                                    if (buffer.hasNext() && buffer.current() == ':') {
                                        buffer.skip()
                                        date = buffer.gatherInt(59, "Invalid whole seconds in date string")
                                        if (buffer.hasNext() && buffer.current() != '.' && buffer.current() != 'Z' && buffer.current() != '+' && buffer.current() != '-') {
                                            throw XmpException("Invalid date string, after whole seconds", 5)
                                        }
                                        date = Math.abs(date)
                                        date = Math.min(date, 59)
                                        dt.second = date
                                        dt.hasTime = true
                                        if (buffer.current() == '.') {
                                            buffer.skip()
                                            val fractionStart = buffer.position
                                            date = buffer.gatherInt(999999999, "Invalid fractional seconds in date string")
                                            if (buffer.hasNext() && buffer.current() != 'Z' && buffer.current() != '+' && buffer.current() != '-') {
                                                throw XmpException("Invalid date string, after fractional second",5)
                                            }
                                            // Scale the fraction to exactly nine digits (nanoseconds)
                                            var fractionalDigits: Int = buffer.position - fractionStart
                                            // For example, a fraction of "123" has three digits
                                            // and is multiplied by 10 six times, giving 123000000
                                            // nanoseconds.
                                            while (fractionalDigits > 9) {
                                                date /= 10
                                                fractionalDigits--
                                            }
                                            while (fractionalDigits < 9) {
                                                date *= 10
                                                fractionalDigits++
                                            }
                                            dt.nanoSecond = date
                                            dt.hasTime = true
                                        }
                                    } else if (buffer.current() != 'Z' && buffer.current() != '+' && buffer.current() != '-') {
                                        throw XmpException("Invalid date string, after time",5)
                                    }
                                    if (buffer.hasNext()) {
                                        var hour = 0
                                        var minute = 0
                                        val sign: Int
                                        // 'Z' makes the sign 0, so the offset is zero.
                                        if (buffer.current() == 'Z') {
                                            buffer.skip()
                                            sign = 0
                                        } else if (buffer.hasNext()) {
                                            sign = if (buffer.current() == '+') {
                                                1
                                            } else if (buffer.current() == '-') {
                                                -1
                                            } else {
                                                throw XmpException("Time zone must begin with 'Z', '+', or '-'",5)
                                            }
                                            buffer.skip()
                                            hour = buffer.gatherInt(23, "Invalid time zone hour in date string")
                                            if (buffer.hasNext()) {
                                                if (buffer.current() == ':') {
                                                    buffer.skip()
                                                    minute = buffer.gatherInt(59, "Invalid time zone minute in date string")
                                                } else {
                                                    throw XmpException("Invalid date string, after time zone hour",5)
                                                }
                                            }
                                        } else {
                                            sign = 0
                                        }
                                        // The offset is in milliseconds; for example, -05:30 gives
                                        // (30 * 60000 + 5 * 3600000) * -1 = -19800000.
                                        dt.timeZone = SimpleTimeZone((minute * 60000 + hour * 3600000) * sign, "")
                                        dt.hasTime = true
                                        dt.hasTimeZone = true
                                        // Nothing may follow the time zone.
                                        if (buffer.hasNext()) {
                                            throw XmpException("Invalid date string, extra chars at end",5)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return dt
        }

        /**
         * Composes a vertical lazy list. It computes per-argument change bits, remembers the
         * latest content, an item provider, scroll semantics, a coroutine scope and a measure
         * policy, then hands them to LazyListSupport.lazyLayout under a chained modifier. Each
         * remembered object is rebuilt only when the arguments it captures change, and the restart
         * scope re-invokes the function with the low bit of changed set.
         */
        @JvmStatic
        fun PagerLayout(
            modifier: Modifier,
            state: GalleryLayout,
            flingState: FlingState,
            measurementProvider: MeasurementProvider,
            reverseLayout: Boolean,
            floatProducer: FloatProducer,
            userScrollEnabled: Boolean,
            overscroll: androidx.compose.foundation.OverscrollEffect?,
            horizontalAlignment: androidx.compose.ui.Alignment.Horizontal,
            verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
            content: (Any?) -> Any?,
            composer: Composer,
            changed: Int,
            changed1: Int
        ) {
            val impl = composer
            impl.startRestartGroup(708740370)
            // Two bits per argument record whether it changed since the last composition
            var dirty = if (changed and 6 == 0) {
                (if (impl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            // For each argument, zero bits mean the caller gave no information, so the composer
            // compares the argument itself; the higher bit of the pair marks changed, for example
            // 32 for state and 16 for unchanged.
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (impl.changed(state)) 32 else 16)
            }
            if (changed and 0x180 == 0) {
                // Bit 0x200 selects an identity comparison for flingState instead of an equality
                // one.
                val flingChanged = if (changed and 0x200 == 0) impl.changed(flingState) else impl.changedInstance(flingState)
                dirty = dirty or (if (flingChanged) 256 else 128)
            }
            if (changed and 0xc00 == 0) {
                dirty = dirty or (if (impl.changed(measurementProvider)) 2048 else 1024)
            }
            if (changed and 0x6000 == 0) {
                dirty = dirty or (if (impl.changed(reverseLayout)) 16384 else 8192)
            }
            if (changed and 0x30000 == 0) {
                dirty = dirty or (if (impl.changed(true)) 131072 else 65536)
            }
            if (changed and 0x180000 == 0) {
                dirty = dirty or (if (impl.changed(floatProducer)) 1048576 else 524288)
            }
            if (changed and 0xc00000 == 0) {
                dirty = dirty or (if (impl.changed(userScrollEnabled)) 8388608 else 4194304)
            }
            if (changed and 0x6000000 == 0) {
                dirty = dirty or (if (impl.changed(overscroll)) 67108864 else 33554432)
            }
            if (changed and 0x30000000 == 0) {
                dirty = dirty or (if (impl.changed(horizontalAlignment)) 536870912 else 268435456)
            }
            // The second word holds the change bits for verticalArrangement and content.
            var dirty1 = if (changed1 and 6 == 0) {
                changed1 or (if (impl.changed(verticalArrangement)) 4 else 2)
            } else {
                changed1
            }
            if (changed1 and 0x30 == 0) {
                dirty1 = dirty1 or (if (impl.changedInstance(content)) 32 else 16)
            }
            // The first argument is true when any masked bit differs from the fixed pattern, so
            // the body runs; the second passes the low bit set by the restart scope.
            if (impl.shouldExecute(dirty and 0x12492493 != 306783378 || dirty1 and 0x13 != 18, dirty and 1)) {
                impl.startDefaults()
                val empty = Composer.Empty
                // On a restart with valid defaults, the defaults group is skipped and its values
                // are reused.
                if (changed and 1 != 0 && !impl.defaultsInvalid) {
                    impl.skipToGroupEnd()
                }
                impl.endDefaults()
                val shifted = dirty shr 3
                val stateBits = shifted and 0xe
                val itemMask = stateBits or (dirty1 and 0x70)
                // Remembered once and overwritten on each composition, so derived states read the
                // newest content without rebuilding the item provider.
                val latestContent = (impl.rememberedValue().let { if (it === Composer.Empty) androidx.compose.runtime.mutableStateOf<Any?>(content).also { s -> impl.updateRememberedValue(s) } else it } as androidx.compose.runtime.MutableState<Any?>).apply { value = content }
                // stateBits takes state's bits down three places: 0x30 becomes 0x6.
                val itemStateChanged = (itemMask and 0xe xor 6 > 4 && impl.changed(state)) || itemMask and 6 == 4
                var itemProvider = impl.rememberedValue()
                if (itemStateChanged || itemProvider === empty) {
                    val ownerClass = ValueHolder::class.java
                    val policy = androidx.compose.runtime.structuralEqualityPolicy<Any?>()
                    // Structural equality keeps the derived states from notifying readers when an
                    // equal value is recomputed.
                    val latestState = androidx.compose.runtime.derivedStateOf(policy) { latestContent.value }
                    val intervalContent = androidx.compose.runtime.derivedStateOf(policy, LambdaDispatcher(14, latestState, state))
                    // The bound property reference reads intervalContent.value on each call, so
                    // callers read the current derived value.
                    itemProvider = intervalContent::value
                    impl.updateRememberedValue(itemProvider)
                }
                val itemProviderRef = itemProvider as () -> Any?
                val semanticsMask = stateBits or (dirty shr 9 and 0x70)
                val semanticsStateChanged =
                    (semanticsMask and 0xe xor 6 > 4 && impl.changed(state)) || semanticsMask and 6 == 4
                val semanticsChanged =
                    ((semanticsMask and 0x70 xor 0x30 > 32 && impl.changed(reverseLayout)) || semanticsMask and 0x30 == 32) or
                            semanticsStateChanged
                var semanticsState = impl.rememberedValue()
                if (semanticsChanged || semanticsState === empty) {
                    // Rebuilt when state or reverseLayout changes.
                    semanticsState = LazyListSupport.ScrollSemanticsState(state)
                    impl.updateRememberedValue(semanticsState)
                }
                val scrollSemantics = semanticsState as LazyListSupport.ScrollSemanticsState
                var scope = impl.rememberedValue()
                if (scope === empty) {
                    // The new Job is a child of the applier's Job, so cancelling that parent also
                    // cancels work launched in this scope.
                    scope = kotlinx.coroutines.CoroutineScope(impl.applyCoroutineContext + kotlinx.coroutines.Job(impl.applyCoroutineContext[kotlinx.coroutines.Job]))
                    impl.updateRememberedValue(scope)
                }
                val coroutineScope = scope as kotlinx.coroutines.CoroutineScope
                val graphics = impl.consume(androidx.compose.ui.platform.LocalGraphicsContext)
                // Inspection mode, as in previews, gets no sticky placement.
                val stickyPlacement = if (!(impl.consume(androidx.compose.ui.platform.LocalInspectionMode))) {
                    LazyListSupport.defaultPlacement
                } else {
                    null
                }
                // Repacks the bits the measure policy depends on: the 0x7fff0 mask keeps state
                // through the constant-true slot and drops floatProducer, so 0x180000 can hold
                // verticalArrangement's bits (0x6 moved up 18 places), and horizontalAlignment's
                // 0x30000000 moves down six places to 0xC00000.
                val policyMask = (dirty shr 6 and 0x1c00000) or ((0x7fff0 and dirty) or (dirty1 shl 18 and 0x380000))
                val partialChanged =
                    ((policyMask and 0x70 xor 0x30 > 32 && impl.changed(state)) || policyMask and 0x30 == 32) or
                            ((policyMask and 0x380 xor 0x180 > 256 && impl.changed(flingState)) || policyMask and 0x180 == 256) or
                            ((policyMask and 0x1c00 xor 0xc00 > 2048 && impl.changed(measurementProvider)) || policyMask and 0xc00 == 2048) or
                            ((0xe000 and policyMask xor 0x6000 > 16384 && impl.changed(reverseLayout)) || policyMask and 0x6000 == 16384) or
                            ((0x70000 and policyMask xor 0x30000 > 131072 && impl.changed(true)) || policyMask and 0x30000 == 131072) or
                            ((0x380000 and policyMask xor 0x180000 > 1048576 && impl.changed(verticalArrangement)) || policyMask and 0x180000 == 1048576)
                // A new graphics context also forces a new measure policy.
                val policyChanged =
                    ((0x1c00000 and policyMask xor 0xc00000 > 8388608 && impl.changed(horizontalAlignment)) || policyMask and 0xc00000 == 8388608) or
                            partialChanged or impl.changed(graphics)
                var measurePolicy = impl.rememberedValue()
                if (policyChanged || measurePolicy === empty) {
                    // Built from every argument the list measurement depends on, so a change in
                    // any of them gives a new policy.
                    val created = LazyListSupport.ListMeasurePolicy(
                        state,
                        measurementProvider,
                        reverseLayout,
                        itemProviderRef,
                        flingState,
                        horizontalAlignment,
                        verticalArrangement,
                        coroutineScope,
                        graphics,
                        stickyPlacement
                    )
                    impl.updateRememberedValue(created)
                    measurePolicy = created
                }
                val layoutPolicy = measurePolicy as LazyListSupport.ListMeasurePolicy
                val orientation = Orientation.Vertical
                val beyondBoundsModifier: Modifier
                // Each branch opens its own replace group with a distinct key, so switching
                // userScrollEnabled replaces the group instead of misreading slots from the other
                // branch.
                if (userScrollEnabled) {
                    impl.startReplaceGroup(27281635)
                    // Only state's bits matter here, taken from the same shift as stateBits.
                    val layoutInfoChanged = (stateBits xor 6 > 4 && impl.changed(state)) || shifted and 6 == 4
                    var layoutInfo = impl.rememberedValue()
                    if (layoutInfoChanged || layoutInfo === empty) {
                        layoutInfo = ListLayoutInfo(state)
                        impl.updateRememberedValue(layoutInfo)
                    }
                    beyondBoundsModifier = LazyListSupport.beyondBoundsModifier(
                        layoutInfo as ListLayoutInfo,
                        state.beyondBoundsInfo,
                        reverseLayout,
                        orientation
                    )
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(27577840)
                    // The empty group keeps the group structure parallel to the enabled branch.
                    impl.endReplaceGroup()
                    beyondBoundsModifier = Modifier
                }
                // Modifier order: the incoming modifier gets the remeasurement and layout-await
                // modifiers, then semantics, beyond-bounds and item animation, and the scrolling
                // container wraps the whole chain.
                LazyListSupport.lazyLayout(
                    itemProviderRef,
                    LazyListSupport.scrollingContainer(
                        LazyListSupport.lazyLayoutSemantics(
                            modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier),
                            itemProviderRef,
                            scrollSemantics,
                            orientation,
                            userScrollEnabled,
                            reverseLayout
                        )
                            .then(beyondBoundsModifier)
                            .then(state.itemAnimator.modifier as Modifier),
                        state,
                        orientation,
                        overscroll,
                        userScrollEnabled,
                        reverseLayout,
                        floatProducer,
                        state.interactionSource,
                        null
                    ),
                    state.prefetchState,
                    layoutPolicy,
                    impl,
                    0
                )
            } else {
                impl.skipToGroupEnd()
            }
            val restartScope = impl.endRestartGroup()
            // A null scope means nothing read in this group can trigger a recomposition on its
            // own.
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> PagerLayout(
                    modifier,
                    state,
                    flingState,
                    measurementProvider,
                    reverseLayout,
                    floatProducer,
                    userScrollEnabled,
                    overscroll,
                    horizontalAlignment,
                    verticalArrangement,
                    content,
                    c,
                    changed or 1,
                    changed1
                ) }
            }
        }

        /**
         * The high 32 bits hold the first float and the low 32 bits the second; each is halved and
         * packed again. For example, the packed pair (10f, 4f) becomes (5f, 2f).
         */
        @JvmStatic
        fun halveFloats(packed: Long): Long {
            val halvedX = java.lang.Float.intBitsToFloat((packed shr 32).toInt()) / 2f
            val halvedY = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt()) / 2f
            return packFloats(halvedX, halvedY)
        }

        @JvmStatic
        fun packFloats(val1: Float, val2: Float): Long {
            // Raw bits keep NaN payloads intact; masking the low word with 0xFFFFFFFFL stops sign
            // extension from overwriting the high word. For example, -1f has bits 0xBF800000,
            // which toLong extends to 0xFFFFFFFFBF800000, and the mask keeps 0xBF800000.
            return java.lang.Float.floatToRawIntBits(val1)
                .toLong() shl 32 or (java.lang.Float.floatToRawIntBits(val2)
                .toLong() and 0xFFFFFFFFL)
        }

        /**
         * Accepts 0 <= index < size, so index == size is rejected here but accepted by
         * checkPositionIndex. A negative size throws IllegalArgumentException while the message is
         * being built, instead of IndexOutOfBoundsException.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(
                    if (index < 0)
                        ComposerUtils.lenientFormat("%s (%s) must not be negative", *arrayOf("index",index)) else
                        if (size < 0)
                            throw IllegalArgumentException("negative size: $size")
                        else  // index >= size
                            ComposerUtils.lenientFormat("%s (%s) must be less than size (%s)", *arrayOf("index",index,size))
                )
            }
        }

        /**
         * Accepts 0 through size inclusive, so an index equal to size is a valid position, for
         * example the end of a range.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
            }
        }

        /**
         * Always throws and never returns normally.
         */
        @JvmStatic
        fun throwNoSavedState(key: String) {
        throw IllegalArgumentException(
        "No valid saved state was found for the key '$key'. It may be missing, " +
                "null, or not of the expected type. This can occur if the value was saved " +
                "with a different type or if the saved state was modified unexpectedly."
        )
        }
    }
}
