package com.ralvovo.imagephotogallery;

import kotlin.Unit;

import android.view.View;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * One Function1 class serves every callback shape. kind picks the branch and fixes what first and
 * second hold. A mismatched pairing fails with ClassCastException on the cast.
 */
public final class CallbackDispatcher2 implements Function1 {

    public final int kind;

    public final Object first;

    public final Object second;

    public CallbackDispatcher2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Always kind 4. The owner argument is not stored.
     */
    public CallbackDispatcher2(TransformOwner owner, Provider2 provider2, MutableValue state) {
        this.kind = 4;
        this.first = provider2;
        this.second = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // The value always goes to the holder. The callback is optional.
            case 0: {
                ((Function0) this.first).accept(obj);
                ValueCallback callback = (ValueCallback) this.second;
                if (callback != null) {
                    callback.onValue(obj);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RecompositionRunner runner = (RecompositionRunner) this.first;
                Throwable cause = (Throwable) this.second;
                Throwable throwable = (Throwable) obj;
                // Held under stateLock. A CancellationException from completion is never attached.
                // Any other throwable is added as suppressed to the stored cause. The runner then
                // moves to ShutDown.
                synchronized (runner.stateLock) {
                    if (cause != null) {
                        if (throwable != null) {
                            if (throwable instanceof CancellationException) {
                                throwable = null;
                            }
                            if (throwable != null) {
                                ExceptionUtils.addSuppressed(cause, throwable);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    runner.closeCause = cause;
                    MutableFlowState flowState = runner.state;
                    RunnerState shutDown = RunnerState.ShutDown;
                    flowState.getClass();
                    flowState.updateState(null, shutDown);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                TextStateHolder textStateHolder = (TextStateHolder) obj;
                TextStatePair pair = new TextStatePair((TextStateHolder) this.second, textStateHolder);
                ((Holder) this.first).value.setValue(pair);
                return Unit.INSTANCE;
            }
            case 3: {
                FlagHolder flagHolder = (FlagHolder) obj;
                // The enabled flag reverses the direction of the delta. Orientation picks which
                // copy of the offset is used.
                float f = flagHolder.enabled ? -1.0f : 1.0f;
                Orientation orientation = ((ScrollState) this.second).orientation;
                Orientation horizontal = Orientation.Horizontal;
                long offset = flagHolder.value;
                long delta = CornerStateHolder.times(f, orientation == horizontal ? CornerStateHolder.copy(offset, 0.0f, 1) : CornerStateHolder.copy(offset, 0.0f, 2));
                ((Lock) this.first).update(1, delta);
                return Unit.INSTANCE;
            }
            case 4: {
                TimestampValue timestampValue = (TimestampValue) obj;
                float floatValue = ((Number) ((Provider2) this.first).provider.getValue()).floatValue();
                // The long packs two floats, x in the high 32 bits and y in the low. Each is
                // scaled, so scale 2 turns (1.5, 3) into (3, 6). State is written only when a
                // component changed, which avoids redundant writes.
                float x = Float.intBitsToFloat((int) (timestampValue.value >> 32)) * floatValue;
                float y = Float.intBitsToFloat((int) (timestampValue.value & 4294967295L)) * floatValue;
                MutableValue state = (MutableValue) this.second;
                if (Float.intBitsToFloat((int) (((TimestampValue) state.getValue()).value >> 32)) != x
                        || Float.intBitsToFloat((int) (((TimestampValue) state.getValue()).value & 4294967295L)) != y) {
                    // pack both floats into one long, x in the high bits
                    long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
                    state.setValue(new TimestampValue(packed));
                }
                return Unit.INSTANCE;
            }
            case 5: {
                DrawScope drawScope = (DrawScope) obj;
                long size = drawScope.drawContext.getSize();
                LayoutDirection layoutDirection = drawScope.drawContext.getLayoutDirection();
                Outline2 outline2 = ((ShapeSpec) this.first).createOutline_Pq9zytI(size, layoutDirection, drawScope);
                // The outline is built for the current size and direction, then handed to kind 6,
                // which draws it at the holder's size.
                CallbackDispatcher2 callbackDispatcher2 = new CallbackDispatcher2(6, outline2, (ViewHolderRef) this.second);
                return drawScope.drawWith(new ActionDispatcher4(callbackDispatcher2, 9));
            }
            case 6: {
                DrawTarget drawTarget = (DrawTarget) obj;
                long size = ((ViewHolderRef) this.second).getSize();
                KeyCodec.drawOutline(drawTarget, (Outline2) this.first, size);
                return Unit.INSTANCE;
            }
            case 7: {
                EffectScope scope = (EffectScope) obj;
                return new ContinuationImpl2(4, (MutableValue) this.first, (StateSource) this.second);
            }
            case 8: {
                // first always runs. The handle is closed unless shouldClose is given and returns
                // false.
                ClosableHandle handle = (ClosableHandle) obj;
                ((Function0) this.first).invoke();
                Function0 shouldClose = (Function0) this.second;
                if (shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : true) {
                    handle.close();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                CancellableTask cancellableTask = (CancellableTask) obj;
                ParagraphHolder paragraphHolder = (ParagraphHolder) this.first;
                SelectionHandle handle = paragraphHolder.handle;
                ObservableValue observableValue = paragraphHolder.state;
                DensityScope value = (DensityScope) observableValue.getValue();
                PathOutline outline = null;
                SelectionHandle layoutHandle;
                LayoutInput input;
                if (value != null && (input = value.input) != null) {
                    layoutHandle = input.handle;
                } else {
                    layoutHandle = null;
                }
                DensityScope current;
                Path path;
                Selection selection;
                // Applies only while the layout still belongs to this handle and the selection
                // resolves. last is the final character of the range.
                if (Preconditions2.areEqual(handle, layoutHandle) && (current = (DensityScope) observableValue.getValue()) != null
                        && (selection = ParagraphHolder.resolve((Selection) this.second, current)) != null) {
                    int start = selection.start;
                    int end = selection.end;
                    path = current.getPathForRange(start, end);
                    Rect2 boundingBox = current.getBoundingBox(start);
                    int last = end - 1;
                    Rect2 boundingBox2 = current.getBoundingBox(last);
                    TextLayoutResult textLayoutResult = current.layout;
                    // XOR with 0x8000000080000000 flips the sign bit of both packed floats, so the
                    // path moves by minus (left, top). Left is 12 and top 40 give an offset of
                    // (-12, -40). Left is 0 unless both ends share a line left.
                    path.add(((long) Float.floatToRawIntBits(textLayoutResult.getLineLeft(start) == textLayoutResult.getLineLeft(last)
                            ? Math.min(boundingBox2.left, boundingBox.left) : 0.0f) << 32
                            | Float.floatToRawIntBits(boundingBox.top) & 4294967295L) ^ 0x8000000080000000L);
                } else {
                    path = null;
                }
                if (path != null) {
                    outline = new PathOutline(path);
                }
                // With no path, the outline and clip are left as they were.
                if (outline != null) {
                    ViewActionHelper viewActionHelper = (ViewActionHelper) cancellableTask;
                    viewActionHelper.setOutline(outline);
                    viewActionHelper.setClip(true);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                PlacementScope scope = (PlacementScope) obj;
                ArrayList arrayList = (ArrayList) this.first;
                // Either list may be null. In the second, a missing offset provider places at 0L.
                if (arrayList != null) {
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        Pair pair = (Pair) arrayList.get(i);
                        PlacementScope.place(scope, (Placeable) pair.first, ((PackedLong) pair.second).packedValue);
                    }
                }
                ArrayList arrayList2 = (ArrayList) this.second;
                if (arrayList2 != null) {
                    int size2 = arrayList2.size();
                    for (int i = 0; i < size2; i++) {
                        Pair pair2 = (Pair) arrayList2.get(i);
                        Placeable placeable = (Placeable) pair2.first;
                        Function0 offsetProvider = (Function0) pair2.second;
                        PlacementScope.place(scope, placeable, offsetProvider != null ? ((PackedLong) offsetProvider.invoke()).packedValue : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            // Kinds 11 to 13 forward to the matching Transformations helper.
            case 11:
                return Transformations.OooO00o((MediatorLiveData) this.first, (Function1) this.second, obj);
            case 12:
                return Transformations.OooO0Oo((MediatorLiveData) this.first, (ValueRef) this.second, obj);
            case 13:
                return Transformations.OooO0O0((MediatorLiveData) this.first, (FlagRef) this.second, obj);
            case 14: {
                EffectScope scope = (EffectScope) obj;
                CoroutineStartMode startMode = CoroutineStartMode.UNDISPATCHED;
                ObserverTask task = new ObserverTask((Observable) this.second, null);
                // Launched UNDISPATCHED. The result is always ResultCode(2).
                CoroutineLauncher.launch((CoroutineHost) this.first, null, startMode, task, 1);
                return new ResultCode(2);
            }
            case 15: {
                EffectScope scope = (EffectScope) obj;
                Observable observable = (Observable) this.first;
                CallbackList observers = observable.lifeCycleObservers;
                Observable child = (Observable) this.second;
                // The child is added to the observers before the kind 6 continuation over the same
                // pair is returned.
                observers.add(child);
                return new ContinuationImpl2(6, observable, child);
            }
            case 16: {
                EffectScope scope = (EffectScope) obj;
                return new ContinuationImpl2(7, (Observable) this.first, (ScopedStateCache) this.second);
            }
            case 17: {
                EffectScope scope = (EffectScope) obj;
                Observable observable = (Observable) this.first;
                CallbackList listeners = observable.listeners;
                Provider2 provider2 = (Provider2) this.second;
                // The listener is added before the kind 8 continuation over the same pair is
                // returned.
                listeners.add(provider2);
                return new ContinuationImpl2(8, observable, provider2);
            }
            case 18: {
                ZoomCache zoomCache = (ZoomCache) this.first;
                CacheKey key = (CacheKey) this.second;
                CacheEntry entry = (CacheEntry) obj;
                // Under the cache lock, valid entries are stored under the key and invalid ones
                // remove it.
                synchronized ((SyncLock) zoomCache.lock) {
                    if (entry.isValid()) {
                        ((CacheMap) zoomCache.cache).put(key, entry);
                    } else {
                        ((CacheMap) zoomCache.cache).remove(key);
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ((Long) obj).longValue();
                // The argument must be a Long, but its value is unused. weight is reset to 0
                // before delivery, so each accumulated amount is passed on once.
                ValueHolder valueHolder = (ValueHolder) this.first;
                float weight = valueHolder.weight;
                valueHolder.weight = 0.0f;
                Float valueOf = weight;
                ((Function1) this.second).invoke(valueOf);
                return Unit.INSTANCE;
            }
            // Reached for kind 20 and any other unlisted kind. It registers the view and returns a
            // kind 9 continuation.
            default: {
                EffectScope scope = (EffectScope) obj;
                Scope viewScope = (Scope) this.first;
                View view = (View) this.second;
                viewScope.register(view);
                return new ContinuationImpl2(9, viewScope, view);
            }
        }
    }
}
