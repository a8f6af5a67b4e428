/*
 * Packs many unrelated roles into one class: mode picks the role, and target holds the object that
 * role works on, so each method casts target and works only on instances built with the matching
 * constructor. The roles include an app-wide preferences singleton, a latch released by Task
 * success, failure or cancel callbacks, and RecyclerView child-bound queries. Others are Parcel
 * readers, image memory-cache lookup and cache-key building, pointer-change tracking, SQL argument
 * binding and purchase callbacks. The image path runs newCacheKey, then getCachedValue with that
 * key, and createSuccessResult wraps a hit. The companion holds the lazily made singleton and two
 * string-tagged instances.
 */
package com.ralvovo.imagephotogallery

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Parcel
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.ui.revenuecatui.views.PaywallView
import androidx.emoji2.viewsintegration.EmojiTextViewHelper
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.CancellableContinuation
import unnamed.KeyedTransformation
import java.util.BitSet
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor

class NetworkUtils : OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener, MediaViewListener,
    ReceiveCustomerInfoCallback, ViewBoundsCallback, SqlStatement {

    // Selects which role this instance plays; target holds the matching object.
    @JvmField
    val mode: Int

    /**
     * Typed by mode, e.g. SharedPreferences for 0, CountDownLatch for 6 and Parcel for 8; methods
     * cast it without checks, so a mismatch throws ClassCastException.
     */
    @JvmField
    var target: Any? = null

    constructor(mode: Int, flag: Boolean) {
        this.mode = mode
    }

    constructor(target: Any?, mode: Int) {
        this.mode = mode
        this.target = target
    }

    /**
     * Mode 4 keeps the store's BitSet itself, which cloneBitSetHolder copies.
     */
    constructor(store: PreferenceStore) {
        mode = 4
        target = store.bits
    }

    constructor(layout: ConstraintLayout, view: PaywallView) {
        mode = 2
        target = view
    }

    constructor(imageLoader: ImageLoaderImpl, requestService: ImageRequestService) {
        mode = 14
        target = imageLoader
    }

    constructor(context: Context) {
        mode = 0
        target = context.getSharedPreferences("Gallery_Sample_Pref", 0)
    }

    constructor(parent: ParentEntry, item: EntryItem, options: EntryOptions) {
        mode = 24
        target = item
    }

    /**
     * Modes 6, 17 and 21 get a latch with count 1, a pointer-state map and a list; any other mode
     * gets an IndexMap backed by 16 empty slots, as used by cancelAll and resumeAll.
     */
    constructor(mode: Int) {
        this.mode = mode
        target = when (mode) {
            6 -> CountDownLatch(1)
            17 -> LongSparseMap2(null)
            21 -> ArrayList<Any?>()
            else -> IndexMap(arrayOfNulls<FrameAwaiter>(16))
        }
    }

    constructor(view: TextView) {
        mode = 10
        target = EmojiTextViewHelper(view)
    }

    /**
     * Decodes Base64 with default flags into a Parcel and rewinds it to position 0, so readColor
     * and readTextUnit start at the first value; each read advances the position.
     */
    constructor(encoded: String) {
        mode = 8
        val parcel = Parcel.obtain()
        target = parcel
        val bytes = Base64.decode(encoded, 0)
        parcel.unmarshall(bytes, 0, bytes.size)
        parcel.setDataPosition(0)
    }

    companion object {
        /**
         * Volatile so the double-checked locking in getInstance publishes a fully built instance.
         */
        @Volatile
        @JvmField
        var instance: NetworkUtils? = null

        /**
         * Mode 1 instances, whose toString returns their tag.
         */
        @JvmField
        val foldInstance: NetworkUtils = NetworkUtils("FOLD", 1)

        @JvmField
        val hingeInstance: NetworkUtils = NetworkUtils("HINGE", 1)

        @JvmStatic
        fun newPreferenceStore(): PreferenceStore {
            return PreferenceStore(BitSet())
        }

        @JvmStatic
        fun getInstance(context: Context): NetworkUtils {
            // Checked again inside the lock so racing threads create only one instance; the
            // application context is used so no Activity is retained.
            if (instance == null) {
                synchronized(NetworkUtils::class.java) {
                    if (instance == null) {
                        instance = NetworkUtils(context.applicationContext)
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun incrementAppOpenCount(host: Context) {
            val utils: NetworkUtils = getInstance(host)
            // A missing count reads as 1, so the first call stores 2; apply writes asynchronously.
            val i = (utils.target as SharedPreferences).getInt("APP_OPEN_COUNT", 1)
            (utils.target as SharedPreferences).edit().putInt("APP_OPEN_COUNT", i + 1).apply()
        }

        @JvmStatic
        fun isPurchased(context: Context): Boolean {
            // Reads false until the IS_PURCHASED flag has been written.
            return (getInstance(context).target as SharedPreferences).getBoolean("IS_PURCHASED", false)
        }

        @JvmStatic
        fun createSuccessResult(
            chain: InterceptorChain?,
            request: ImageRequest,
            key: CacheKey2,
            value: BitmapValue
        ): DrawableCategoryItem {
            val bitmap = value.bitmap
            val resources: Resources = request.context.resources
            val drawable = BitmapDrawable(resources, bitmap)
            // The disk cache key is kept only when it is a String, and sampling defaults to false
            // when absent or not a Boolean.
            val extras = value.extras
            val str = extras["coil#disk_cache_key"]
            val diskCacheKey = if (str is String) str else null
            val bool = extras["coil#is_sampled"]
            val isSampled: Boolean = if (bool is Boolean) bool else false
            val isPlaceholderCached = chain != null && chain.isPlaceholderCached
            return DrawableCategoryItem(drawable, request, 1, key, diskCacheKey, isSampled, isPlaceholderCached)
        }
    }

    override fun getChildEnd(view: View): Int {
        // The decorated bottom plus the bottom margin; getChildStart mirrors this with top values,
        // so the two span the view's full occupied height.
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as RecyclerView.LayoutParams
        return (target as RecyclerView.LayoutManager).getDecoratedBottom(view) + layoutParams.bottomMargin
    }

    override fun getChildStart(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as RecyclerView.LayoutParams
        return (target as RecyclerView.LayoutManager).getDecoratedTop(view) - layoutParams.topMargin
    }

    fun cancelAll(e: CancellationException) {
        val awaiters = target as IndexMap
        // Continuations are copied before any cancel call, so changes to the map while cancelling
        // don't alter which ones get cancelled.
        val count = awaiters.size
        val continuations = arrayOfNulls<CancellableContinuation<Unit>>(count)
        for (i in 0 until count) {
            continuations[i] = (awaiters.content[i] as FrameAwaiter).continuation
        }
        for (i in 0 until count) {
            continuations[i]!!.cancel(e)
        }
        // Anything still present after cancelling is reported as an illegal state.
        if (awaiters.size != 0) {
            ThrowHelpersKt.throwIllegalState("uncancelled requests present")
        }
    }

    override fun getParentStart(): Int {
        return (target as RecyclerView.LayoutManager).paddingTop
    }

    // The low 6 bits hold the color space id; ids from 16 upward are shifted by one.
    fun readColor(): Long {
        // Example: a long whose low six bits hold 20 comes back with 21 there and the higher bits
        // unchanged; a value of 15 is returned as read.
        val readLong = (target as Parcel).readLong()
        val colorSpace = 0x3fL and readLong
        return if (colorSpace >= 16L) {
            (readLong and 0x3fL.inv()) or (colorSpace + 1L)
        } else {
            readLong
        }
    }

    override fun getParentEnd(): Int {
        val manager = target as RecyclerView.LayoutManager
        // Bottom edge of the content area, paired with paddingTop from getParentStart.
        return manager.height - manager.paddingBottom
    }

    fun readTextUnit(): Long {
        val parcel = target as Parcel
        val readByte = parcel.readByte()
        // Bytes 1 and 2 become type values 1 and 2 shifted left by 32, and only then is a float
        // read; any other byte reads nothing more and packs NaN with type 0.
        val unitType: Long = if (readByte.toInt() == 1) {
            4294967296L
        } else if (readByte.toInt() == 2) {
            8589934592L
        } else {
            0L
        }
        if (unitType == 0L) {
            return ThemePrefs.packUnit(Float.NaN, 0L)
        }
        return ThemePrefs.packUnit(parcel.readFloat(), unitType)
    }

    override fun getChildAt(index: Int): View? {
        return (target as RecyclerView.LayoutManager).getChildAt(index)
    }

    fun getCachedValue(request: ImageRequest, key: CacheKey2, size: Size2, scale: Int): BitmapValue? {
        // When the request disables memory reads, no lookup happens at all.
        if (!request.memoryCachePolicy.readEnabled) {
            return null
        }
        val memoryCache = (target as ImageLoaderImpl).memoryCacheLazy.value as MemoryCacheImpl?
        val cached: BitmapValue?
        if (memoryCache != null) {
            // The strong cache is tried first; the weak cache is consulted only on a strong miss.
            val strong = memoryCache.strongCache.get(key)
            if (strong == null) {
                val weakCache = memoryCache.weakCache
                // Under the weak cache's lock, takes the first entry for this key whose bitmap has
                // not been collected, skipping cleared references.
                cached = synchronized(weakCache) {
                    val list = (weakCache.buffer as LinkedHashMap<*, *>)[key] as ArrayList<*>?
                    var found: BitmapValue? = null
                    if (list != null) {
                        val listSize = list.size
                        for (i in 0 until listSize) {
                            val weakValue = list[i] as CacheEntry
                            val bitmap = weakValue.reference.get() as Bitmap?
                            val candidate = if (bitmap != null) {
                                BitmapValue(bitmap, weakValue.valueMap)
                            } else {
                                null
                            }
                            if (candidate != null) {
                                found = candidate
                                break
                            }
                        }
                        // Post-increment compares the old count, so pruneCollected runs on any
                        // lookup that finds a list once the counter has already reached 10.
                        if (weakCache.size++ >= 10) {
                            weakCache.pruneCollected()
                        }
                    }
                    found
                }
            } else {
                cached = strong
            }
        } else {
            cached = null
        }
        if (cached != null) {
            val bitmap = cached.bitmap
            val config = bitmap.config
            val valid: Boolean = run check@{
                // A missing config counts as ARGB_8888; a hardware bitmap is refused when the
                // request disallows hardware.
                if ((config ?: Bitmap.Config.ARGB_8888) == Bitmap.Config.HARDWARE && !request.allowHardware) {
                    return@check false
                }
                val sampled = cached.extras["coil#is_sampled"]
                val isSampled = if (sampled is Boolean) sampled else false
                // With Size2.ZERO only an unsampled bitmap is accepted.
                if (size != Size2.ZERO) {
                    val transformationSize = key.extras["coil#transformation_size"] as String?
                    if (transformationSize != null) {
                        // When newCacheKey recorded a transformation size, only an exact string
                        // match with the requested size counts.
                        return@check transformationSize == size.toString()
                    }
                    val width = bitmap.width
                    val height = bitmap.height
                    val widthDimension = size.width
                    // Non-pixel dimensions become Int.MAX_VALUE, which the exact check treats as
                    // unconstrained.
                    val dstWidth = if (widthDimension is PixelDimension) widthDimension.pixels else Int.MAX_VALUE
                    val heightDimension = size.height
                    val dstHeight = if (heightDimension is PixelDimension) heightDimension.pixels else Int.MAX_VALUE
                    val multiplier = DecodeMath.sizeMultiplier(width, height, dstWidth, dstHeight, scale)
                    val inexact = DefaultsHolder.allowInexactSize(request)
                    if (inexact) {
                        // Inexact sizing caps the multiplier at 1, so the bitmap is never assumed
                        // to scale up; a match within 1 pixel on either axis is enough.
                        val downsample = if (multiplier > 1.0) 1.0 else multiplier
                        if (Math.abs(dstWidth - width * downsample) <= 1.0 ||
                            Math.abs(dstHeight - downsample * height) <= 1.0
                        ) {
                            return@check true
                        }
                    } else if ((dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE || Math.abs(dstWidth - width) <= 1) &&
                        (dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE || Math.abs(dstHeight - height) <= 1)
                    ) {
                        // Exact mode needs both axes within 1 pixel or unconstrained, e.g. an
                        // unconstrained width with requested height 101 accepts a 100-pixel-tall
                        // bitmap.
                        return@check true
                    }
                    // Otherwise rejects when exact sizing would need any scaling, or when a
                    // sampled bitmap would need enlarging.
                    !(multiplier != 1.0 && !inexact || multiplier > 1.0 && isSampled)
                } else {
                    !isSampled
                }
            }
            if (valid) {
                return cached
            }
        }
        return null
    }

    val textAttribute: String
        get() {
            // Joins each item's text with newlines and no trailing one; an empty list yields an
            // empty string.
            val stringBuilder = StringBuilder()
            val list = target as ArrayList<*>
            for (i in list.indices) {
                if (i != 0) {
                    stringBuilder.append('\n')
                }
                stringBuilder.append((list[i] as SpannedText).text)
            }
            return stringBuilder.toString()
        }

    @Suppress("UNCHECKED_CAST")
    val nonNullItems: ArrayList<SourceSpan>
        get() {
            // Keeps only non-null spans, in list order.
            val arrayList2 = ArrayList<SourceSpan>()
            for (item in target as ArrayList<SpannedText>) {
                val span = item.span
                if (span != null) {
                    arrayList2.add(span)
                }
            }
            return arrayList2
        }

    fun cloneBitSetHolder(): PreferenceStore {
        // The BitSet is cloned, so changes to the returned store don't reach this one.
        return PreferenceStore((target as BitSet).clone() as BitSet)
    }

    fun newCacheKey(request: ImageRequest, data: Any, options: ResultKey, listener: ImageEventListener): CacheKey2? {
        val keyers = (target as ImageLoaderImpl).components.keyers
        val size = keyers.size
        var i = 0
        var k = 0
        var key: String?
        while (true) {
            if (k >= size) {
                key = null
                break
            }
            val pair = keyers[k] as Pair<*, *>
            val keyer = pair.first as KeyResolver
            if ((pair.second as Class<*>).isAssignableFrom(data.javaClass)) {
                key = keyer.resolveKey(data, options)
                if (key != null) {
                    break
                }
            }
            k++
        }
        if (key == null) {
            return null
        }
        val map = request.options.entries
        val empty = map.isEmpty()
        val map1: Map<String, String> = emptyMap()
        val map2: Map<String, String>
        if (empty) {
            map2 = map1
        } else {
            map2 = LinkedHashMap()
            val iterator = map.entries.iterator()
            if (iterator.hasNext()) {
                iterator.next()
                throw ClassCastException()
            }
        }
        val transformations = request.transformations
        // With no transformations and no extras, the key carries the shared empty map.
        if (transformations.isEmpty() && map2.isEmpty()) {
            return CacheKey2(key, map1)
        }
        val map3 = map2.toMutableMap()
        if (!transformations.isEmpty()) {
            val transformationCount = transformations.size
            // Each transformation's cacheKey is stored under its index, and the size is recorded
            // so getCachedValue can demand the same size on lookup.
            while (i < transformationCount) {
                val transformation = transformations[i] as ImageTransformation
                map3["coil#transformation_$i"] =
                    (transformation as KeyedTransformation).cacheKey
                i++
            }
            map3["coil#transformation_size"] = options.size.toString()
        }
        return CacheKey2(key, map3)
    }

    fun handleUncaughtException(settings: CrashSettingsProvider, thread: Thread, e: Throwable) {
        val controller = target as CrashController
        // The controller lock is held for the whole write, so concurrent crashes are handled one
        // at a time.
        synchronized(controller) {
            Objects.toString(e)
            thread.name
            CrashLog.getLogger()
            val currentTimeMillis = System.currentTimeMillis()
            val worker = controller.workerHolder.target as BackgroundWorker
            val writeTask = CrashWriteTask(controller, currentTimeMillis, e, thread, settings)
            // Appending under the worker lock chains this write after any queued work, keeping
            // writes ordered on the worker's executor.
            val task: Task<*> = synchronized(worker.lock) {
                worker.tail = worker.tail.continueWithTask(worker.executor, CallableContinuation(writeTask, 8))
                worker.tail
            }
            try {
                // A mode-6 instance with a count-1 latch; the direct executor runs the listener on
                // the completing thread, and success, failure or cancellation each release it, so
                // this thread waits until the write ends; exceptions while waiting are ignored.
                val waiter = NetworkUtils(6)
                val direct = Executor { it.run() }
                task.addOnSuccessListener(direct, waiter)
                task.addOnFailureListener(direct, waiter)
                task.addOnCanceledListener(direct, waiter)
                (waiter.target as CountDownLatch).await()
            } catch (e1: Exception) {
            }
        }
    }

    fun resumeAll() {
        val awaiters = target as IndexMap
        // Resumes every waiter with Unit, then empties the map in one step.
        for (i in 0 until awaiters.size) {
            (awaiters.content[i] as FrameAwaiter).continuation.resumeWith(Result.success(Unit))
        }
        awaiters.clear()
    }

    fun produce(input: PointerEventInput, mapper: ScreenPositionMapper): PointerEventBatch {
        val list = input.pointers as ArrayList<*>
        val size = list.size
        val changes = LongSparseMap2(size)
        val count = list.size
        // One change per pointer. An untracked pointer reports its current uptime and position as
        // previous, with previous down false, so a first touch at uptime 100 has previous uptime
        // 100. A tracked pointer's stored screen position is mapped to local coordinates.
        for (i in 0 until count) {
            val data = list[i] as PointerData
            val id = data.id
            val previousStates = target as LongSparseMap2
            val previous = previousStates.get(id) as TrackedPointerState?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (previous == null) {
                previousUptime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                previousPosition = mapper.screenToLocal(previous.positionOnScreen)
                previousUptime = previous.uptime
                previousDown = previous.down
            }
            val historical = data.historical
            val scrollDelta = data.scrollDelta
            val originalEventPosition = data.originalEventPosition
            val changeId = data.id
            val uptime = data.uptime
            val position = data.position
            val down = data.down
            val pressure = data.pressure
            val type = data.type
            changes.put(
                changeId,
                PointerInputChange(
                    changeId, uptime, position, down, pressure, previousUptime, previousPosition,
                    previousDown, type, historical, scrollDelta, originalEventPosition
                )
            )
            val stateId = data.id
            val isDown = data.down
            // Only pointers still down are kept, with their screen position; a lifted pointer is
            // forgotten, so its next event counts as new.
            if (isDown) {
                previousStates.put(stateId, TrackedPointerState(data.uptime, data.positionOnScreen, isDown))
            } else {
                previousStates.remove(stateId)
            }
        }
        return PointerEventBatch(0, changes, input)
    }

    fun prefetchLine(index: Int): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        val state = target as GridPrefetchState
        // The layout is read without snapshot observation, and the previous state is restored in
        // finally, so even a throwing read records no dependency.
        val snapshot = Snapshots.currentThreadSnapshot()
        val readObserver = Snapshots.readObserver(snapshot)
        val previous = Snapshots.makeCurrentNonObservable(snapshot)
        try {
            // Uses the stored layout info when present and the lazy one otherwise; a null layout
            // gives an empty list.
            val layout = if (state.hasLayoutInfo) state.layoutInfo else state.layoutInfoLazy.value as GridLineLayout?
            if (layout != null) {
                // One counter, set to 1, is shared by every completion for this line.
                val counter = IntHolder2(0)
                counter.value = 1
                val items = layout.lineItems.invoke(index) as List<*>
                val size = items.size
                for (i in 0 until size) {
                    val item = items[i] as Pair<*, *>
                    val prefetcher = state.prefetcher
                    val itemIndex = (item.first as Number).toInt()
                    val constraints = (item.second as ConstraintsValue).value
                    // One prefetch handle per item of the line, in item order.
                    list.add(
                        prefetcher.prefetch(
                            itemIndex, constraints, false,
                            PrefetchCompletion(null, counter, items, index, layout)
                        )
                    )
                }
            }
        } finally {
            Snapshots.restoreNonObservable(snapshot, previous, readObserver)
        }
        return list
    }

    override fun bindTo(binder: SqlBinder) {
        val args = target as SqlArgs
        val length = args.types.size
        // Binding positions are 1-based, so slot 0 is never bound. Type codes 1 to 5 choose long,
        // double, string, blob or null, and any other code leaves the slot unbound. A string or
        // blob slot must hold non-null data.
        for (i in 1 until length) {
            val type = args.types[i]
            if (type == 1) {
                binder.bindLong(i, args.longs[i])
            } else if (type == 2) {
                binder.bindDouble(i, args.doubles[i])
            } else if (type == 3) {
                val str = args.strings[i]
                binder.bindString(i, str!!)
            } else if (type == 4) {
                val bArr = args.blobs[i]
                binder.bindBlob(i, bArr!!)
            } else if (type == 5) {
                binder.bindNull(i)
            }
        }
    }

    override fun getArgCount(): Int {
        // Counts every slot in types, slot 0 included.
        return (target as SqlArgs).types.size
    }

    override fun getSql(): String {
        return (target as SqlArgs).sql
    }

    /**
     * onCanceled, onFailure and onSuccess each release the mode-6 latch that
     * handleUncaughtException waits on.
     */
    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    override fun onComplete(view: MediaView) {
        // Forwards video completion to the mediation callback when one is set; the other media
        // events do nothing.
        val callback: MediationNativeAdCallback? = (target as FacebookNativeMapper).mediationCallback
        callback?.onVideoComplete()
    }

    override fun onEnterFullscreen(view: MediaView) {}

    override fun onError(ex: PurchasesError) {
        ex.message
        val analytics: FirebaseAnalytics? = Photo_Gall_Gallery_App.analytics
        if (analytics != null) {
            AnalyticsLogger.logEvent(analytics, "GalleryApp_fetch_error")
        }
        // On a fetch error the stored purchase flag is posted instead, so observers still receive
        // a value.
        val purchased = isPurchased(Photo_Gall_Gallery_App.instance)
        (target as Photo_Gall_Gallery_App).purchaseLiveData.postValue(purchased)
    }

    override fun onExitFullscreen(view: MediaView) {}

    override fun onFailure(p0: Exception) {
        (target as CountDownLatch).countDown()
    }

    override fun onFullscreenBackground(view: MediaView) {}

    override fun onFullscreenForeground(view: MediaView) {}

    override fun onPause(mediaView: MediaView) {}

    override fun onPlay(view: MediaView) {}

    /**
     * Logs success, then hands the customer info to the app instance held in target.
     */
    override fun onReceived(customerInfo: CustomerInfo) {
        val analytics: FirebaseAnalytics? = Photo_Gall_Gallery_App.analytics
        if (analytics != null) {
            AnalyticsLogger.logEvent(analytics, "GalleryApp_fetchOnStart_success")
        }
        (target as Photo_Gall_Gallery_App).onCustomerInfoUpdated(customerInfo)
    }

    override fun onSuccess(p0: Any?) {
        (target as CountDownLatch).countDown()
    }

    override fun onVolumeChange(mediaView: MediaView, volume: Float) {}

    override fun toString(): String {
        return when (mode) {
            // Mode 1 returns the stored tag, e.g. FOLD for foldInstance.
            1 -> target as String
            else -> super.toString()
        }
    }
}
