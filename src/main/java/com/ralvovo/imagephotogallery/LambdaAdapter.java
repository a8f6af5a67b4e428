package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.view.Choreographer;
import android.view.MotionEvent;

import java.io.File;
import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class for several one-argument callbacks. The kind value picks the branch, and each branch
 * casts the argument and both captures to its own types, so a kind paired with the wrong captures
 * fails with ClassCastException. Any kind above 14 runs the default branch.
 */
public final class LambdaAdapter extends Lambda implements Function1 {
    public final int kind;
    public final Object firstCapture;
    public final Object secondCapture;

    public LambdaAdapter(int i, Object obj, Object obj2) {
        super(1);
        this.kind = i;
        this.firstCapture = obj;
        this.secondCapture = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Registers on the application context rather than the captured one. The returned
            // disposable keeps the original context and callbacks so the registration can be
            // undone. The scope argument is not read.
            case 0: {
                ScopeContext scope = (ScopeContext) obj;
                Context context = (Context) this.firstCapture;
                Context applicationContext = context.getApplicationContext();
                ComponentCallbacksHandle callbacks = (ComponentCallbacksHandle) this.secondCapture;
                applicationContext.registerComponentCallbacks(callbacks);
                return new CallbacksDisposable(0, context, callbacks);
            }
            case 1: {
                ScopeContext scope2 = (ScopeContext) obj;
                Context context2 = (Context) this.firstCapture;
                Context applicationContext2 = context2.getApplicationContext();
                ComponentCallbacks2Handle callbacks2 = (ComponentCallbacks2Handle) this.secondCapture;
                applicationContext2.registerComponentCallbacks(callbacks2);
                return new CallbacksDisposable(1, context2, callbacks2);
            }
            case 2: {
                CoroutineScope2 coroutineScope = (CoroutineScope2) obj;
                InputSessionScope sessionScope = (InputSessionScope) this.secondCapture;
                SessionCallback sessionCallback = new SessionCallback(sessionScope, 0);
                LegacyTextInputService service = (LegacyTextInputService) this.firstCapture;
                return new InputMethodSession(service, sessionCallback);
            }
            // Completion handler for the session; the cause is ignored. Marking the session
            // disposed and closing its connections happen under the session lock; after that, the
            // pending request is cleared and the channel is closed.
            case 3: {
                Throwable th = (Throwable) obj;
                InputMethodSession session = (InputMethodSession) this.firstCapture;
                synchronized (session.lock) {
                    session.disposed = true;
                    ObjectVector vector = session.connections;
                    Object[] content = vector.content;
                    int size = vector.size;
                    for (int i2 = 0; i2 < size; i2++) {
                        // Entries whose weak reference has been cleared, or whose delegate is
                        // already null, are skipped.
                        InputConnectionWrapper wrapper = (InputConnectionWrapper) ((WeakConnectionRef) content[i2]).get();
                        if (wrapper != null) {
                            RecordingInputConnection connection = wrapper.delegate;
                            if (connection != null) {
                                // The delegate is closed and then nulled, so a wrapper seen again
                                // finds null and is not closed a second time.
                                wrapper.closeDelegate(connection);
                                wrapper.delegate = null;
                            }
                        }
                    }
                    session.connections.clear();
                }
                ChannelOwner channelOwner = ((InputSessionScope) this.secondCapture).channelOwner;
                channelOwner.pendingRequest.set(null);
                channelOwner.channel.close();
                return Unit.INSTANCE;
            }
            case 4: {
                ScopeContext scope3 = (ScopeContext) obj;
                PopupWindowLayout popupLayout = (PopupWindowLayout) this.firstCapture;
                // The provider must be set before the refresh so that the refresh uses it.
                popupLayout.setPositionProvider((PositionProvider) this.secondCapture);
                popupLayout.refreshPosition();
                return new ResultCode(0);
            }
            case 5: {
                Throwable th2 = (Throwable) obj;
                FrameDispatcher frameDispatcher = (FrameDispatcher) this.firstCapture;
                FrameCallbackHandle frameCallback = (FrameCallbackHandle) this.secondCapture;
                // Removal happens under the dispatcher lock; the cause is ignored.
                synchronized (frameDispatcher.lock) {
                    frameDispatcher.currentFrame.remove(frameCallback);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Throwable th3 = (Throwable) obj;
                ((Choreographer) ((ChoreographerClock) this.firstCapture).choreographer).removeFrameCallback((FrameCallbackHandle) this.secondCapture);
                return Unit.INSTANCE;
            }
            case 7: {
                // The argument's filter comes first and the captured one is chained after it.
                ColorFilterHolder combined = ((ColorFilterHolder) obj).then((ColorFilterHolder) this.secondCapture);
                ((LayoutNodeHolder) this.firstCapture).setModifier(combined);
                return Unit.INSTANCE;
            }
            case 8: {
                LayoutContext layoutContext = (LayoutContext) obj;
                // zIndex is read when placement happens, not when this lambda is created.
                // Placement is always at 0, 0.
                float zIndex = ((ResultCallback2) this.secondCapture).zIndexState.getFloatValue();
                layoutContext.place((HostRef) this.firstCapture, 0, 0, zIndex);
                return Unit.INSTANCE;
            }
            case 9: {
                LayoutContext layoutContext2 = (LayoutContext) obj;
                Function1 layerBlock = ((LayerBlockNode) this.secondCapture).layerBlock;
                LayoutContext.placeWithLayer(layoutContext2, (HostRef) this.firstCapture, layerBlock);
                return Unit.INSTANCE;
            }
            // Bridges a deferred result to a future. A null cause delivers the completed value; a
            // CancellationException cancels the future with interruption; any other throwable
            // becomes the future's exception.
            case 10: {
                Throwable th4 = (Throwable) obj;
                FutureCompleter completer = (FutureCompleter) this.firstCapture;
                if (th4 == null) {
                    completer.set(((DeferredValue) this.secondCapture).getCompleted());
                } else if (th4 instanceof CancellationException) {
                    // This flag is set even if the cancel below fails. Tag, future and
                    // cancellationFuture are cleared only when the cancel succeeds.
                    completer.attemptedSetting = true;
                    SafeFuture future = completer.future;
                    if (future != null && future.delegate.cancel(true)) {
                        completer.tag = null;
                        completer.future = null;
                        completer.cancellationFuture = null;
                    }
                } else {
                    completer.setException(th4);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // Nothing is sent unless the name matches.
                boolean matches = Intrinsics.areEqual((String) obj, ((File) this.firstCapture).getName());
                Unit unit = Unit.INSTANCE;
                if (matches) {
                    ProducerCoroutine producer = (ProducerCoroutine) (ProducerScope) this.secondCapture;
                    Object sendResult = producer.channel.trySend(unit);
                    if (!(sendResult instanceof ChannelFailure)) {
                        Unit sent = (Unit) sendResult;
                    } else {
                        // The immediate send failed, so the element is sent blocking instead.
                        TrySendBlockingContinuation continuation = new TrySendBlockingContinuation(producer, null);
                        // runBlocking blocks the calling thread until the blocking send finishes.
                        Object blockingResult = ((ChannelResult) AlbumCache2.runBlocking(EmptyCoroutineContext.INSTANCE, continuation)).holder;
                    }
                }
                return unit;
            }
            case 12: {
                MotionEvent event = (MotionEvent) obj;
                int actionMasked = event.getActionMasked();
                TouchInteropFilter filter = (TouchInteropFilter) this.secondCapture;
                // Only ACTION_DOWN (0) decides the dispatch state. Later events still reach the
                // handler, but its result is ignored. A handler that was never set throws in both
                // paths.
                if (actionMasked == 0) {
                    TouchHandler handler = filter.onTouchEvent;
                    if (handler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                        throw null;
                    }
                    DispatchToViewState dispatchResult = ((Boolean) handler.invoke(event)).booleanValue() ? DispatchToViewState.Dispatching : DispatchToViewState.NotDispatching;
                    ((PlayerView) this.firstCapture).dispatchState = dispatchResult;
                } else {
                    TouchHandler handler = filter.onTouchEvent;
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
                PlayerView playerView = (PlayerView) this.secondCapture;
                ((BufferedQueueChannel) playerView.eventChannel).closeWith(th5, false);
                Unit next;
                Unit result;
                // Drains the remaining elements, handing each one over together with the cause.
                do {
                    Object element = ((BufferedQueueChannel) playerView.eventChannel).pollNext();
                    // A failure result means the channel is empty, which ends the loop.
                    boolean failed = element instanceof ChannelFailure;
                    next = null;
                    if (failed) {
                        element = null;
                    }
                    result = Unit.INSTANCE;
                    if (element != null) {
                        ViewPropertySetter.FOCUS_SETTER.invoke(element, th5);
                        next = result;
                    }
                } while (next != null);
                return result;
            }
            case 14: {
                // Same as kind 9, but the layer block comes from the graphics layer modifier.
                LayoutContext layoutContext3 = (LayoutContext) obj;
                ActionDispatcher3 actionDispatcher3 = ((SimpleGraphicsLayerModifier) this.secondCapture).layerBlock;
                LayoutContext.placeWithLayer(layoutContext3, (HostRef) this.firstCapture, actionDispatcher3);
                return Unit.INSTANCE;
            }
            default: {
                // Same as kind 8, but the zIndex is a fixed field rather than state.
                LayoutContext layoutContext4 = (LayoutContext) obj;
                float f = ((ZIndexModifier) this.secondCapture).zIndex;
                layoutContext4.place((HostRef) this.firstCapture, 0, 0, f);
                return Unit.INSTANCE;
            }
        }
    }
}
