/*
 * Runs one of many small behaviours through a single Function1 call, chosen by the id fixed at
 * construction. Each branch casts both the argument and the stored receiver to the types it
 * expects, so an id paired with the wrong receiver fails with ClassCastException at the first
 * cast. The branches cover measure-cache propagation, writing inset rulers, font lookup, Oklab
 * colour conversion, graphics-layer setup and clipping, tree-traversal decisions, job bookkeeping
 * and element-to-string helpers. Most branches return Unit. Some return a value, a Boolean or a
 * traversal decision, and branch 18 builds new instances of this class to recurse.
 */
package com.ralvovo.imagephotogallery;

import androidx.core.view.ViewCompat;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.CancellationSignal;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

/**
 * Single-argument callback whose behaviour is selected by {@code id}; {@code receiver} is the
 * object the chosen branch works on.
 */
public final class ActionDispatcher4 extends Lambda implements Function1 {
    /**
     * Selects the switch branch in invoke; any value above 28 falls to the default branch.
     */
    public final int id;
    /**
     * Object each branch works on; its real type depends on id and is only checked by the cast
     * inside that branch.
     */
    public final Object receiver;

    public ActionDispatcher4(Object receiver, int id) {
        super(1);
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object arg) {
        // These locals hold defaults shared by several branches: 1 for alpha and scale, 0.5 for
        // pivot and the blue clamp, "(this)" for self-references, and 0 as the start of the search
        // in branch 24. Branch 10 may overwrite half, but each call starts again from 0.5.
        float one = 1.0F;
        float half = 0.5F;
        String thisLabel = "(this)";
        int index = 0;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (id) {
            case 0:
                {
                    LayoutNodeHost host = (LayoutNodeHost) arg;
                    // Nodes whose depth is Integer.MAX_VALUE are left untouched, and Unit is
                    // returned.
                    if (host.getDepth() != Integer.MAX_VALUE) {
                        // A dirty lookahead delegate is invalidated first, so the cache read below
                        // reflects the current layout.
                        if (host.getLookaheadDelegate().isDirty) {
                            host.invalidateLayout();
                        }
                        Iterator iterator = host.getLookaheadDelegate().cache.entrySet().iterator();
                        NodeMeasureState state;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            // The receiver is cast before the hasNext test, so state is assigned
                            // even when the cache is empty; the chain walk below needs it.
                            state = (NodeMeasureState) receiver;
                            if (!hasNext) {
                                break;
                            }
                            Map.Entry entry = (Map.Entry) iterator.next();
                            // Copies each cached key and int value from the lookahead cache into
                            // the receiver's state, tagged with this node's own measure state.
                            NodeMeasureState.updateCachedValue(state, (WrapperBase) entry.getKey(), ((Number) entry.getValue()).intValue(), host.getMeasureState());
                        }
                        NodeLink link = host.getMeasureState().wrappedBy;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(link);
                        // Walks outward through wrappedBy until it reaches the owner's measure
                        // state, re-pushing each wrapper's child values. If the chain ends first,
                        // checkNotNull throws NullPointerException.
                        while (!link.equals(((LayoutNodeHost) state.owner).getMeasureState())) {
                            for (WrapperBase child : (Set<WrapperBase>) state.getChildMap(link).keySet()) {
                                NodeMeasureState.updateCachedValue(state, child, state.getChildValue(link, child), link);
                            }
                            link = link.wrappedBy;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(link);
                        }
                        return unit;
                    }
                    return unit;
                }
            case 1:
                return ((CombinableItem) arg).combine(((ItemHolder) receiver).item);
            case 2:
                {
                    RulerWriter target = (RulerWriter) arg;
                    ViewOwner owner = (ViewOwner) receiver;
                    // Rulers are written only while the insets listener has at least one observer;
                    // otherwise nothing changes.
                    if (owner.view.getInsetsListener().observers.getSize() > 0) {
                        androidx.collection.MutableIntObjectMap flagMap = KeyPropertyTables.FLAG_TO_PROPERTY;
                        // The target is marked written before any value is supplied.
                        target.written = true;
                        RulerNode node = target.layoutHolder;
                        BitTreeNode bits = node.getCoordinates();
                        // the packed value marks a position that has not been resolved yet
                        if (IntOffset.packedEquals(target.origin, 9223372034707292159L)) {
                            target.origin = ContentRenderer.roundOffset(bits.toWindowPosition(0L));
                            target.size = bits.size();
                        }
                        // The placement tracker is updated before the size is read, and the size
                        // is read again even after the origin is resolved.
                        node.getOwnerNode().placementTracker.update();
                        long packed = bits.size();
                        ComposeViewImpl view = owner.view;
                        androidx.collection.MutableScatterMap rulerValues = view.getInsetsListener().rulerStates;
                        // The size is packed into one long: the high 32 bits give i1 and the low
                        // 32 bits give i2. For example, 1080 by 2400 packs as (1080 << 32) | 2400.
                        int i1 = (int) (packed >> 32);
                        int i2 = (int) (packed & 0xffffffffL);
                        // Every key in PROPERTY_ORDER must have a stored entry in rulerStates; a
                        // missing one makes checkNotNull throw.
                        for (KeyProperty rulerKey : KeyPropertyTables.PROPERTY_ORDER) {
                            Object stored = rulerValues.get(rulerKey);
                            kotlin.jvm.internal.Intrinsics.checkNotNull(stored);
                            InsetsEntry entry = (InsetsEntry) stored;
                            NamedLabel label = (NamedLabel) rulerKey;
                            // Writes the current insets, then the source and target insets only
                            // while the entry is animating, and the maximum insets last.
                            KeyPropertyTables.writePaddings(target, label.labelState, entry.current, i1, i2);
                            if ((Boolean) entry.animating.getValue()) {
                                long startValue = entry.sourceValue;
                                KeyPropertyTables.writePaddings(target, entry.sourceRulers, startValue, i1, i2);
                                long endValue = entry.targetValue;
                                KeyPropertyTables.writePaddings(target, entry.targetRulers, endValue, i1, i2);
                            }
                            long labelValue = entry.maximum;
                            KeyPropertyTables.writePaddings(target, label.maxLabelState, labelValue, i1, i2);
                        }
                        androidx.collection.MutableObjectList items = view.getInsetsListener().rectStates;
                        if (items.isNotEmpty()) {
                            CallbackList callbacks = view.getInsetsListener().rectRulers;
                            Object[] states = items.content;
                            int count = items.getSize();
                            // rectStates and rectRulers are paired by index, so rectRulers needs
                            // at least as many entries as rectStates.
                            for (int k = 0; k < count; k++) {
                                ValueHolder6 holder = (ValueHolder6) states[k];
                                PaddingKeys key = (PaddingKeys) callbacks.get(k);
                                Rect value = (Rect) holder.getValue();
                                target.provide(key.getLeft(), value.left);
                                target.provide(key.getTop(), value.top);
                                target.provide(key.getRight(), value.right);
                                target.provide(key.getBottom(), value.bottom);
                            }
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    int code = ((androidx.compose.ui.text.font.ResourceFont) arg).getResId();
                    // Looks up the font by its resource id in the receiver map; IntObjectMap.get
                    // returns null when the id is absent.
                    return ((androidx.collection.IntObjectMap) receiver).get(code);
                }
            case 4:
                // Loads the font directly from Resources; an unknown id makes getFont throw
                // Resources.NotFoundException.
                return ((Resources) receiver).getFont(((androidx.compose.ui.text.font.ResourceFont) arg).getResId());
            case 5:
                {
                    androidx.compose.runtime.DisposableEffectScope scope = (androidx.compose.runtime.DisposableEffectScope) arg;
                    // The scope argument is not used; a new Wrapper around the receiver is
                    // returned.
                    return new Wrapper((SavedStateRegistryWrapper) receiver, 0);
                }
            case 6:
                {
                    NodeValue value = (NodeValue) arg;
                    ((LayoutNodeHolder) receiver).update(value);
                    return unit;
                }
            case 7:
                // Returns a Boolean that tells whether the argument equals the receiver.
                return kotlin.jvm.internal.Intrinsics.areEqual(arg, receiver);
            case 8:
                {
                    Rect2 rect = (Rect2) arg;
                    CallbackAttachListener listener = (CallbackAttachListener) receiver;
                    // The coroutine is launched only while the listener is attached; otherwise the
                    // rect is dropped.
                    if (listener.isAttached()) {
                        kotlinx.coroutines.BuildersKt.launch(listener.getCoroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RectUpdateBlock(listener, rect, null));
                    }
                    return unit;
                }
            case 9:
                {
                    SpecMarker marker = (SpecMarker) arg;
                    ((CallbackDispatcher2) receiver).invoke(marker);
                    ((DrawCanvas) marker).drawContent();
                    return unit;
                }
            case 10:
                {
                    androidx.compose.animation.core.AnimationVector4D stop = (androidx.compose.animation.core.AnimationVector4D) arg;
                    float red = stop.getV2();
                    float alpha = 0.0F;
                    // Clamps V2 to [0, 1], V3 to [-0.5, 0.5] and V4 to [-0.5, 0.5], then V1
                    // (alpha) to [0, 1]. These are passed as Oklab L, a, b and alpha, and the
                    // result is converted to the receiver colour space. For example, V4 = 0.8
                    // leaves half at 0.5, and V4 = -0.9 sets half to -0.5.
                    if (red < 0.0F) {
                        red = 0.0F;
                    }
                    if (red > 1.0F) {
                        red = 1.0F;
                    }
                    float green = stop.getV3();
                    float rawBlueDefault = -0.5F;
                    if (green < -0.5F) {
                        green = -0.5F;
                    }
                    if (green > 0.5F) {
                        green = 0.5F;
                    }
                    float rawBlue = stop.getV4();
                    if (!(rawBlue < -0.5F)) {
                        rawBlueDefault = rawBlue;
                    }
                    if (!(rawBlueDefault > 0.5F)) {
                        half = rawBlueDefault;
                    }
                    float rawAlpha = stop.getV1();
                    if (!(rawAlpha < 0.0F)) {
                        alpha = rawAlpha;
                    }
                    long color = Color2.convertTo(androidx.compose.ui.graphics.ColorKt.Color(red, green, half, !(alpha > 1.0F) ? alpha : one, androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getOklab()), (androidx.compose.ui.graphics.colorspace.ColorSpace) receiver);
                    return new Color2(color);
                }
            case 11:
                // A null Throwable means normal completion; only a failure cancels the signal.
                if ((Throwable) arg != null) {
                    ((CancellationSignal) receiver).cancel();
                }
                return unit;
            case 12:
                {
                    ListenerContract listener = (ListenerContract) arg;
                    LayerTransform source = (LayerTransform) receiver;
                    // A NaN field means the value is not set. If only one pivot is set, the other
                    // defaults to 0.5; if both are NaN, the origin is left as it is.
                    if (!Float.isNaN(source.pivotX) || !Float.isNaN(source.pivotY)) {
                        long packed = androidx.compose.ui.graphics.TransformOriginKt.TransformOrigin(Float.isNaN(source.pivotX) ? 0.5F : source.pivotX,
                                !Float.isNaN(source.pivotY) ? source.pivotY : half);
                        ((LayerProperties) listener).setTransformOrigin(packed);
                    }
                    if (!Float.isNaN(source.rotationX)) {
                        float value = source.rotationX;
                        ((LayerProperties) listener).setRotationX(value);
                    }
                    if (!Float.isNaN(source.rotationY)) {
                        float value = source.rotationY;
                        ((LayerProperties) listener).setRotationY(value);
                    }
                    if (!Float.isNaN(source.rotationZ)) {
                        float value = source.rotationZ;
                        ((LayerProperties) listener).setRotationZ(value);
                    }
                    if (!Float.isNaN(source.translationX)) {
                        float value = source.translationX;
                        ((LayerProperties) listener).setTranslationX(value);
                    }
                    if (!Float.isNaN(source.translationY)) {
                        float value = source.translationY;
                        ((LayerProperties) listener).setTranslationY(value);
                    }
                    if (!Float.isNaN(source.cameraDistance)) {
                        float value = source.cameraDistance;
                        ((LayerProperties) listener).setCameraDistance(value);
                    }
                    // Scale is set as a pair: an unset axis becomes 1 when the other axis is set.
                    if (!Float.isNaN(source.scaleX) || !Float.isNaN(source.scaleY)) {
                        float value = Float.isNaN(source.scaleX) ? 1.0F : source.scaleX;
                        LayerProperties properties = (LayerProperties) listener;
                        properties.setScaleX(value);
                        properties.setScaleY(!Float.isNaN(source.scaleY) ? source.scaleY : one);
                    }
                    if (!Float.isNaN(source.alpha)) {
                        float value = source.alpha;
                        ((LayerProperties) listener).setAlpha(value);
                    }
                    return unit;
                }
            case 13:
                // Returns true when the argument differs from the container's current state value.
                return !kotlin.jvm.internal.Intrinsics.areEqual(arg, ((StateContainer) receiver).state.getValue());
            case 14:
                {
                    ListenerContract listener = (ListenerContract) arg;
                    // Reads the animated value on every call, so the alpha follows the animation
                    // each time this runs.
                    float floatValue = ((Number) ((AlphaAnimation) receiver).animatedValue.getValue()).floatValue();
                    ((LayerProperties) listener).setAlpha(floatValue);
                    return unit;
                }
            case 15:
                {
                    Throwable e = (Throwable) arg;
                    CollectorState state = (CollectorState) receiver;
                    // A failure is published to results as a Final wrapping the exception before
                    // the connection is closed.
                    if (e != null) {
                        state.results.tryUpdate(new androidx.datastore.core.Final(e));
                    }
                    // The connection is closed only if the lazy value was already created, so
                    // completion never opens a connection just to close it.
                    if (state.lazyResource.isInitialized()) {
                        ((androidx.datastore.core.StorageConnection) state.lazyResource.getValue()).close();
                    }
                    return unit;
                }
            case 16:
                {
                    Map.Entry entry = (Map.Entry) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "entry");
                    Iterable iterable = (Iterable) (Collection) receiver;
                    View value = (View) entry.getValue();
                    WeakHashMap map = ViewRegistry.viewMap;
                    // Returns whether the entry's view has a transition name that appears in the
                    // receiver collection.
                    return kotlin.collections.CollectionsKt.contains(iterable, ViewCompat.getTransitionName(value));
                }
            case 17:
                {
                    IOException e = (IOException) arg;
                    ((ResourceCache) receiver).failed = true;
                    return unit;
                }
            case 18:
                {
                    ChainNode node = (ChainNode) arg;
                    TraverseDescendantsAction decision;
                    // Detached nodes have their subtree skipped, and the traversal continues with
                    // other nodes.
                    if (!node.getNode().isAttached()) {
                        decision = TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
                    } else {
                        ChainNode secondary = node.secondary;
                        if (secondary != null) {
                            TaggedHolder holder = (TaggedHolder) receiver;
                            // The secondary chain is handled by a new dispatcher with the same
                            // holder and id 18. That dispatcher decides for the secondary node
                            // first and descends only if the decision is ContinueTraversal.
                            ActionDispatcher4 action = new ActionDispatcher4(holder, 18);
                            if (action.invoke(secondary) == TraverseDescendantsAction.ContinueTraversal) {
                                ChainNode.traverseDescendants(secondary, action);
                            }
                        }
                        // Both links are cleared after processing, so a later traversal does not
                        // visit the old secondary chain again.
                        node.secondary = null;
                        node.primary = null;
                        decision = TraverseDescendantsAction.ContinueTraversal;
                    }
                    return decision;
                }
            case 19:
                // compareAndSet lets only the first caller across all threads complete the
                // deferred.
                if (StartupFlags.started.compareAndSet(false, true)) {
                    ((kotlinx.coroutines.CompletableDeferred) receiver).complete(unit);
                }
                return unit;
            case 20:
                {
                    DrawScope drawScope = (DrawScope) arg;
                    GraphicsLayer layer = (GraphicsLayer) receiver;
                    PathHolder path = layer.clipPath;
                    // The path clip applies only when clipping is enabled, path clipping is active
                    // and a path exists; otherwise the content is drawn unclipped.
                    if (layer.clipEnabled && layer.pathClipActive && path != null) {
                        DrawContext context = drawScope.getDrawSize();
                        long savedValue = context.getSize();
                        // The canvas is saved before clipping, and the finally block runs even
                        // when drawContent throws.
                        context.getCanvas().save();
                        try {
                            // The draw transform clips the context's own canvas; clip op 1 is intersect.
                            androidx.compose.ui.graphics.AndroidCanvas_androidKt.getNativeCanvas(context.getCanvas()).clipPath(path.path);
                            layer.drawContent(drawScope);
                        } finally {
                            CanvasRestorer.clearAndSetValue(context, savedValue);
                        }
                    } else {
                        layer.drawContent(drawScope);
                    }
                    return unit;
                }
            case 21:
                {
                    DrawScope drawScope = (DrawScope) arg;
                    androidx.compose.ui.graphics.Canvas canvas = drawScope.getDrawSize().getCanvas();
                    TwoArgFunction function = ((DrawCallbackNode) receiver).onDraw;
                    // onDraw may be null, and then nothing is drawn. Otherwise it receives the
                    // canvas and the context's layer.
                    if (function != null) {
                        function.invoke(canvas, (GraphicsLayer) drawScope.getDrawSize().layer);
                    }
                    return unit;
                }
            case 22:
                {
                    PathContentBase content = (PathContentBase) arg;
                    PathCollector target = (PathCollector) receiver;
                    // The content is added before the optional onAdded callback runs, so the
                    // callback sees it already in the collector.
                    target.add(content);
                    Lambda callback = target.onAdded;
                    if (callback != null) {
                        ((Function1) callback).invoke(content);
                    }
                    return unit;
                }
            case 23:
                {
                    TraverseDescendantsAction decision;
                    // The first matching node clears the holder's flag and stops the whole
                    // traversal.
                    if (((StatusNode) arg).matches) {
                        ((FlagHolder) receiver).flag = false;
                        decision = TraverseDescendantsAction.CancelTraversal;
                    } else {
                        decision = TraverseDescendantsAction.ContinueTraversal;
                    }
                    return decision;
                }
            case 24:
                {
                    JobEntry job = (JobEntry) arg;
                    PendingTask pending = job.pending;
                    // A pending task is cancelled and its reference cleared before the job is
                    // removed from the tracker.
                    if (pending != null) {
                        job.cancel(pending);
                        job.pending = null;
                    }
                    JobTracker holder = (JobTracker) receiver;
                    IndexMap items = holder.entries;
                    Object[] entries = items.content;
                    int count = items.size;
                    // A linear search by equality; index ends at -1 when the job is absent, and
                    // then nothing is removed.
                    while (true) {
                        if (index >= count) {
                            index = -1;
                            break;
                        }
                        if (kotlin.jvm.internal.Intrinsics.areEqual((TrackedItem) entries[index], job)) {
                            break;
                        }
                        index++;
                    }
                    IndexMap map = holder.entries;
                    if (index >= 0) {
                        map.removeAt(index);
                    }
                    // onEmpty runs whenever the tracker is empty after this step, including when
                    // the job was not found and the tracker was already empty.
                    if (map.size == 0) {
                        holder.onEmpty.invoke();
                    }
                    return unit;
                }
            case 25:
                {
                    File file = (File) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "it");
                    // A coordinator of the store's file; within one process (the JVM store has no
                    // multi-process one) the single-process coordinator guards it.
                    return androidx.datastore.core.InterProcessCoordinator_jvmKt.createSingleProcessCoordinator(file);
                }
            case 26:
                {
                    ObservableContract contract = (ObservableContract) arg;
                    ((IndexMap) receiver).add(contract);
                    // Always returns TRUE after adding the contract to the receiver.
                    return Boolean.TRUE;
                }
            case 27:
                // An element that is the collection itself prints as "(this)", which keeps
                // toString from recursing into itself. Branches 28 and the default do the same.
                return arg != (androidx.collection.ObjectList) receiver ? String.valueOf(arg) : thisLabel;
            case 28:
                return arg != receiver ? String.valueOf(arg) : thisLabel;
            default:
                return arg != (androidx.collection.ScatterSet) receiver ? String.valueOf(arg) : thisLabel;
        }
    }
}
