/*
 * Bundles many small callbacks into one Function1: invoke picks a branch by kind and casts the
 * captured first and second objects and the argument to the types that branch expects. The
 * branches do different jobs. Some write state: they close a recomposition runner, store pairs,
 * scale packed offsets or feed LiveData outputs. Several return DisposableEffect results that
 * cancel, remove or unregister on dispose, and others draw or place layout content, update a cache
 * under its lock, or pass on an accumulated weight. Kind 5 builds a kind-6 dispatcher for its draw
 * step, so one instance can create another.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;

import android.view.View;

import androidx.lifecycle.MediatorLiveData;
import androidx.arch.core.util.Function;
import androidx.collection.LruCache;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.LayoutDirection;

public final class CallbackDispatcher2 implements Function1 {

    /**
     * Fixed at construction, so each instance always runs the same branch of invoke.
     */
    public final int kind;

    /**
     * Its meaning depends on kind: for example the consumer in kind 0, the runner in kind 1 and
     * the cache in kind 18.
     */
    public final Object first;

    public final Object second;

    public CallbackDispatcher2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * owner is ignored; this form always builds a kind-4 dispatcher that scales a packed pair by
     * provider2's value and writes it into state.
     */
    public CallbackDispatcher2(Object owner, Provider2 provider2, MutableState state) {
        this.kind = 4;
        this.first = provider2;
        this.second = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts first, second and obj to the types its kind expects, so a dispatcher
        // built with a mismatched kind fails with ClassCastException.
        switch (this.kind) {
            // The consumer always sees the value first; the optional callback runs after it, and a
            // null callback is skipped.
            case 0: {
                ((ValueConsumer) this.first).accept(obj);
                Function1 callback = (Function1) this.second;
                if (callback != null) {
                    callback.invoke(obj);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RecompositionRunner runner = (RecompositionRunner) this.first;
                Throwable cause = (Throwable) this.second;
                Throwable throwable = (Throwable) obj;
                // The close cause and the ShutDown state are both written under stateLock, so code
                // holding that lock sees them change together.
                synchronized (runner.stateLock) {
                    if (cause != null) {
                        if (throwable != null) {
                            // A cancellation is not recorded, and any other failure is attached to
                            // cause as suppressed, so cause keeps both. With a null cause,
                            // closeCause becomes null whatever throwable is.
                            if (throwable instanceof CancellationException) {
                                throwable = null;
                            }
                            if (throwable != null) {
                                kotlin.ExceptionsKt.addSuppressed(cause, throwable);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    runner.closeCause = cause;
                    MutableStateFlow flowState = runner.state;
                    Recomposer.State shutDown = Recomposer.State.ShutDown;
                    flowState.getClass();
                    flowState.setValue(shutDown);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Object textStateHolder = obj;
                // Stores a Pair of the captured second value and the incoming argument, replacing
                // the holder's previous pair.
                kotlin.Pair pair = new kotlin.Pair(this.second, textStateHolder);
                ((PairStateHolder) this.first).value.setValue(pair);
                return Unit.INSTANCE;
            }
            case 3: {
                DragDelta flagHolder = (DragDelta) obj;
                // A set enabled flag reverses the direction of the delta.
                float f = flagHolder.enabled ? -1.0f : 1.0f;
                Orientation orientation = ((ScrollController) this.second).horizontal ? Orientation.Horizontal : Orientation.Vertical;
                Orientation horizontal = Orientation.Horizontal;
                long offset = flagHolder.value;
                // Only the component along the scroll axis is kept. For example, horizontal with
                // offset (5, 7) and enabled set gives (5, 0), then (-5, 0), which is passed to
                // update with 1.
                long single = orientation == horizontal ? VelocityUtils.packVelocity(VelocityCodec.toFloatX(offset), 0.0f) : VelocityUtils.packVelocity(0.0f, VelocityCodec.toFloatY(offset));
                long delta = VelocityUtils.packVelocity(VelocityCodec.toFloatX(single) * f, VelocityCodec.toFloatY(single) * f);
                ((Lock) this.first).update(1, delta);
                return Unit.INSTANCE;
            }
            case 4: {
                TimestampValue timestampValue = (TimestampValue) obj;
                // Both halves of the packed value are scaled by the provider's number: (2, 3)
                // times 1.5 gives (3, 4.5).
                float floatValue = ((Number) ((Provider2) this.first).getValue()).floatValue();
                float x = Float.intBitsToFloat((int) (timestampValue.value >> 32)) * floatValue;
                float y = Float.intBitsToFloat((int) (timestampValue.value & 4294967295L)) * floatValue;
                MutableState state = (MutableState) this.second;
                // The state is written only when x or y differs from the stored pair, so an
                // unchanged product causes no state write.
                if (Float.intBitsToFloat((int) (((TimestampValue) state.getValue()).value >> 32)) != x
                        || Float.intBitsToFloat((int) (((TimestampValue) state.getValue()).value & 4294967295L)) != y) {
                    // pack both floats into one long, x in the high bits
                    long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
                    state.setValue(new TimestampValue(packed));
                }
                return Unit.INSTANCE;
            }
            case 5: {
                DrawCacheScope drawScope = (DrawCacheScope) obj;
                long size = drawScope.getDrawSize().getSize();
                LayoutDirection layoutDirection = drawScope.getLayoutDirection();
                // The outline is built from the current draw size and layout direction on each
                // call; the kind-6 dispatcher reads the LongProvider only when it draws.
                ProviderHolder outline2 = ((OutlineFactory) this.first).createOutline_Pq9zytI(size, layoutDirection, drawScope);
                CallbackDispatcher2 callbackDispatcher2 = new CallbackDispatcher2(6, outline2, (LongProvider) this.second);
                return drawScope.drawWith(new ActionDispatcher4(callbackDispatcher2, 9));
            }
            case 6: {
                DrawScope drawTarget = (DrawScope) obj;
                // The long is read at draw time, not when the outline was built.
                long size = ((LongProvider) this.second).getValue();
                OutlineDrawing.drawOutline(drawTarget, (ProviderHolder) this.first, size);
                return Unit.INSTANCE;
            }
            case 7: {
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                MutableState pressedInteraction = (MutableState) this.first;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.second;
                // On dispose a press still in progress is cancelled and forgotten.
                return (DisposableEffectResult) () -> {
                    PressInteraction.Press oldValue = (PressInteraction.Press) pressedInteraction.getValue();
                    if (oldValue != null) {
                        PressInteraction.Cancel interaction = new PressInteraction.Cancel(oldValue);
                        // A null interaction source skips the emit, but the stored press is still
                        // cleared.
                        if (interactionSource != null) {
                            interactionSource.tryEmit(interaction);
                        }
                        pressedInteraction.setValue(null);
                    }
                };
            }
            case 8: {
                // The first action always runs; the handle is closed unless shouldClose is given
                // and returns false, so a null shouldClose always closes.
                ClosableHandle handle = (ClosableHandle) obj;
                ((Function0) this.first).invoke();
                Function0 shouldClose = (Function0) this.second;
                if (shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : true) {
                    handle.close();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Object cancellableTask = obj;
                ParagraphHolder paragraphHolder = (ParagraphHolder) this.first;
                Object handle = paragraphHolder.handle;
                ObservableValue observableValue = paragraphHolder.state;
                TextLayoutResult value = (TextLayoutResult) observableValue.getValue();
                PathOutline outline = null;
                Object layoutHandle;
                LayoutInputData input;
                // The current layout's text is compared with the holder's handle, so a layout for
                // other text leaves the layer untouched.
                if (value != null && (input = value.layoutInput) != null) {
                    layoutHandle = input.text;
                } else {
                    layoutHandle = null;
                }
                TextLayoutResult current;
                PathHolder path;
                TextRange selection;
                // A path is built only when the texts match, a layout exists and resolve gives a
                // range for it.
                if (Preconditions2.areEqual(handle, layoutHandle) && (current = (TextLayoutResult) observableValue.getValue()) != null
                        && (selection = ParagraphHolder.resolve((TextRange) this.second, current)) != null) {
                    int start = selection.start;
                    int end = selection.end;
                    path = current.getPathForRange(start, end);
                    Rect2 boundingBox = current.getBoundingBox(start);
                    // end is exclusive, so the last character is end - 1; for the range 3 to 7 the
                    // boxes at 3 and 6 are compared.
                    int last = end - 1;
                    Rect2 boundingBox2 = current.getBoundingBox(last);
                    TextLayoutResult textLayoutResult = current;
                    // XOR with 0x8000000080000000 flips the sign bit of both packed floats, so the
                    // path moves by minus (left, top). Left is 12 and top 40 give an offset of
                    // (-12, -40). Left is 0 unless both ends share a line.
                    path.translate(((long) Float.floatToRawIntBits(textLayoutResult.getLineForOffset(start) == textLayoutResult.getLineForOffset(last)
                            ? Math.min(boundingBox2.left, boundingBox.left) : 0.0f) << 32
                            | Float.floatToRawIntBits(boundingBox.top) & 4294967295L) ^ 0x8000000080000000L);
                } else {
                    path = null;
                }
                if (path != null) {
                    outline = new PathOutline(path);
                }
                // The path becomes the layer's shape with clipping on only when an outline exists;
                // otherwise shape and clip stay as they were.
                if (outline != null) {
                    LayerProperties viewActionHelper = (LayerProperties) cancellableTask;
                    viewActionHelper.setShape(outline);
                    viewActionHelper.setClip(true);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                LayoutContext scope = (LayoutContext) obj;
                ArrayList arrayList = (ArrayList) this.first;
                // Fixed-offset placements run first, then the ones with offset providers; a null
                // list is skipped.
                if (arrayList != null) {
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        Pair pair = (Pair) arrayList.get(i);
                        LayoutContext.placeAt(scope, pair.first, ((IntOffset) pair.second).packedValue);
                    }
                }
                ArrayList arrayList2 = (ArrayList) this.second;
                if (arrayList2 != null) {
                    int size2 = arrayList2.size();
                    for (int i = 0; i < size2; i++) {
                        Pair pair2 = (Pair) arrayList2.get(i);
                        Object placeable = pair2.first;
                        Function0 offsetProvider = (Function0) pair2.second;
                        // A null offset provider places at packed 0, which is offset (0, 0).
                        LayoutContext.placeAt(scope, placeable, offsetProvider != null ? ((IntOffset) offsetProvider.invoke()).packedValue : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            // Kinds 11 to 13 do what the matching Transformations source observer does.
            case 11:
                ((MediatorLiveData) this.first).setValue(((Function1) this.second).invoke(obj));
                return Unit.INSTANCE;
            case 12:
                ((MediatorLiveData) this.first).setValue(((Function) this.second).apply(obj));
                return Unit.INSTANCE;
            case 13: {
                MediatorLiveData outputLiveData = (MediatorLiveData) this.first;
                // firstTime is a shared reference, so clearing it holds across later calls of this
                // same observer.
                Ref.BooleanRef firstTime = (Ref.BooleanRef) this.second;
                // The first value always passes; later ones only when they differ from the output.
                Object previousValue = outputLiveData.getValue();
                if (firstTime.element || (previousValue == null && obj != null) || (previousValue != null && !previousValue.equals(obj))) {
                    firstTime.element = false;
                    outputLiveData.setValue(obj);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                // UNDISPATCHED runs the task on the caller's thread up to its first suspension
                // before launch returns; the ResultCode(2) object is returned as the effect's
                // result.
                CoroutineStart startMode = CoroutineStart.UNDISPATCHED;
                ObserverTask task = new ObserverTask((Transition) this.second, null);
                BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, startMode, task);
                return new ResultCode(2);
            }
            case 15: {
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                Transition observable = (Transition) this.first;
                Transition child = (Transition) this.second;
                // The child is added to the transition's children; disposing removes it again.
                observable.addTransition$animation_core_release(child);
                return (DisposableEffectResult) () -> observable.removeTransition$animation_core_release(child);
            }
            case 16: {
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                Transition observable = (Transition) this.first;
                ScopedStateCache deferred = (ScopedStateCache) this.second;
                // Disposing removes the deferred animation's entry, if it was ever created.
                return (DisposableEffectResult) () -> {
                    ScopedState data = (ScopedState) deferred.stateHolder.getValue();
                    if (data != null) {
                        observable.removeAnimation$animation_core_release(data.entry);
                    }
                };
            }
            case 17: {
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                Transition observable = (Transition) this.first;
                Transition.TransitionAnimationState provider2 = (Transition.TransitionAnimationState) this.second;
                // The animation is added to the transition; disposing removes it again.
                observable.addAnimation$animation_core_release(provider2);
                return (DisposableEffectResult) () -> observable.removeAnimation$animation_core_release(provider2);
            }
            case 18: {
                ZoomCache zoomCache = (ZoomCache) this.first;
                CacheKey key = (CacheKey) this.second;
                CacheableResult entry = (CacheableResult) obj;
                // Put and remove happen under the cache's lock, so a valid entry replaces any
                // older one for the key and an invalid one evicts it.
                synchronized (zoomCache.lock) {
                    if (entry.isValid()) {
                        zoomCache.cache.put(key, entry);
                    } else {
                        zoomCache.cache.remove(key);
                    }
                }
                return Unit.INSTANCE;
            }
            // The frame time argument is unboxed and otherwise unused.
            case 19: {
                ((Long) obj).longValue();
                FrameAccumulator valueHolder = (FrameAccumulator) this.first;
                float weight = valueHolder.weight;
                // The weight is reset before the callback runs, so weight added during the
                // callback is kept for the next frame.
                valueHolder.weight = 0.0f;
                Float valueOf = weight;
                ((Function1) this.second).invoke(valueOf);
                return Unit.INSTANCE;
            }
            // Reached for kind 20 and any other unlisted kind. It registers the view and returns a
            // result that unregisters it.
            default: {
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                InsetsHolder viewScope = (InsetsHolder) this.first;
                View view = (View) this.second;
                viewScope.incrementAccessors(view);
                return (DisposableEffectResult) () -> viewScope.decrementAccessors(view);
            }
        }
    }
}
