/*
 * Keeps one shared flow per Context that follows the global animator duration scale setting, and
 * reads a composition parent stored as a view tag. The flow is built lazily from a block flow over
 * the content resolver, the setting's URI and a content observer that feeds a channel through a
 * main-looper handler. It is then turned into a state flow in a main-dispatcher scope. Later calls
 * for the same context get the cached instance.
 */
package com.ralvovo.imagephotogallery;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import java.util.LinkedHashMap;

public abstract class ComposeViewUtils {
    // One animator duration scale flow per context
    public static final LinkedHashMap recomposers = new LinkedHashMap();

    /**
     * Lookup and insert both run while holding the map's lock, so two threads asking for the same
     * context at once end up with a single flow. Entries are keyed by the Context object itself
     * and are never removed here.
     */
    public static final ObservableValueFlow getRecomposer(Context context) {
        ObservableValueFlow result;
        synchronized (recomposers) {
            Object cached = recomposers.get(context);
            if (cached == null) {
                ContentResolver contentResolver = context.getContentResolver();
                Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                EventChannel channel = BaseComponent.createChannel(-1, 6, null);
                // The observer posts its change events into the same channel that the block below
                // reads, and it is delivered on the main looper's handler.
                ContentChangeObserver contentChangeObserver = new ContentChangeObserver(channel, Dimension2.createHandler(Looper.getMainLooper()), 1);
                AnimationScaleFlowBlock block = new AnimationScaleFlowBlock(contentResolver, uriFor, contentChangeObserver, channel, context, null);
                BlockFlow blockFlow = new BlockFlow(block);
                NonFatalExceptionHandler exceptionHandler = ComposeNode.createHandler();
                BackgroundDispatcher backgroundDispatcher = DispatcherHolder.DEFAULT;
                ScopeContext scopeContext = CoroutineContextHelpers.plus(exceptionHandler, MainDispatcherHolder.MAIN);
                // The current setting is read synchronously to seed the state flow, so a collector
                // has a value before any change arrives. Settings.Global.getFloat returns 1.0f
                // when the setting is missing or unparseable.
                cached = ArrayIterators.toStateFlow(blockFlow, new ContextCoroutineScope(scopeContext), SharingPolicy.create(3, 0L),
                        Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f));
                recomposers.put(context, cached);
            }
            result = (ObservableValueFlow) cached;
        }
        return result;
    }

    /**
     * Returns null both when the view has no tag under that id and when the tag is some other
     * type.
     */
    public static final CompositionParent getCompositionContext(View view) {
        Object tag = view.getTag(R.id.androidx_compose_ui_view_composition_context);
        if (tag instanceof CompositionParent) {
            return (CompositionParent) tag;
        }
        return null;
    }
}
