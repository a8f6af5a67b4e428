/*
 * Holds an int type and two untyped slots, payload and context, and each constructor fills them in
 * its own way. Each method casts the slots to the kinds its matching constructor stored, so
 * calling it on an instance built another way fails with a cast or null error. Types 7, 18, 4 and
 * 16 support disk-cache edit commits, SQL statements, constraint JSON anchors and image request
 * keys. The word-boundary methods read a BreakIterator from context and text from payload. then()
 * dispatches on type: 5 handles unsent crash reports, and any other type fetches, caches and
 * publishes Crashlytics settings.
 */
package com.ralvovo.imagephotogallery;

import android.animation.Animator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import androidx.compose.ui.text.AnnotatedString;
import androidx.constraintlayout.core.parser.CLArray;
import androidx.constraintlayout.core.parser.CLElement;
import androidx.constraintlayout.core.parser.CLNumber;
import androidx.constraintlayout.core.parser.CLObject;
import androidx.constraintlayout.core.parser.CLString;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;
import com.google.firebase.crashlytics.internal.common.IdManager;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.google.firebase.crashlytics.internal.settings.CachedSettingsIo;
import com.google.firebase.crashlytics.internal.settings.DefaultSettingsJsonTransform;
import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.crashlytics.internal.settings.SettingsController;
import com.google.firebase.crashlytics.internal.settings.SettingsJsonParser;
import com.google.firebase.crashlytics.internal.settings.SettingsV3JsonTransform;

import java.io.FilenameFilter;
import java.text.BreakIterator;

import org.apache.commons.io.IOUtils;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Lazy;

public class AlbumCache implements SuccessContinuation, CommandSource, SqlStatement, DimensionConverter {
   public static AlbumCache sharedInstance;
   /**
    * Shared as the context of every type-1 instance made from a FileStore.
    */
   public static final ImageSaver pool = new ImageSaver(18);
   /**
    * Created lazily by getOrCreateInstance as a type-19 instance whose two slots are separate
    * WeakHashMaps.
    */
   public static AlbumCache mapInstance;
   /**
    * Payload and context carry whatever the constructor for this type stored, so a method is valid
    * only for the types that set its slots.
    */
   public Object payload;
   public Object context;
   public int type;

   public AlbumCache(int type, Object context, Object payload) {
      this.type = type;
      this.context = context;
      this.payload = payload;
   }

   /**
    * Stores the same two slots as the three-argument constructor but takes them in reversed order;
    * the flag has no effect.
    */
   public AlbumCache(int type, Object payload, Object context, boolean flag) {
      this.type = type;
      this.payload = payload;
      this.context = context;
   }

   /**
    * Leaves both slots null, so the caller must fill them before use, as getOrCreateInstance does.
    */
   public AlbumCache(int type, boolean flag) {
      this.type = type;
   }

   /**
    * Type 16 keeps the image settings in payload and stores in context the predicate that
    * buildRequest consults before keeping a HARDWARE bitmap config.
    */
   public AlbumCache(ImageLoaderProvider loaderProvider, ImageSettings settings) {
      super();
      this.type = 16;
      this.payload = settings;
      int sdk = Build.VERSION.SDK_INT;
      Object service;
      // The blocked flag is checked first, so it overrides the SDK test.
      if (HardwareBitmapFlags.blocked) {
         service = new ConstantPredicate(false);
      } else if (sdk != 26 && sdk != 27) {
         service = new ConstantPredicate(true);
      } else {
         service = new TypefaceEventHandler(16);
      }
      this.context = service;
   }

   /**
    * Type 18 is a SQL statement with non-null query text in payload and bind arguments in context,
    * which may be null.
    */
   public AlbumCache(String query, Object[] args) {
      super();
      this.type = 18;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "query");
      this.payload = query;
      this.context = args;
   }

   public AlbumCache(int type) {
      super();
      this.type = type;
      // Type 13 keeps two counters. Every other type gets its own fresh LottieFrameInfo and a null
      // context.
      switch (type) {
         case 13:
            this.payload = new AtomicInteger();
            this.context = new AtomicInteger();
            return;
         default:
            this.payload = new LottieFrameInfo();
            this.context = null;
            return;
      }
   }

   /**
    * Type 1 pairs the given store in payload with the shared static pool in context.
    */
   public AlbumCache(FileStore store) {
      super();
      this.type = 1;
      this.payload = store;
      this.context = pool;
   }

   /**
    * Passes null arguments, so getArgCount reports 0 for a query built this way.
    */
   public AlbumCache(String query) {
      this(query, null);
   }

   /**
    * getResult returns context, so fillAndGet on this type returns the given holder.
    */
   public AlbumCache(Object holder) {
      super();
      this.type = 12;
      this.payload = new LottieFrameInfo();
      this.context = holder;
   }

   /**
    * The lazy value is created with no synchronization (LazyThreadSafetyMode.NONE), so
    * getInputMethodManager should be called from a single thread.
    */
   public AlbumCache(View view) {
      super();
      this.type = 0;
      this.payload = view;
      this.context = ThemePrefs.lazyOf(kotlin.LazyThreadSafetyMode.NONE, new SwitchRunnable(this, 17));
   }

   public AlbumCache(ImageLoaderConfig effects) {
      super();
      this.type = 10;
      effects.context.getResources();
      // These casts throw ClassCastException if the config's executors aren't ThreadPoolExecutor
      // instances.
      this.payload = (ThreadPoolExecutor) effects.taskExecutor;
      this.context = (ThreadPoolExecutor) effects.cachedExecutor;
   }

   /**
    * Only side 1 gives "bottom"; 0 and every other value give "top". The chosen name becomes the
    * key that writeProperty uses in the CLObject.
    */
   public AlbumCache(int side, CLObject node) {
      super();
      this.type = 4;
      this.payload = node;
      boolean isBottom;
      if (side == 0) {
         isBottom = false;
      } else if (side != 1) {
         isBottom = false;
      } else {
         isBottom = true;
      }

      String sideName;
      if (isBottom) {
         sideName = "bottom";
      } else {
         sideName = "top";
      }
      this.context = sideName;
   }

   public AlbumCache(Animation animation) {
      super();
      this.type = 9;
      this.payload = animation;
      this.context = null;
   }

   /**
    * Type 9 holds either an Animation in payload or an Animator in context, and the other slot
    * stays null.
    */
   public AlbumCache(Animator animator) {
      super();
      this.type = 9;
      this.payload = null;
      this.context = animator;
   }

   public AlbumCache(AnimationFrameCoordinator coordinator) {
      super();
      this.type = 2;
      this.context = coordinator;
   }

   /**
    * Type 7 is the editor for one disk-cache entry, with the cache in context and the entry in
    * payload, as completeEdit expects.
    */
   public AlbumCache(DiskCache cache, DiskCacheEntry entry) {
      super();
      this.type = 7;
      this.context = cache;
      this.payload = entry;
      if (!entry.readable) {
         int valueCount = cache.valueCount;
         boolean[] written = new boolean[valueCount];
      }
   }

   /**
    * A NullDataException prefers the fallback drawable and uses the error drawable only when the
    * fallback is null. Every other error goes straight to the error drawable, which may itself be
    * null.
    */
   public static ErrorResult buildErrorResult(ImageRequest request, Throwable error) {
      Drawable drawable;
      if (error instanceof NullDataException) {
         drawable = request.fetcher.fallback;
         if (drawable == null) {
            drawable = request.fetcher.error;
         }
      } else {
         drawable = request.fetcher.error;
      }

      return new ErrorResult(drawable, request, error);
   }

   public static AlbumCache getOrCreateInstance() {
      if (mapInstance == null) {
         AlbumCache instance = new AlbumCache(19, false);
         instance.payload = new WeakHashMap();
         instance.context = new WeakHashMap();
         mapInstance = instance;
      }

      return mapInstance;
   }

   /**
    * Bit 2 of the mask discards the given offset. For example, mask 3 writes offset 0 and mask 1
    * keeps it. The gap written is always 0.
    */
   public static void applyOffset(AlbumCache cache, HorizontalAnchor anchor, float offset, int mask) {
      if ((mask & 2) != 0) {
         offset = 0.0F;
      }

      cache.writeProperty(anchor, offset, 0.0F);
   }

   /**
    * Reads the context map. Both an absent key and a key mapped to null give null.
    */
   public ArrayList getList(String key) {
      if (((WeakHashMap) this.context).containsKey(key)) {
         return (ArrayList) ((WeakHashMap) this.context).get(key);
      } else {
         return null;
      }
   }

   /**
    * Runs while holding the cache's lock and requires this editor to still own the entry;
    * otherwise it throws IllegalStateException.
    */
   public void completeEdit() throws IOException {
      DiskCache cache = (DiskCache) this.context;
      synchronized (cache) {
         DiskCacheEntry entry = (DiskCacheEntry) this.payload;
         if (entry.currentEditor != this) {
            throw new IllegalStateException();
         }

         // Pending edit files are discarded; the entry stays only if it was already readable.
         for (int index = 0; index < cache.valueCount; index++) {
            DiskCache.deleteIfExists(entry.getDirtyFile(index));
         }

         // Each commit counts as a redundant journal operation, which feeds
         // journalRebuildRequired.
         ++cache.redundantOpCount;
         entry.currentEditor = null;
         // An entry that was already readable is logged as CLEAN with its lengths. An entry that
         // never became readable is dropped from lruEntries and logged as REMOVE.
         if (entry.readable) {
            entry.readable = true;
            cache.journalWriter.write("CLEAN " + entry.key + entry.getLengths() + "\n");
         } else {
            cache.lruEntries.remove(entry.key);
            cache.journalWriter.write("REMOVE " + entry.key + "\n");
         }

         cache.journalWriter.flush();
         // Trimming runs on the cache's executor rather than here when size, file count or journal
         // redundancy go past their limits.
         if (cache.size > cache.maxSize || cache.fileCount > cache.maxFileCount || cache.journalRebuildRequired()) {
            cache.executorService.submit(cache.cleanupCallable);
         }
      }
   }

   @Override
   public boolean accepts(Object function) {
      return true;
   }

   /**
    * Applies the commands in order to the EditingBuffer in context, then builds a SelectionChange
    * from the buffer's text, selection and composition. It stores that result in payload, so the
    * next call compares against it.
    */
   public SelectionChange applyEditCommands(List commands) {
      TextRange2 keptRange = null;
      EditCommand command = null;
      try {
         int size = commands.size();
         command = null;
         // Commands that ran before a failing one stay applied to the buffer, because nothing is
         // rolled back.
         for (int index = 0; index < size; ++index) {
            command = (EditCommand) commands.get(index);
            command.applyTo((EditingBuffer) this.context);
         }
      } catch (Exception e) {
         StringBuilder message = new StringBuilder();
         EditingBuffer buffer = (EditingBuffer) this.context;
         message.append("Error while applying EditCommand batch to buffer (length=" + buffer.text.length() + ", composition=" + buffer.getComposition() + ", selection=" + TextRange2.toString(GalleryMediaUtils.packRange(buffer.selectionStart, buffer.selectionEnd)) + "):");
         message.append('\n');
         EditCommand failed = command;
         // Each command goes on its own line, and " > " marks the one that threw. For commands A,
         // B, C where B fails, the lines are "   A", " > B", "   C"; a limit of -1 means none are
         // cut off.
         kotlin.collections.CollectionsKt.joinTo(commands, message, "\n", "", "", -1, "...", item -> (item == failed ? " > " : "   ") + item);
         String text = message.toString();
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
         throw new RuntimeException(text, e);
      }

      EditingBuffer buffer = (EditingBuffer) this.context;
      AnnotatedString state = new AnnotatedString(buffer.text.toString(), java.util.Collections.emptyList(), java.util.Collections.emptyList());
      long selection = GalleryMediaUtils.packRange(buffer.selectionStart, buffer.selectionEnd);
      TextRange2 newRange = new TextRange2(selection);
      // A reversed previous selection keeps its direction.
      if (!TextRange2.isReversed(((SelectionChange) this.payload).selection)) {
         keptRange = newRange;
      }

      // When the previous selection was reversed, the new one is packed with the larger end first.
      // For example, a selection from 2 to 5 becomes 5 to 2.
      long packed = keptRange != null ? keptRange.packed : GalleryMediaUtils.packRange(Math.max(TextRange2.getStart(selection), TextRange2.getEnd(selection)), Math.min(TextRange2.getStart(selection), TextRange2.getEnd(selection)));
      SelectionChange change = new SelectionChange(state, packed, buffer.getComposition());
      this.payload = change;
      return change;
   }

   public void removeKey(String key) {
      ((WeakHashMap) this.payload).remove(key);
   }

   /**
    * Only valid for type 0; the first call runs the lazy initializer.
    */
   public InputMethodManager getInputMethodManager() {
      return (InputMethodManager) ((Lazy) this.context).getValue();
   }

   /**
    * Reads the payload map, unlike getList, which reads context.
    */
   public ArrayList getArrayList(String key) {
      if (((WeakHashMap) this.payload).containsKey(key)) {
         return (ArrayList) ((WeakHashMap) this.payload).get(key);
      } else {
         return null;
      }
   }

   /**
    * Ignores the span and returns context unchanged.
    */
   public Object getResult(LottieFrameInfo span) {
      return this.context;
   }

   /**
    * The single LottieFrameInfo in payload is overwritten on every call, so values from an earlier call
    * don't survive.
    */
   public Object fillAndGet(float startX, float startY, Object startValue, Object endValue, float endX, float endY, float fraction) {
      LottieFrameInfo span = (LottieFrameInfo) this.payload;
      span.set(startX, startY, startValue, endValue, endX, endY, fraction);
      return this.getResult(span);
   }

   /**
    * Appends an array of the anchor key, the side name, the offset and the gap under the key held
    * in context. For type 4 that key is "top" or "bottom".
    */
   public void writeProperty(HorizontalAnchor anchor, float offset, float gap) {
      int index = anchor.index;
      // This works out to index 1 giving "bottom" and any other index giving "top".
      String side = index != 0 && index == 1 ? "bottom" : "top";

      CLArray values = new CLArray(new char[0]);
      values.add(stringNode(anchor.key.toString()));
      values.add(stringNode(side));
      values.add(new CLNumber(offset));
      values.add(new CLNumber(gap));
      ((CLObject) this.payload).put((String) this.context, values);
   }

   /**
    * The end position is the inclusive last index, so "top" gets start 0 and end 2.
    */
   private static CLElement stringNode(String text) {
      CLString node = new CLString(text.toCharArray());
      node.setStart(0);
      node.setEnd(text.length() - 1);
      return node;
   }

   /**
    * Derives the cache key's bitmap config from the request. With transformations, the requested
    * config is kept only if it is in SUPPORTED_CONFIGS; otherwise ARGB_8888 is used. HARDWARE
    * survives only when allowHardware is set and the predicate in context matches the size.
    */
   public ResultKey buildRequest(ImageRequest request, Size2 size) {
      Bitmap.Config config;
      if (request.transformations.isEmpty() || kotlin.collections.ArraysKt.contains(ImageDefaults.SUPPORTED_CONFIGS, request.bitmapConfig)) {
         Bitmap.Config requested = request.bitmapConfig;
         Bitmap.Config hardware = Bitmap.Config.HARDWARE;
         if (requested != hardware || (requested != hardware || request.allowHardware) && ((Matcher2) this.context).matches(size)) {
            config = request.bitmapConfig;
         } else {
            config = Bitmap.Config.ARGB_8888;
         }
      } else {
         config = Bitmap.Config.ARGB_8888;
      }

      CachePolicy networkPolicy;
      // The network policy is forced to DISABLED unless the settings in payload enable the network
      // observer.
      if (((ImageSettings) this.payload).networkObserverEnabled) {
         networkPolicy = request.networkCachePolicy;
      } else {
         networkPolicy = CachePolicy.DISABLED;
      }

      int scale;
      // If either dimension is UNDEFINED, scale 2 replaces the request's scale.
      if (!size.width.equals(UndefinedDimension.UNDEFINED) && !size.height.equals(UndefinedDimension.UNDEFINED)) {
         scale = request.scale;
      } else {
         scale = 2;
      }

      boolean allowRgb565;
      // RGB_565 is allowed only with the request flag set, no transformations and a config other
      // than ALPHA_8.
      if (request.allowRgb565 && request.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8) {
         allowRgb565 = true;
      } else {
         allowRgb565 = false;
      }

      return new ResultKey(request.context, config, null, size, scale, DefaultsHolder.allowInexactSize(request), allowRgb565, request.allowConversion, null, request.headers, request.cachePolicy, request.options, request.memoryCachePolicy, request.diskCachePolicy, networkPolicy);
   }

   /**
    * Removes from the stored list every element equal to any of the given items; an absent key
    * does nothing.
    */
   public void removeFromList(String key, ArrayList items) {
      if (((WeakHashMap) this.payload).containsKey(key)) {
         ((ArrayList) ((WeakHashMap) this.payload).get(key)).removeAll(items);
      }
   }

   /**
    * Walks backwards over BreakIterator boundaries until the character before one isn't
    * whitespace. With boundaries 0, 2, 4, 6 in "ab  cd", offset 6 skips 4 (preceded by a space)
    * and returns 2. Reaching 0 or running out gives -1.
    */
   @Override
   public int mapFirst(int offset) {
      while (true) {
         offset = ((BreakIterator) this.context).preceding(offset);
         if (offset == -1 || offset == 0) {
            return -1;
         }

         if (!Character.isWhitespace(((CharSequence) this.payload).charAt(offset - 1))) {
            return offset;
         }
      }
   }

   /**
    * Walks forward to the first boundary whose own character isn't whitespace. In "ab  cd", offset
    * 0 skips 2 and returns 4; reaching the text end gives -1.
    */
   @Override
   public int mapSecond(int offset) {
      while (true) {
         offset = ((BreakIterator) this.context).following(offset);
         if (offset == -1) {
            return -1;
         }

         CharSequence text = (CharSequence) this.payload;
         if (offset == text.length()) {
            break;
         }

         if (!Character.isWhitespace(text.charAt(offset))) {
            return offset;
         }
      }

      return -1;
   }

   /**
    * Walks forward to the first boundary preceded by a non-space. In "ab  cd", offset 2 skips 4
    * and returns 6, so unlike mapSecond it can return the text length.
    */
   @Override
   public int mapThird(int offset) {
      while (true) {
         offset = ((BreakIterator) this.context).following(offset);
         if (offset == -1) {
            return -1;
         }

         if (!Character.isWhitespace(((CharSequence) this.payload).charAt(offset - 1))) {
            return offset;
         }
      }
   }

   /**
    * Walks backwards to the first boundary whose own character isn't whitespace. In "ab  cd",
    * offset 6 returns 4, and offset 0 can be returned.
    */
   @Override
   public int mapFourth(int offset) {
      while (true) {
         offset = ((BreakIterator) this.context).preceding(offset);
         if (offset == -1) {
            return -1;
         }

         if (!Character.isWhitespace(((CharSequence) this.payload).charAt(offset))) {
            return offset;
         }
      }
   }

   @Override
   public SizeSource apply() {
      return ((CacheState) this.payload).resolve(this.context);
   }

   @Override
   public void bindTo(SqlBinder binder) {
      // Binds the type-18 argument array held in context.
      DialogHolder.bindArgs(binder, (Object[]) this.context);
   }

   @Override
   public void cancel() {
   }

   @Override
   public int getArgCount() {
      // A null argument array counts as zero arguments.
      Object[] args = (Object[]) this.context;
      int count;
      if (args != null) {
         count = args.length;
      } else {
         count = 0;
      }

      return count;
   }

   @Override
   public String getSql() {
      return (String) this.payload;
   }

   @Override
   public boolean isComplete() {
      return true;
   }

   @Override
   public Task then(Object result) throws InterruptedException, ExecutionException, JSONException {
      // Type 5 receives a Boolean saying whether to send reports; every other type ignores its
      // result and refreshes the settings.
      switch (this.type) {
         case 5: {
            Boolean enabled = (Boolean) result;
            boolean send = enabled;
            CrashlyticsController controller = (CrashlyticsController) this.context;
            Task task;
            // When sending is declined, report files in the main directory and in the reports,
            // priority and native directories are deleted. Failed deletes are ignored.
            if (!send) {
               FilenameFilter filter = CrashlyticsController.REPORT_FILE_FILTER;
               for (File file : com.google.firebase.crashlytics.internal.persistence.FileStore.safeList(controller.fileLocation.directory.listFiles(filter))) {
                  file.delete();
               }

               com.google.firebase.crashlytics.internal.persistence.FileStore store = ((CrashlyticsReportPersistence) controller.reportManager.reportStore).fileStore;
               CrashlyticsReportPersistence.deleteFiles(com.google.firebase.crashlytics.internal.persistence.FileStore.safeList(store.reportsDir.listFiles()));
               CrashlyticsReportPersistence.deleteFiles(com.google.firebase.crashlytics.internal.persistence.FileStore.safeList(store.priorityReportsDir.listFiles()));
               CrashlyticsReportPersistence.deleteFiles(com.google.firebase.crashlytics.internal.persistence.FileStore.safeList(store.nativeReportsDir.listFiles()));
               // Lets anything waiting on unsent reports go on, now that they are gone.
               controller.unsentReportsHandled.trySetResult(null);
               task = Tasks.forResult(null);
            } else {
               boolean granted = enabled;
               DataCollectionArbiter dataCollection = controller.dataCollection;
               if (!granted) {
                  throw new IllegalStateException("An invalid data collection token was used.");
               }

               ((TaskCompletionSource) dataCollection.tokenSource).trySetResult(null);
               CrashlyticsWorker worker = (CrashlyticsWorker) controller.workers.commonWorker;
               // Report sending isn't available here; the pending reports count as handled.
               SuccessContinuation adapter = settings -> {
                  controller.unsentReportsHandled.trySetResult(null);
                  return Tasks.forResult(null);
               };
               // The handled signal fires on the common worker only after the payload task
               // succeeds; if that task fails, the returned task fails too.
               task = ((Task) this.payload).onSuccessTask(worker, adapter);
            }

            return task;
         }
         default: {
            Void ignored = (Void) result;
            // Blocks the calling thread until the background task on the worker's executor returns
            // the JSON. A null result skips caching and publishing.
            JSONObject json = (JSONObject) ((CrashlyticsWorker) ((CrashlyticsWorkers) this.payload).worker).executor.submit(new BackgroundTask(this, 6)).get();
            FileWriter writer = null;
            if (json != null) {
               SettingsController holder = (SettingsController) this.context;
               SettingsJsonParser adapter = (SettingsJsonParser) holder.parserHolder;
               // A settings_version of 3 selects the V3 transform and any other value the default
               // one; a missing key throws JSONException.
               Settings settings = (json.getInt("settings_version") != 3 ? new DefaultSettingsJsonTransform() : new SettingsV3JsonTransform()).parseSettings((CurrentTimeProvider) adapter.target, json);
               long expiresAt = settings.expiresAtMillis;
               CachedSettingsIo settingsFile = (CachedSettingsIo) holder.settingsFile;

               // Failures while caching the settings are ignored.
               try {
                  // The expiry time is added to the JSON before it is written to the settings
                  // file.
                  json.put("expires_at", expiresAt);
                  writer = new FileWriter((File) settingsFile.file);
                  writer.write(json.toString());
                  writer.flush();
               } catch (Exception e) {
               } finally {
                  IOUtils.closeQuietly(writer);
               }

               json.toString();
               String instanceId = ((IdManager) holder.idProvider).instanceId;
               // The instance ID goes into shared preferences; apply() writes it asynchronously.
               SharedPreferences.Editor editor = ((Context) holder.context).getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
               editor.putString("existing_instance_identifier", instanceId);
               editor.apply();
               ((AtomicReference) holder.settings).set(settings);
               ((TaskCompletionSource) ((AtomicReference) holder.settingsTask).get()).trySetResult(settings);
            }

            return Tasks.forResult(null);
         }
      }
   }
}
