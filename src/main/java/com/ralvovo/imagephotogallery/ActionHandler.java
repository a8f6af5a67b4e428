/*
 * A single Function1 whose work is chosen by stateCase, with the four Object slots cast to
 * different types in each branch of invoke, so the constructor arguments must match the case they
 * come with. Cases 0, 2 and the fallback run once per frame of a TimedTransfer: each compares the
 * pending value with stored state and calls cancel when a limit is crossed. Case 4 advances every
 * pending transition from a frame time, and case 3 edits a MutablePreferences and returns null.
 * Case 1 starts an input session, case 5 sums packed sizes for each prefetch request, and case 6
 * builds and publishes a PrefetchSession.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.foundation.gestures.Orientation;

public final class ActionHandler implements Function1 {
    /**
     * Selects the invoke branch: 0 to 6 each have their own branch, and any other value runs the
     * fallback delta branch.
     */
    public final int stateCase;
    /**
     * owner, target, next and extra have no fixed type; each branch casts them to what it needs,
     * so a mismatched pairing fails with ClassCastException at the first cast.
     */
    public final Object owner;
    public final Object target;
    public final Object next;
    public final Object extra;

    public ActionHandler(Object owner, Object target, Object next, Object extra, int stateCase) {
        this.stateCase = stateCase;
        this.owner = owner;
        this.target = target;
        this.next = next;
        this.extra = extra;
    }

    /**
     * The animation duration scale the coroutine runs under; 1 when none is set.
     */
    private static float durationScale(kotlin.coroutines.CoroutineContext context) {
        androidx.compose.ui.MotionDurationScale scale = context.get(androidx.compose.ui.MotionDurationScale.Key);
        return scale != null ? scale.getScaleFactor() : 1.0f;
    }

    /** Copies the running animation's value, velocity, times and running flag into the state. */
    private static void bindTimer(TimedTransfer transfer, androidx.compose.animation.core.AnimationState state) {
        state.setValue$animation_core_release(transfer.pending.getValue());
        androidx.compose.animation.core.AnimationVectorsKt.copyFrom(state.getVelocityVector(), transfer.policy);
        state.setFinishedTimeNanos$animation_core_release(transfer.endTime);
        state.setLastFrameTimeNanos$animation_core_release(transfer.startTime);
        state.setRunning$animation_core_release(((Boolean) transfer.active.getValue()).booleanValue());
    }

    /** The float value held inside the animatable's bounds; a missing bound leaves that side open. */
    private static Object clampToBounds(androidx.compose.animation.core.Animatable animatable, Object value) {
        float clamped = ((Number) value).floatValue();
        Object lower = animatable.getLowerBound();
        Object upper = animatable.getUpperBound();
        // With both bounds absent the original object is returned untouched, so the equality check
        // in case 0 sees no change.
        if (lower == null && upper == null) {
            return value;
        }
        if (lower != null) {
            // Example: bounds 0 and 1 with value 1.2 give max(1.2, 0) = 1.2, then min(1.2, 1) =
            // 1.0, returned as a new Float.
            clamped = Math.max(clamped, ((Number) lower).floatValue());
        }
        if (upper != null) {
            clamped = Math.min(clamped, ((Number) upper).floatValue());
        }
        return Float.valueOf(clamped);
    }

    @Override
    public final Object invoke(Object obj) {
        long packedValue;
        int i = this.stateCase;
        // Case 6 ignores its argument: it fills a fresh PrefetchSession from target, next and
        // extra, enables it, stores it in the owner PrefetchState and returns a Wrapper over that
        // holder.
        if (i == 6) {
            PrefetchSession manager = new PrefetchSession();
            manager.memoizer = (ComposeMemoizer) this.target;
            manager.request = (Request) this.next;
            manager.requester = (PrefetchRequester) this.extra;
            manager.enabled = true;
            PrefetchState holder = (PrefetchState) this.owner;
            holder.value = manager;
            return new Wrapper(holder, 8);
        } else if (i == 5) {
            // Case 5: the argument is a PrefetchRequest; a null sizeSource gives count 0, so the
            // total stays 0 but is still recorded.
            PrefetchRequest prefetchRequest = (PrefetchRequest) obj;
            SizeSource sizeSource = prefetchRequest.sizeSource;
            int count = sizeSource != null ? sizeSource.getCount() : 0;
            int total = 0;
            for (int index = 0; index < count; index++) {
                // the low 32 bits hold the vertical size, the high 32 bits the horizontal one
                if (((GridLayout) this.extra).orientation == Orientation.Vertical) {
                    SizeSource verticalSource = prefetchRequest.sizeSource;
                    packedValue = (verticalSource != null ? verticalSource.getTimestamp(index) : 0L) & 4294967295L;
                } else {
                    SizeSource horizontalSource = prefetchRequest.sizeSource;
                    // The shift keeps the upper half; example: for a packed value
                    // 0x0000000500000003, vertical adds 3 and horizontal adds 5.
                    packedValue = (horizontalSource != null ? horizontalSource.getTimestamp(index) : 0L) >> 32;
                }
                // Each value is added as an int, so a total past Integer.MAX_VALUE wraps around.
                total += (int) packedValue;
            }
            ArrayList arrayList = (ArrayList) this.owner;
            // The result list is optional; with a null owner the sum is computed but not kept.
            if (arrayList != null) {
                arrayList.add(Integer.valueOf(total));
            }
            IntHolder2 intHolder = (IntHolder2) this.target;
            // The counter moves up by one per call and stops moving once it equals the size of
            // next.
            if (intHolder.value != ((List) this.next).size()) {
                intHolder.value++;
            }
            return Unit.INSTANCE;
        } else if (i == 4) {
            // Case 4 is a frame callback; a non-null holder in owner replaces the argument as the
            // time used for play time, but the argument still restarts the clock below.
            long longValue = (Long) obj;
            ValueHolder6 valueHolder = (ValueHolder6) ((ObservableValue) this.owner).getValue();
            long frameTime = valueHolder != null ? ((Number) valueHolder.getValue()).longValue() : longValue;
            AnimatedVisibilityState timeline = (AnimatedVisibilityState) this.target;
            long lastUpdateTime = timeline.lastUpdateTime;
            IndexMap transitions = timeline.pendingTransitions;
            FloatHolder scale = (FloatHolder) this.next;
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.extra;
            int index = 0;
            // Long.MIN_VALUE marks a timeline that has not seen a frame; on that frame, or when
            // the context's duration scale differs from the cached one, the clock restarts and
            // every transition is marked dirty so it re-bases its start time.
            if (lastUpdateTime == Long.MIN_VALUE || scale.value != durationScale(scope.getCoroutineContext())) {
                timeline.lastUpdateTime = longValue;
                int count = transitions.size;
                Object[] items = transitions.content;
                for (int k = 0; k < count; k++) {
                    ((AnimatedState) items[k]).isDirty = true;
                }
                scale.value = durationScale(scope.getCoroutineContext());
            }
            float f = scale.value;
            // With scale 0 there is no play time to divide by, so every transition jumps to its
            // target value and is marked dirty.
            if (f == 0.0f) {
                int count = transitions.size;
                Object[] items = transitions.content;
                while (index < count) {
                    AnimatedState state = (AnimatedState) items[index];
                    Object animationValue = state.transition.getTargetValue();
                    state.state.setValue(animationValue);
                    state.isDirty = true;
                    index++;
                }
            } else {
                // Play time is the time since the clock start divided by the scale; example:
                // 3,000,000 past lastUpdateTime with scale 2.0 gives 1,500,000.
                long playTime = (long) ((frameTime - timeline.lastUpdateTime) / f);
                int count = transitions.size;
                Object[] items = transitions.content;
                boolean allFinished = true;
                for (int k = 0; k < count; k++) {
                    AnimatedState state = (AnimatedState) items[k];
                    if (!state.isReady) {
                        state.timeline.isExiting.setValue(false);
                        // A dirty transition takes the current play time as its start, so its
                        // elapsed time begins at 0 on this frame.
                        if (state.isDirty) {
                            state.isDirty = false;
                            state.startTime = playTime;
                        }
                        long elapsed = playTime - state.startTime;
                        Object value = state.transition.getValueFromNanos(elapsed);
                        state.state.setValue(value);
                        // Once a transition reports finished it is skipped on later frames but
                        // still counts toward allFinished.
                        state.isReady = state.transition.isFinishedFromNanos(elapsed);
                    }
                    if (!state.isReady) {
                        allFinished = false;
                    }
                }
                // isEntering stays true while any transition is unfinished and turns false on the
                // frame where all are done; an empty list sets it false.
                timeline.isEntering.setValue(Boolean.valueOf(!allFinished));
            }
            return Unit.INSTANCE;
        } else if (i != 3) {
            if (i == 2) {
                // Case 2: owner holds the pending value from the previous frame, delta is the
                // change since then, and computeStep in target maps delta to a step.
                TimedTransfer transfer = (TimedTransfer) obj;
                float floatValue = ((Number) transfer.pending.getValue()).floatValue();
                FloatHolder lastValue = (FloatHolder) this.owner;
                float delta = floatValue - lastValue.value;
                float step = ((FlingDecayAnimation) this.target).computeStep(delta);
                // The stored value is updated before the check, so the next frame measures its
                // delta from this one.
                lastValue.value = ((Number) transfer.pending.getValue()).floatValue();
                // The source's mapper is applied to the transfer's policy and the float result is
                // stored in next.
                float mappedValue = ((Number) transfer.source.mapper.invoke(transfer.policy)).floatValue();
                FloatHolder mappedHolder = (FloatHolder) this.next;
                mappedHolder.value = mappedValue;
                // A step that differs from delta by more than 0.5 stops the transfer; example:
                // delta 10 with step 9.2 differs by 0.8 and cancels, while step 9.6 differs by 0.4
                // and continues.
                if (Math.abs(delta - step) > 0.5f) {
                    transfer.cancel();
                }
                ((CoroutineFloatProvider) this.extra).getClass();
                return Unit.INSTANCE;
            } else if (i == 1) {
                // Case 1 starts an input session only while the gesture state is visible, and
                // returns ResultCode(1) either way.
                GestureState3 gestureState = (GestureState3) this.owner;
                if (gestureState.isVisible()) {
                    // The ObjectRef goes into the ChildHandler empty and is filled with the
                    // session handle after startInputSession returns, so the handler reaches the
                    // handle through it.
                    kotlin.jvm.internal.Ref.ObjectRef drawState = new kotlin.jvm.internal.Ref.ObjectRef();
                    AlbumCache flingState = gestureState.flingState;
                    ActionDispatcher zoomChange = gestureState.onZoomChange;
                    ChildHandler signalHandler = new ChildHandler(flingState, zoomChange, drawState, 13);
                    TextInputHost channelOwner = (TextInputHost) this.target;
                    Dispatcher2 dispatcher = channelOwner.dispatcher;
                    dispatcher.startInputSession((SelectionChange) this.next, (Signal) this.extra, signalHandler, gestureState.onPanChange);
                    InputSessionHandle flingListener = new InputSessionHandle(channelOwner, dispatcher);
                    // The same handle is stored in the host's jobRef, the ref and the gesture
                    // state's flingJob, so all three point to one session.
                    channelOwner.jobRef.set(flingListener);
                    drawState.element = flingListener;
                    gestureState.flingJob = flingListener;
                }
                return new ResultCode(1);
            } else if (i == 0) {
                // Case 0 runs on each frame of an Animatable's transfer: it mirrors the frame into
                // the animatable's internal state, then clamps the pending value to the bounds.
                TimedTransfer transfer = (TimedTransfer) obj;
                androidx.compose.animation.core.Animatable setter = (androidx.compose.animation.core.Animatable) this.owner;
                bindTimer(transfer, setter.getInternalState$animation_core_release());
                androidx.compose.runtime.MutableState pending = transfer.pending;
                Object compute = clampToBounds(setter, pending.getValue());
                // clampToBounds returns the same object when there are no bounds and a new Float
                // otherwise, so areEqual counts an in-range value as unchanged.
                boolean changed = !kotlin.jvm.internal.Intrinsics.areEqual(compute, pending.getValue());
                Function1 callback = (Function1) this.next;
                // On a clamp, the clamped value goes into both the internal state and the target
                // AnimationState, and the callback sees the animatable at that value; only then is
                // the transfer cancelled and the flag in extra set.
                if (changed) {
                    setter.getInternalState$animation_core_release().setValue$animation_core_release(compute);
                    androidx.compose.animation.core.AnimationState animatable = (androidx.compose.animation.core.AnimationState) this.target;
                    animatable.setValue$animation_core_release(compute);
                    if (callback != null) {
                        callback.invoke((Object) setter);
                    }
                    transfer.cancel();
                    ((FlagHolder) this.extra).flag = true;
                } else if (callback != null) {
                    callback.invoke((Object) setter);
                }
                return Unit.INSTANCE;
            } else {
                // Fallback case: owner holds the total consumed so far, and delta is the new
                // pending value minus that total.
                TimedTransfer transfer = (TimedTransfer) obj;
                float floatValue = ((Number) transfer.pending.getValue()).floatValue();
                FloatHolder total = (FloatHolder) this.owner;
                float delta = floatValue - total.value;
                // A zero delta skips the consume step, but the predicate below still runs against
                // the unchanged total.
                if (!(delta == 0.0f)) {
                    // Whatever part of delta targetValue leaves over cancels the transfer before
                    // the total changes; example: delta 5 with targetValue 5 leaves 0 and adds 5
                    // to the total, while targetValue 3 leaves 2 and cancels.
                    float targetValue = delta - ((Decay) this.target).targetValue((Lock) this.next, delta);
                    if (!(targetValue == 0.0f)) {
                        transfer.cancel();
                        return Unit.INSTANCE;
                    }
                    total.value += delta;
                }
                Float valueOf = Float.valueOf(total.value);
                // The predicate in extra decides from the running total whether the transfer
                // should end.
                if (((Predicate2) this.extra).invoke(valueOf).booleanValue()) {
                    transfer.cancel();
                }
                return Unit.INSTANCE;
            }
        } else {
            // Case 3 edits preferences: owner supplies the keys and is the lock, target is the
            // entry string, next is a key name to compare, and extra is the string-set key that
            // collects entries.
            Key2 keys = (Key2) this.owner;
            String current = (String) this.target;
            String accessMode = (String) this.next;
            androidx.datastore.preferences.core.Preferences.Key setKey = (androidx.datastore.preferences.core.Preferences.Key) this.extra;
            androidx.datastore.preferences.core.MutablePreferences writer = (androidx.datastore.preferences.core.MutablePreferences) obj;
            String defaultLevel = (String) Key2.get(writer, Key2.CURRENT, "");
            // An entry already stored as CURRENT is not counted again; when findKey gives a key
            // whose name differs from next, evict runs and the entry is added to the set under
            // extra.
            if (defaultLevel.equals(current)) {
                androidx.datastore.preferences.core.Preferences.Key k = keys.findKey(writer, current);
                if (k != null && !k.getName().equals(accessMode)) {
                    synchronized (keys) {
                        keys.evict(writer, current);
                        // The stored set is copied into a new HashSet before adding, so the set
                        // read from the preferences is never changed in place.
                        Collection collection = (Collection) Key2.get(writer, setKey, new HashSet());
                        HashSet hashSet = new HashSet(collection);
                        hashSet.add(current);
                        writer.set(setKey, hashSet);
                    }
                }
            } else {
                // A new entry raises the counter stored under COUNTER, which starts at 0 when
                // absent.
                androidx.datastore.preferences.core.Preferences.Key counterKey = Key2.COUNTER;
                long count = (Long) Key2.get(writer, counterKey, 0L);
                // on reaching 30 entries, the smallest stored value is dropped first
                if (count + 1 == 30) {
                    synchronized (keys) {
                        // The counter is read again inside the lock; example: a stored 29 makes
                        // count + 1 equal 30, one string is removed, the counter is set to 28, and
                        // the final write below stores 29.
                        long lockedCount = (Long) Key2.get(writer, counterKey, 0L);
                        Set oldestSet = new HashSet();
                        String oldestKeyName = "";
                        String oldest = null;
                        // Every string-set preference is scanned, not only the set under extra,
                        // and compareTo picks the lexicographically smallest string among them.
                        for (Map.Entry entry : (Set<Map.Entry>) (Set) writer.asMap().entrySet()) {
                            if (entry.getValue() instanceof Set) {
                                for (String value : (Set<String>) entry.getValue()) {
                                    if (oldest == null || oldest.compareTo(value) > 0) {
                                        oldestKeyName = ((androidx.datastore.preferences.core.Preferences.Key) entry.getKey()).getName();
                                        oldestSet = (Set) entry.getValue();
                                        oldest = value;
                                    }
                                }
                            }
                        }
                        HashSet trimmed = new HashSet(oldestSet);
                        trimmed.remove(oldest);
                        // The trimmed copy is written back under a string-set key rebuilt from the
                        // chosen entry's name.
                        writer.set(androidx.datastore.preferences.core.PreferencesKeys.stringSetKey(oldestKeyName), trimmed);
                        count = lockedCount - 1;
                        writer.set(Key2.COUNTER, Long.valueOf(count));
                    }
                }
                Collection collection = (Collection) Key2.get(writer, setKey, new HashSet());
                HashSet updated = new HashSet(collection);
                updated.add(current);
                writer.set(setKey, updated);
                writer.set(Key2.COUNTER, Long.valueOf(count + 1));
                // The set update, the counter at count + 1 and the new CURRENT value are all
                // written in the same edit.
                writer.set(Key2.CURRENT, current);
            }
            return null;
        }
    }

    /**
     * Builds the case-5 handler: the list gets one total per call, the counter climbs toward the
     * size of the list in next, and the grid layout's orientation picks which half of each packed
     * size is summed.
     */
    public ActionHandler(ArrayList arrayList, IntHolder2 intHolder, List list, int i, GridLayout gridLayout) {
        this.stateCase = 5;
        this.owner = arrayList;
        this.target = intHolder;
        this.next = list;
        this.extra = gridLayout;
    }
}
