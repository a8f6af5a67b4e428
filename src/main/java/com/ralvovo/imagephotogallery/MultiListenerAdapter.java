/*
 * One adapter serves many callback interfaces by holding a selector and two untyped slots, first
 * and second, whose meaning each method fixes by casting them. The constructor arguments therefore
 * decide the role. Methods that switch on the selector pick a branch from it, and the rest assume
 * one fixed pair of types. Objects that don't match the casts of the method actually called throw
 * ClassCastException only at call time. Several branches write shared state of the objects they
 * receive, such as cached tasks, preferences or retry counters, under those objects' own locks.
 */
package com.ralvovo.imagephotogallery;

import io.reactivex.functions.Consumer;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Trace;
import android.util.Log;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.PhotoDetailAlbumActivity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Img_Pager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.nio.file.Path;
import java.time.chrono.ChronoZonedDateTime;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.AgeFileFilter;
import org.apache.commons.io.filefilter.EmptyFileFilter;
import org.apache.commons.io.filefilter.HiddenFileFilter;
import org.apache.commons.io.filefilter.SizeFileFilter;
import org.apache.commons.io.function.IOBiConsumer;
import org.apache.commons.io.function.IOBooleanSupplier;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOQuadFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriConsumer;
import org.apache.commons.io.function.IOTriFunction;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.CancellationSignal;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public final class MultiListenerAdapter implements IOSupplier, TaskProcessor, SuccessContinuation, Continuation, ValueConsumer, OnCompleteListener, IOBooleanSupplier, Consumer, IOBiConsumer, IOTriConsumer, IOTriFunction, TreeUpdateListener, HasContent, CancellationSignal.OnCancelListener, CallbackToFutureAdapter.Resolver {

    /**
     * Chooses a branch only in the switching methods. The same number can mean different things in
     * different methods, and methods without a switch ignore it.
     */
    public final int selector;

    public final Object first;

    public final Object second;

    /**
     * Nothing is checked here; obj and obj2 are validated only by the casts in whichever method is
     * later called.
     */
    public MultiListenerAdapter(int i, Object obj, Object obj2) {
        this.selector = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Runs the IOBiConsumer in first and then the one in second with the same pair. An IOException
     * from first stops second from running.
     */
    @Override
    public void accept(Object obj, Object obj2) throws IOException {
        ((IOBiConsumer) this.first).andThen((IOBiConsumer) this.second).accept(obj, obj2);
    }

    // IOQuadFunction's andThen clashes with IOTriFunction's, so this one is not declared as it.
    public Object apply(Object obj, Object obj2, Object obj3, Object obj4) throws IOException {
        // The result of the four-argument function is passed to the IOFunction in second.
        return ((IOQuadFunction) this.first).andThen((IOFunction) this.second).apply(obj, obj2, obj3, obj4);
    }

    @Override
    public Task then(Object obj) {
        ConfigHandler configHandler = (ConfigHandler) this.first;
        PageSource pageSource = (PageSource) this.second;
        synchronized (configHandler) {
            configHandler.cachedTask = Tasks.forResult(pageSource);
        }
        return Tasks.forResult(pageSource);
    }

    /**
     * Three-argument version of the chained consumer: first runs, then second, with the same
     * arguments.
     */
    @Override
    public void accept(Object obj, Object obj2, Object obj3) throws IOException {
        ((IOTriConsumer) this.first).andThen((IOTriConsumer) this.second).accept(obj, obj2, obj3);
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3) throws IOException {
        return ((IOTriFunction) this.first).andThen((IOFunction) this.second).apply(obj, obj2, obj3);
    }

    @Override
    public void accept(Object obj) {
        Bitmap[] bitmapArr = (Bitmap[]) obj;
        FilterListFragment filterListFragment = (FilterListFragment) this.first;
        filterListFragment.previewBitmap = (Bitmap) this.second;
        filterListFragment.filterBitmaps = bitmapArr;
        PhotoEditorAdapter photoEditorAdapter = filterListFragment.filterAdapter;
        if (photoEditorAdapter != null) {
            photoEditorAdapter.setBitmaps(bitmapArr);
        }
    }

    @Override
    public void onTreeUpdated(LazyProvider transportFactoryProvider) {
        ((TreeUpdateListener) this.first).onTreeUpdated(transportFactoryProvider);
        ((TreeUpdateListener) this.second).onTreeUpdated(transportFactoryProvider);
    }

    @Override
    public boolean hasContent() {
        return isLimitReached();
    }

    /**
     * Once limitReached is true it is returned without further updates, so the flag latches.
     * Otherwise the request is updated and its sample count is folded into the counter's total via
     * scaledSum. The flag is set when hasCapacity rejects that total plus the counter's second
     * value.
     */
    public boolean isLimitReached() {
        PrefetchRequest prefetchRequest = (PrefetchRequest) this.first;
        if (!prefetchRequest.limitReached) {
            prefetchRequest.update();
            long sampleCount = prefetchRequest.sampleCount;
            SampleCounter sampleCounter = (SampleCounter) this.second;
            // The new total is written back to the counter, so each call that reaches here grows
            // the running value.
            long total = sampleCounter.total = SampleCounter.scaledSum(sampleCount, sampleCounter.total);
            prefetchRequest.limitReached = !prefetchRequest.hasCapacity(prefetchRequest.limit, total + sampleCounter.second);
        }
        return prefetchRequest.limitReached;
    }

    @Override
    public Object then(Task task) throws Exception {
        // Selector 3 records fetch status, 4 starts a fetch, 5 reads an HTTP response, and any
        // other value removes a registry entry.
        switch (this.selector) {
            case 3: {
                ConfigFetcher configFetcher = (ConfigFetcher) this.first;
                Date date = (Date) this.second;
                // On success, status -1 and the date's time are written in one edit. On failure
                // only the status changes: 2 for a throttling exception and 1 for any other. A
                // failed task with no exception writes nothing, and the task is returned unchanged
                // either way.
                if (task.isSuccessful()) {
                    RemoteConfigStore remoteConfigStore = configFetcher.metadata;
                    synchronized (remoteConfigStore.lock) {
                        remoteConfigStore.prefs.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
                    }
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                            RemoteConfigStore remoteConfigStore2 = configFetcher.metadata;
                            synchronized (remoteConfigStore2.lock) {
                                remoteConfigStore2.prefs.edit().putInt("last_fetch_status", 2).apply();
                            }
                        } else {
                            RemoteConfigStore remoteConfigStore3 = configFetcher.metadata;
                            synchronized (remoteConfigStore3.lock) {
                                remoteConfigStore3.prefs.edit().putInt("last_fetch_status", 1).apply();
                            }
                        }
                    }
                }
                return task;
            }
            case 4: {
                HashMap map = (HashMap) this.second;
                return ((ConfigFetcher) this.first).fetch(task, 0L, map);
            }
            case 5:
                return handleConnection(task);
            default: {
                // The key is removed under the map's own lock, and the task is returned as is.
                Map converterRegistry = (Map) this.first;
                String str2 = (String) this.second;
                synchronized (converterRegistry) {
                    converterRegistry.remove(str2);
                    return task;
                }
            }
        }
    }

    // Reads the response of the opened connection, then either backs off for a retry or reports the failure.
    private Object handleConnection(Task task) throws Exception {
        Task connectTask = (Task) this.second;
        TaskScheduler taskScheduler = (TaskScheduler) this.first;
        Clock clock = taskScheduler.clock;
        InputStream inputStream = null;
        InputStream errorStream = null;
        Integer responseCode = null;
        try {
            // A failed connect becomes an IOException and reaches the catch with responseCode
            // still null. The finally block treats that null as retryable unless the scheduler is
            // stopped.
            if (!connectTask.isSuccessful()) {
                throw new IOException(connectTask.getException());
            }
            taskScheduler.connection = (HttpURLConnection) connectTask.getResult();
            inputStream = taskScheduler.connection.getInputStream();
            errorStream = taskScheduler.connection.getErrorStream();
            responseCode = taskScheduler.connection.getResponseCode();
            // Only status 200 resets the retry count and backoff and reads the body. Any other
            // code goes straight to the finally block.
            if (responseCode == 200) {
                synchronized (taskScheduler) {
                    taskScheduler.retriesRemaining = 8;
                }
                taskScheduler.store.setBackoff(0, RemoteConfigStore.NO_BACKOFF_TIME);
                // The handler's stream is opened and read separately from inputStream. Read errors
                // are swallowed, and the stream is closed on both paths.
                StreamHandler streamHandler = taskScheduler.createStreamHandler(taskScheduler.connection);
                URLConnection connection = streamHandler.connection;
                if (connection != null) {
                    InputStream stream = null;
                    try {
                        stream = connection.getInputStream();
                        streamHandler.readStream(stream);
                    } catch (IOException ignored) {
                    } finally {
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            // The retry count is reset to 8 only when the scheduler is stopped; otherwise it is
            // left untouched.
            if (taskScheduler.stopped) {
                synchronized (taskScheduler) {
                    taskScheduler.retriesRemaining = 8;
                }
            }
        } finally {
            // Runs on every path: the streams are closed and the refreshing flag is cleared under
            // the scheduler's lock before deciding on a retry.
            taskScheduler.closeStreams(inputStream, errorStream);
            synchronized (taskScheduler) {
                taskScheduler.refreshing = false;
            }
            // For example, a connect failure leaves responseCode null, so a running scheduler
            // increases its backoff from the clock's current time.
            boolean retry = !taskScheduler.stopped && (responseCode == null || TaskScheduler.isRetryableStatus(responseCode));
            if (retry) {
                taskScheduler.increaseBackoff(new Date(clock.currentTimeMillis()));
            }
            // A non-retried response other than 200 ends in onFailure, and a 403 takes its message
            // from the error stream. Retries, 200 and a null code while stopped all end in
            // onFinished.
            if (!retry && responseCode != null && responseCode.intValue() != 200) {
                String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                if (responseCode.intValue() == 403) {
                    message = TaskScheduler.readErrorMessage(taskScheduler.connection.getErrorStream());
                }
                new FirebaseRemoteConfigServerException(responseCode.intValue(), message);
                taskScheduler.onFailure();
            } else {
                taskScheduler.onFinished();
            }
        }
        // Reached only when no exception escapes the block above; the connection is cleared and an
        // empty completed task is returned.
        taskScheduler.connection = null;
        return Tasks.forResult(null);
    }

    @Override
    public Object process(ComponentContainer componentLookup) {
        switch (this.selector) {
            case 1: {
                String str3 = (String) this.first;
                Component encoderConfig = (Component) this.second;
                try {
                    Trace.beginSection(str3);
                    return encoderConfig.getFactory().create(componentLookup);
                } finally {
                    Trace.endSection();
                }
            }
            default: {
                Context context = componentLookup.get(Context.class);
                String value;
                // Picks by the kind of the adapter in second: 11 gives the target SDK, 12 the min
                // SDK, 13 the device form factor, and any other kind the installer package. Each
                // case falls back to an empty string when its source is absent.
                switch (((TypedFunctionAdapter) this.second).kind) {
                    case 11: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        value = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                        break;
                    }
                    case 12: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        value = applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
                        break;
                    }
                    case 13:
                        // The checks run in order, so a device reporting both television and watch
                        // features yields tv.
                        value = context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                                : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                                : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                                : context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
                        break;
                    default: {
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        // Spaces and slashes become underscores; for example, the installer name
                        // a/b c becomes a_b_c.
                        value = installerPackageName != null ? installerPackageName.replace(' ', '_').replace('/', '_') : "";
                        break;
                    }
                }
                // The library's own one-value component hands out the (name, version) entry.
                return LibraryVersionComponent.create((String) this.first, value).getFactory().create(componentLookup);
            }
        }
    }

    @Override
    public Object get() throws IOException {
        // Selectors 0, 8 and 13 test the path in second with an age, empty or hidden filter,
        // passing null attributes. Selectors 15 and 16 compose a function with a supplier and call
        // it. Any other value uses a size filter.
        switch (this.selector) {
            case 0:
                return ((AgeFileFilter) this.first).accept((Path) this.second, null);
            case 8:
                return ((EmptyFileFilter) this.first).accept((Path) this.second, null);
            case 13:
                return ((HiddenFileFilter) this.first).accept((Path) this.second, null);
            case 15:
                return ((IOFunction) this.first).compose((IOSupplier) this.second).get();
            case 16:
                return ((IOFunction) this.first).compose((Supplier) this.second).get();
            default:
                return ((SizeFileFilter) this.first).accept((Path) this.second, null);
        }
    }

    @Override
    public void onComplete(Task task) {
        Object obj = this.second;
        Object obj2 = this.first;
        switch (this.selector) {
            case 9:
                ((androidx.core.util.Consumer) obj2).accept((Intent) obj);
                return;
            case 22: {
                String str = Pho_Gall_ACT_Img_Pager.pendingAction;
                Pho_Gall_ACT_Img_Pager pho_Gall_ACT_Img_Pager = (Pho_Gall_ACT_Img_Pager) obj2;
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
                    if (reviewInfo != null) {
                        pho_Gall_ACT_Img_Pager.reviewManager.launchReviewFlow((android.app.Activity) obj, reviewInfo).addOnCompleteListener(new Callback3(6));
                    }
                }
                return;
            }
            default: {
                RatingState ratingState = (RatingState) obj2;
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo2 = (ReviewInfo) task.getResult();
                    if (reviewInfo2 != null) {
                        ((ReviewManager) ratingState.tokenCreationEpochInSecs).launchReviewFlow((PhotoDetailAlbumActivity) obj, reviewInfo2).addOnCompleteListener(new Callback3(11));
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onCancel() {
        // Selector 7 ends the animator in first. Any other selector cancels the job in first and
        // then runs the runnable in second.
        switch (this.selector) {
            case 7: {
                Object operation = this.second;
                ((Animator) this.first).end();
                if (Log.isLoggable("FragmentManager", 2)) {
                    operation.toString();
                }
                return;
            }
            default:
                ((Job) this.first).cancel(null);
                ((ToastRunnable) this.second).run();
                return;
        }
    }

    @Override
    public boolean getAsBoolean() throws IOException {
        // True when the file in first is newer than the zoned date-time in second; both are fixed
        // at construction.
        return FileUtils.isFileNewer((File) this.first, (ChronoZonedDateTime) this.second);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer futureCompleter) {
        Deferred workHandle = (Deferred) this.first;
        workHandle.invokeOnCompletion(new LambdaAdapter(10, futureCompleter, workHandle));
        return this.second;
    }
}
