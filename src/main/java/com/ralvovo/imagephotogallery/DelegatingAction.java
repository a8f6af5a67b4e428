/*
 * Wraps one target object and a kind number and implements many single-method callback interfaces,
 * so one class can stand in for many small adapters. Each callback casts the target to the type it
 * expects and forwards to it, so the caller must pair each target with the interface the object
 * will be used through, or the cast throws ClassCastException. Only execute, get, onComplete and
 * then read kind to choose among several target types. unregister works on the shared
 * CallbackRegistry list under its lock.
 */
package com.ralvovo.imagephotogallery;

import io.reactivex.functions.Consumer;

import android.content.Intent;
import android.graphics.Insets;
import android.os.Handler;
import android.os.Looper;
import android.text.StaticLayout;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.compose.ui.unit.Density;
import androidx.fragment.app.SpecialEffectsController;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.internal.StaticLayoutBuilderConfigurer;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvovo.imagephotogallery.VideoPlay.VideoPlayerActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import org.apache.commons.io.function.IOBaseStream;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IORunnable;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriConsumer;
import org.apache.commons.io.input.UncheckedBufferedReader;
import org.apache.commons.io.input.UncheckedFilterInputStream;
import org.apache.commons.io.input.UncheckedFilterReader;
import org.apache.commons.io.output.UncheckedFilterOutputStream;

public final class DelegatingAction implements Continuation, StaticLayoutBuilderConfigurer, Consumer, IOSupplier, IOTriConsumer, IOFunction, SynchronizationGuard.CriticalSection, OnApplyWindowInsetsListener, OnCompleteListener, EventListener.Factory{
    /**
     * Selects the branch in execute, get, onComplete and then. The kinds tested are 0, 7, 8, 12,
     * 13, 14, 17 and 18, and any other value falls through to each method's default branch.
     */
    public final int kind;
    /**
     * Cast by every method to the type that method needs, so one instance serves only the
     * callbacks that match its target.
     */
    public final Object target;

    public DelegatingAction(Object action,int i) {

        this.kind =  i;
        this.target =  action;
    }

    // Removes the first registered occurrence of the target callback.
    public void unregister() {
        Object callback = this.target;
        // Reading, rebuilding and reassigning the list all happen under the registry lock, so two
        // unregister calls cannot interleave and lose a removal.
        synchronized (CallbackRegistry.lock) {
            Iterable iterable = CallbackRegistry.callbacks;
            // The new list is sized from the old one when its size is known, and otherwise starts
            // with a capacity of 10.
            ArrayList remaining = new ArrayList(IterablesKt.sizeOrDefault(iterable, 10));
            boolean removed = false;
            for (Object o : iterable) {
                boolean keep = true;
                // The removed flag lets only the first equal entry go: with callbacks [a, b, a]
                // and target a, the result is [b, a].
                if (!removed && Preconditions2.areEqual(o, callback)) {
                    removed = true;
                    keep = false;
                }
                if (keep) {
                    remaining.add(o);
                }
            }
            // The registry gets a new list rather than being edited in place, so any holder of the
            // old list reference still sees the old contents.
            CallbackRegistry.callbacks = remaining;
        }
    }

    /**
     * Converts a value by the target Density's factor, for example density 2.0 and f 8 gives 16.
     */
    public float scale( float f ) {
        Density density = (Density) this.target;
        return density.getDensity() * f;
    }

    @Override
    public Object apply(Object runnable) throws IOException {

        // Registers the given runnable as a close handler on the target stream and returns
        // whatever onClose returns.
        return ((IOBaseStream) target).onClose((IORunnable) runnable);
    }

    @Override
    public void configure(StaticLayout.Builder builder) {

        TextInputLayout layout = (TextInputLayout) target;
        // Line breaking follows the field's text (the placeholder view is private to the library).
        EditText editText = layout.getEditText();
        // setBreakStrategy exists only from API 23, so on older devices, or when the layout has no
        // edit text, the builder keeps its default strategy.
        if (Build.VERSION.SDK_INT >= 23 && editText != null) {
            builder.setBreakStrategy(editText.getBreakStrategy());
        }
    }

    @Override
    public EventListener create(Call call) {
        // Wraps the single target listener as a factory, so each call is handed that same
        // listener.
        return Util.asFactory((EventListener) target).create(call);
    }
    @Override
    public Object execute(){
        // Kind 12 cleans up the event store and returns its result, 13 loads client metrics, 14
        // resets them and returns null, and any other kind treats the target as a WorkInitializer.
        switch (this.kind) {
            case 12:
               return  ((EventStore)this.target).cleanUp();
            case 13:
                return  ((ClientHealthMetricsStore)this.target).loadClientMetrics();
            case 14:
                // The uploader's metrics store is private to it; the store itself is the target here.
                ((ClientHealthMetricsStore) target).resetClientMetrics();
                return null;
            default:
                // Schedules every active context again, through the initializer's public entry.
                ((WorkInitializer) target).ensureContextsScheduled();
                return null;

        }
    }
    @Override
    public Object get(){
        // Kind 7 builds an unchecked buffered reader, 8 an unchecked filter input stream, and any
        // other kind an unchecked filter reader.
        switch (this.kind) {
            case 7:
                return  ((UncheckedBufferedReader.Builder) this.target).get();
            case 8:
                return ((UncheckedFilterInputStream.Builder) target).get();
            default:
                return  ((UncheckedFilterReader.Builder) target).get();
        }
    }

    @Override
    public  WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets){
        VideoPlayerActivity activity = (VideoPlayerActivity)target;
        activity.getClass();
        Insets insets = windowInsets.getInsets(2).toPlatformInsets();

        activity.leftInset = insets.left;
        activity.rightInset = insets.right;
        activity.bottomInset = insets.bottom;

        int i = activity.leftInset;
        // The player counts as right-to-left only when the left inset is positive, exceeds the
        // right inset and is over 50: left 120 with right 0 gives true, left 40 gives false.
        activity.isRtl = i > 0 && i > activity.rightInset && i > 50;
        // The follow-up task goes through the main looper so it runs after this insets pass has
        // returned.
        new Handler(Looper.getMainLooper()).post(new VideoPlayerTask(activity, 0));
        // The insets are returned unchanged, so nothing is consumed here.
        return windowInsets;
    }

    
    /**
     * Cancels the operation only when its fragment has a view whose parent is a ViewGroup;
     * otherwise the call does nothing.
     */
    public void onCancel() {
            SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) target;
            View view = operation.getFragment().getView();
            if (view != null && view.getParent() instanceof ViewGroup) {
                operation.cancel((ViewGroup) view.getParent());
            }
    }

    @Override
    public void onComplete( Task task) {

        // Kind 17 only checks that the target is not null, 18 completes the pending result with
        // null, and any other kind cancels the ScheduledFuture without interrupting it.
        switch (this.kind) {
            case 17:
               // The wake lock taken when the service was started releases itself after its timeout.
               ((Intent) target).getClass();
                break;
            case 18:
                ((Completion) target).result.trySetResult(null);
                break;
            default:
                ((ScheduledFuture)target).cancel(false);
                break;

        }
    }
    @Override
    public Object then(Task task){
        switch (this.kind) {
            case 0:
                ((ActivityCleanBinding)target).getClass();
                boolean z = task.isSuccessful();
                if (z) {
                    DownloadResult localModelFile = (DownloadResult) task.getResult();
                    String modelType = localModelFile.modelType;
                    File downloadedFile = localModelFile.file;
                    // Whether the delete succeeds has no effect on the return value, which reports
                    // only whether the task succeeded.
                    if (downloadedFile.delete()) {
                        downloadedFile.getPath();
                    } else {
                        downloadedFile.getPath();
                    }
                } else {
                    task.getException();
                }
                return  Boolean.valueOf(z);
            default:
                ((CountDownLatch)target).countDown();
                return  null;
        }
    }
    @Override
    public void accept(Object obj, Object obj2, Object obj3) {
                // Unpacks the buffer, offset and length and forwards them to the target stream's
                // write, so the arguments must be a byte array and two Integers in that order.
                byte[] buffer = (byte[])obj;
                int off = ((Integer) (obj2)).intValue();
                int len = ((Integer)(obj3)).intValue();
              ((UncheckedFilterOutputStream) this.target).write(buffer, off, len);
    }

    @Override
    public void accept(Object obj) {
                // All nine tool buttons change together. Unboxing a null Boolean throws
                // NullPointerException.
                Boolean clickable = (Boolean) obj;
                ToolboxFragment toolbox = (ToolboxFragment) this.target;
                toolbox.stickersButton.setClickable(clickable);
                toolbox.filterButton.setClickable(clickable);
                toolbox.cropButton.setClickable(clickable);
                toolbox.rotateButton.setClickable(clickable);
                toolbox.textButton.setClickable(clickable);
                toolbox.paintButton.setClickable(clickable);
                toolbox.beautyButton.setClickable(clickable);
                toolbox.brightnessButton.setClickable(clickable);
                toolbox.contrastButton.setClickable(clickable);
    }




}
