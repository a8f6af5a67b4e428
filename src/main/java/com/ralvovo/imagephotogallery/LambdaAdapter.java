/*
 * A single Function1 whose behaviour is chosen by kind: each case casts the argument and the two
 * captured objects to the types it expects, so captures that do not match their kind fail with a
 * ClassCastException. Cases 0, 1 and 4 are disposable-effect bodies. Cases 3, 5, 6, 10 and 13 take
 * a Throwable cause. Case 7 combines modifiers. Cases 8, 9, 14 and the default place a captured
 * object during layout. Cases 11 and 12 react to a file name and a touch event.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.view.Choreographer;
import android.view.MotionEvent;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.io.File;
import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Deferred;

public final class LambdaAdapter extends Lambda implements Function1 {
    /**
     * Selects the case in invoke; any value other than 0 to 14 runs the default case.
     */
    public final int kind;
    public final Object firstCapture;
    public final Object secondCapture;

    public LambdaAdapter(int i, Object obj, Object obj2) {
        // Arity 1, matching Function1.
        super(1);
        this.kind = i;
        this.firstCapture = obj;
        this.secondCapture = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                // The application context is used both to register and, on disposal, to
                // unregister, so the same object receives both calls whatever context was
                // captured.
                Context context = (Context) this.firstCapture;
                Context applicationContext = context.getApplicationContext();
                android.content.ComponentCallbacks callbacks = (android.content.ComponentCallbacks) this.secondCapture;
                applicationContext.registerComponentCallbacks(callbacks);
                // Disposing unregisters the callbacks from the application context again.
                return (androidx.compose.runtime.DisposableEffectResult) () -> context.getApplicationContext().unregisterComponentCallbacks(callbacks);
            }
            // Same as case 0 but typed as ComponentCallbacks2, which also receives onTrimMemory
            // calls.
            case 1: {
                DisposableEffectScope scope2 = (DisposableEffectScope) obj;
                Context context2 = (Context) this.firstCapture;
                Context applicationContext2 = context2.getApplicationContext();
                android.content.ComponentCallbacks2 callbacks2 = (android.content.ComponentCallbacks2) this.secondCapture;
                applicationContext2.registerComponentCallbacks(callbacks2);
                return (androidx.compose.runtime.DisposableEffectResult) () -> context2.getApplicationContext().unregisterComponentCallbacks(callbacks2);
            }
            case 2: {
                CoroutineScope2 coroutineScope = (CoroutineScope2) obj;
                InputSessionScope sessionScope = (InputSessionScope) this.secondCapture;
                // The session reports back to the scope that opened it.
                return new InputMethodSession(this.firstCapture, sessionScope);
            }
            case 3: {
                Throwable th = (Throwable) obj;
                InputMethodSession session = (InputMethodSession) this.firstCapture;
                // Holding the session lock while marking it disposed and closing connections keeps
                // other code under that lock from seeing a half-closed session.
                synchronized (session.lock) {
                    session.disposed = true;
                    androidx.compose.runtime.collection.MutableVector vector = session.connections;
                    Object[] content = vector.getContent();
                    int size = vector.getSize();
                    for (int i2 = 0; i2 < size; i2++) {
                        InputConnectionWrapper wrapper = (InputConnectionWrapper) ((java.lang.ref.WeakReference) content[i2]).get();
                        if (wrapper != null) {
                            android.view.inputmethod.InputConnection connection = wrapper.delegate;
                            if (connection != null) {
                                // Each live wrapper's delegate is closed and then nulled, so a
                                // repeat finds nothing to close; wrappers already collected are
                                // skipped.
                                wrapper.closeDelegate(connection);
                                wrapper.delegate = null;
                            }
                        }
                    }
                    session.connections.clear();
                }
                InputSessionScope.ChannelOwner channelOwner = ((InputSessionScope) this.secondCapture).channelOwner;
                // Once the connections are closed, the pending request is cleared and the channel
                // closed with no cause.
                channelOwner.pendingRequest.set(null);
                channelOwner.channel.close(null);
                return Unit.INSTANCE;
            }
            case 4: {
                DisposableEffectScope scope3 = (DisposableEffectScope) obj;
                PopupWindowLayout popupLayout = (PopupWindowLayout) this.firstCapture;
                // The provider is set before refreshPosition so the refresh uses it.
                popupLayout.setPositionProvider((PositionProvider) this.secondCapture);
                popupLayout.refreshPosition();
                return new ResultCode(0);
            }
            case 5: {
                Throwable th2 = (Throwable) obj;
                FrameDispatcher frameDispatcher = (FrameDispatcher) this.firstCapture;
                Choreographer.FrameCallback frameCallback = (Choreographer.FrameCallback) this.secondCapture;
                // Removal happens under the dispatcher lock that guards frameCallbacks.
                synchronized (frameDispatcher.lock) {
                    frameDispatcher.frameCallbacks.remove(frameCallback);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Throwable th3 = (Throwable) obj;
                ((UiFrameClock) this.firstCapture).choreographer.removeFrameCallback((Choreographer.FrameCallback) this.secondCapture);
                return Unit.INSTANCE;
            }
            case 7: {
                // Order matters: the argument's filter comes first, then the captured one, and the
                // result replaces the node's modifier.
                ColorFilterHolder combined = ((ColorFilterHolder) obj).then((ColorFilterHolder) this.secondCapture);
                ((LayoutNodeHolder) this.firstCapture).setModifier(combined);
                return Unit.INSTANCE;
            }
            case 8: {
                LayoutContext layoutContext = (LayoutContext) obj;
                // The z-index is read from the float state each time placement runs, so the latest
                // value is used; the object sits at offset 0, 0.
                float zIndex = ((androidx.compose.runtime.FloatState) this.secondCapture).getFloatValue();
                LayoutContext.place(layoutContext, this.firstCapture, 0, 0, zIndex);
                return Unit.INSTANCE;
            }
            case 9: {
                LayoutContext layoutContext2 = (LayoutContext) obj;
                Function1 layerBlock = (Function1) this.secondCapture;
                LayoutContext.placeWithLayer(layoutContext2, this.firstCapture, layerBlock);
                return Unit.INSTANCE;
            }
            case 10: {
                Throwable th4 = (Throwable) obj;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.firstCapture;
                if (th4 == null) {
                    // No cause means the deferred finished normally; getCompleted returns its
                    // value and throws if it has not completed.
                    completer.set(((Deferred) this.secondCapture).getCompleted());
                } else if (th4 instanceof CancellationException) {
                    // The completer counts as set even if the cancel fails. Its tag and future
                    // are cleared only when the cancel succeeds.
                    completer.setCancelled();
                } else {
                    // Any other failure completes the future exceptionally with the same
                    // throwable.
                    completer.setException(th4);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // Intrinsics.areEqual accepts a null argument, which simply does not match.
                boolean matches = Intrinsics.areEqual((String) obj, ((File) this.firstCapture).getName());
                Unit unit = Unit.INSTANCE;
                if (matches) {
                    // trySendBlocking sends at once when it can, and otherwise blocks the calling
                    // thread until the send finishes.
                    kotlinx.coroutines.channels.ChannelsKt.trySendBlocking((kotlinx.coroutines.channels.SendChannel) this.secondCapture, unit);
                }
                return unit;
            }
            case 12: {
                MotionEvent event = (MotionEvent) obj;
                int actionMasked = event.getActionMasked();
                androidx.compose.ui.input.pointer.PointerInteropFilter filter = (androidx.compose.ui.input.pointer.PointerInteropFilter) this.secondCapture;
                // Action 0 is ACTION_DOWN: only the handler's answer to the down event sets the
                // dispatch state, and later events are forwarded with their result ignored.
                if (actionMasked == 0) {
                    Function1 handler = filter.onTouchEvent;
                    if (handler == null) {
                        // An unset onTouchEvent throws UninitializedPropertyAccessException, so
                        // the throw null after it is not reached.
                        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                        throw null;
                    }
                    InteropPointerInputFilter.DispatchToViewState dispatchResult = ((Boolean) handler.invoke(event)).booleanValue() ? InteropPointerInputFilter.DispatchToViewState.Dispatching : InteropPointerInputFilter.DispatchToViewState.NotDispatching;
                    ((InteropPointerInputFilter) this.firstCapture).dispatchState = dispatchResult;
                } else {
                    Function1 handler = filter.onTouchEvent;
                    if (handler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                        throw null;
                    }
                    handler.invoke(event);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Throwable th5 = (Throwable) obj;
                ((ActionDispatcher4) this.firstCapture).invoke(th5);
                EventChannelOwner playerView = (EventChannelOwner) this.secondCapture;
                kotlinx.coroutines.channels.Channel channel = playerView.eventChannel;
                channel.close(th5);
                Unit next;
                Unit result;
                // Drains the remaining elements, handing each one over together with the cause.
                do {
                    // Once the closed channel is drained, there is nothing left to receive, which
                    // ends the loop.
                    Object element = channel.isClosedForReceive() ? null : channel.poll();
                    // next becomes non-null only when an element was handed over, so the first
                    // empty poll ends the loop; Unit is returned either way.
                    next = null;
                    result = Unit.INSTANCE;
                    if (element != null) {
                        ViewPropertySetter.FOCUS_SETTER.invoke(element, th5);
                        next = result;
                    }
                } while (next != null);
                return result;
            }
            case 14: {
                LayoutContext layoutContext3 = (LayoutContext) obj;
                // The layer state is read from the modifier each time placement runs.
                ActionDispatcher3 actionDispatcher3 = ((SimpleGraphicsLayerModifier) this.secondCapture).layerState;
                LayoutContext.placeWithLayer(layoutContext3, this.firstCapture, actionDispatcher3);
                return Unit.INSTANCE;
            }
            default: {
                LayoutContext layoutContext4 = (LayoutContext) obj;
                // Serves kind 15 and any other unlisted value, placing at 0, 0 with the modifier's
                // z-index.
                float f = ((ZIndexModifier) this.secondCapture).zIndex;
                LayoutContext.place(layoutContext4, this.firstCapture, 0, 0, f);
                return Unit.INSTANCE;
            }
        }
    }
}
