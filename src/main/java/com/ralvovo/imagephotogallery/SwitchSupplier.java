/*
 * Wraps twelve unrelated zero-argument actions in one Function0. The branch is chosen by
 * switchIndex, and its inputs come from the untyped slots target, source and extra, whose types
 * depend on the branch. Several branches only forward the slots to static helpers. The others
 * decrement a tagged atomic counter, translate a found rect by a computed offset, resume queued
 * requests whose bounds fit, build a CallbackSet or LazyItemsAdapter, assemble a FrameTrace, or
 * open a URL link. Each slot is cast when used, so a mismatched slot fails with ClassCastException
 * only at invocation.
 */
package com.ralvovo.imagephotogallery;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import androidx.compose.runtime.Composer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.DropUnlessLifecycleKt;
import androidx.room.BaseRoomConnectionManager;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;
import okhttp3.internal.connection.ConnectPlan;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SwitchSupplier implements Function0 {
    public final int switchIndex;
    public final Object target;
    public final Object source;
    public final Object extra;

    /**
     * Always selects branch 4; the UtilityHolder argument is accepted but not stored.
     */
    public SwitchSupplier(Composer composer, DelegatingProcessor delegatingProcessor, GroupReader groupReader, UtilityHolder utilityHolder) {
        switchIndex = 4;
        this.target = composer;
        this.source = delegatingProcessor;
        this.extra = groupReader;
    }

    /**
     * Any index outside 0 to 10 falls through to the link-opening default branch.
     */
    public SwitchSupplier(Object o, Object o2, Object o3, int i) {
        switchIndex = i;
        this.target = o;
        this.source = o2;
        this.extra = o3;
    }

    @Override
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0:
                ((ResultCallback2) this.target).onSuccess();
                AtomicInteger atomicInteger = (PackedCounter) ((ViewBinding) this.source).counter;
                // For example, with tag 2, a state of 0x10000005 carries 2 in bits 27 to 30 and
                // becomes 0x10000004. A state whose field differs is written back unchanged.
                int tag = ((IntHolder2) this.extra).value;
                int current;
                // Decrement only when the 4-bit field starting at bit 27 equals the tag.
                do {
                    current = atomicInteger.get();
                } while (!atomicInteger.compareAndSet(current, ((current >>> 27) & 0xf) == tag ? current - 1 : current));
                return Unit.INSTANCE;
            case 1:
                // Branches 1, 3, 5 and 7 only forward the three slots, cast to the helper's
                // parameter types, and return the helper's result.
                return BaseRoomConnectionManager.DriverWrapper.OooO00o((BaseRoomConnectionManager) this.target, (BaseRoomConnectionManager.DriverWrapper) this.source, (String) this.extra);
            case 2:
                final NodeLink nodeLink = (NodeLink) this.source;
                ViewRequesterNode requesterNode = (ViewRequesterNode) this.target;
                Rect2 rect = ViewRequesterNode.findRect(requesterNode, nodeLink, (DispatchLambda2) this.extra);
                // When no rect is found there is nothing to translate, so the supplier returns
                // null.
                if (rect == null) {
                    return null;
                }
                DragAnimationController requesterController = requesterNode.controller;
                // A viewport size equal to the packed zero means the parents have not been placed
                // yet. This is reported as illegal state before the offset is computed.
                if (PackedSizes.areEqual(requesterController.viewportSize, 0L)) {
                    InlineChecks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                }
                // XOR with the sign bits negates both packed float components of the offset
                return rect.translate(requesterController.computeOffset(rect, requesterController.viewportSize, 0L) ^ 0x8000000080000000L);
            case 3:
                return CertificatePinner.OooO00o((CertificatePinner) this.target, (List) this.source, (String) this.extra);
            case 4:
                DelegatingProcessor delegatingProcessor = (DelegatingProcessor) this.source;
                GroupReader groupReader = (GroupReader) this.extra;
                Composer composerImpl = (Composer) this.target;
                ChangeRecorder recorder = composerImpl.recorder;
                // Each swapped field is saved first and restored in a finally block, innermost
                // first. So the processor, reader, node counts, pending updates and root-start
                // flag all return to their outer values however the body exits.
                DelegatingProcessor previousProcessor = recorder.processor;
                try {
                    recorder.processor = delegatingProcessor;
                    GroupReader savedReader = composerImpl.reader;
                    int[] savedCounts = composerImpl.nodeCounts;
                    UpdateMap savedUpdates = composerImpl.pendingUpdates;
                    try {
                        // Node counts and pending updates are nulled so the body starts without
                        // the outer composer's values.
                        composerImpl.nodeCounts = null;
                        composerImpl.pendingUpdates = null;
                        composerImpl.reader = groupReader;
                        boolean savedRootStart = recorder.rootStartEnabled;
                        try {
                            recorder.rootStartEnabled = false;
                            throw null;
                        } finally {
                            recorder.rootStartEnabled = savedRootStart;
                        }
                    } finally {
                        composerImpl.reader = savedReader;
                        composerImpl.nodeCounts = savedCounts;
                        composerImpl.pendingUpdates = savedUpdates;
                    }
                } finally {
                    recorder.processor = previousProcessor;
                }
            case 5:
                return ConnectPlan.OooO00o((CertificatePinner) this.target, (Handshake) this.source, (Address) this.extra);
            case 6:
                DragAnimationController controller = (DragAnimationController) this.target;
                TaggedHolder taggedHolder = controller.candidates;
                // Walks the request vector from its last element, resuming each request whose
                // bounds are null or within threshold. It stops at the first request still outside
                // the threshold, or when the vector is empty.
                while (true) {
                    IndexMap requests = (IndexMap) taggedHolder.value;
                    int size = requests.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    size--;
                    Rect2 bounds = (Rect2) ((RequestInfo) requests.content[size]).boundsProvider.invoke();
                    if (bounds != null && !DragAnimationController.isWithinThreshold(controller, bounds, 0L, 0L, 3)) {
                        break;
                    }
                    IndexMap pending = (IndexMap) taggedHolder.value;
                    ((RequestInfo) pending.removeAt(pending.size - 1)).continuation.resumeWith(Unit.INSTANCE);
                }
                // The fallback flag is cleared once the target provider yields bounds within
                // threshold; null bounds leave it set.
                if (controller.useFallbackTarget) {
                    Rect2 fallback = (Rect2) controller.targetProvider.invoke();
                    if (fallback != null && DragAnimationController.isWithinThreshold(controller, fallback, 0L, 0L, 3)) {
                        controller.useFallbackTarget = false;
                    }
                }
                ((DeferredHolder) this.source).offset = DragAnimationController.findAnimationOffset(controller, (OffsetClamper) this.extra, 0L);
                return Unit.INSTANCE;
            case 7:
                return DropUnlessLifecycleKt.OooO00o((LifecycleOwner) this.target, (Lifecycle.State) this.source, (Function0) this.extra);
            case 8:
                // Each invocation reads both providers and calls the count function again, so
                // every call builds a fresh CallbackSet.
                return new CallbackSet((QuadFunction) ((Provider2) this.target).getValue(), (Function1) ((Provider2) this.source).getValue(), ((Number) ((Function0) this.extra).invoke()).intValue());
            case 9:
                BuilderScope builderScope = (BuilderScope) ((LazyValue) this.target).getValue();
                ResizeOwner owner = (ResizeOwner) this.source;
                // The key index map uses the measureState value current at invocation, paired with
                // the same builder scope that is passed to the adapter.
                return new LazyItemsAdapter(owner, builderScope, (DualSlotHolder) this.extra, new NearestRangeKeyIndexMap((MeasureInput) owner.config.measureState.getValue(), builderScope));
            case 10:
                GroupWriter writer = (GroupWriter) this.source;
                LocationHolder location = (LocationHolder) this.target;
                // A non-null location first moves the writer to its anchor. For example, anchor
                // index 12 with currentGroup 5 advances by 7.
                if (location != null) {
                    writer.advanceBy(writer.anchorIndex(location) - writer.currentGroup);
                }
                int currentGroup = writer.currentGroup;
                List list = ComposableFunctions.collectFrames(writer, null, currentGroup, null);
                ComposeStackTraceFrame frame = (ComposeStackTraceFrame) ListUtils.firstOrNull(list);
                Integer groupOffset = frame != null ? frame.groupOffset : null;
                // With no first frame, groupOffset is null and the trace frames are used
                // unchanged.
                List traceFrames = ((TraceSource) this.extra).framesFor(groupOffset);
                // The last trace frame is replaced by one that keeps its groupKey but carries the
                // first collected frame's groupOffset. The collected writer frames then follow the
                // trace frames.
                if (groupOffset != null && !traceFrames.isEmpty()) {
                    ComposeStackTraceFrame lastFrame = (ComposeStackTraceFrame) ListUtils.last(traceFrames);
                    traceFrames = ListUtils.concat(ListUtils.dropLast(traceFrames), ArrayUtils.listOf(new ComposeStackTraceFrame(lastFrame.groupKey, null, groupOffset)));
                }
                return new FrameTrace(ListUtils.concat(traceFrames, list));
            default:
                UriOpener uriOpener = (UriOpener) this.extra;
                LinkAction link = (LinkAction) ((ItemSerializer) this.source).item;
                LinkScope linkScope = (LinkScope) this.target;
                linkScope.getClass();
                // Only URL links act. A missing activity becomes an IllegalArgumentException
                // naming the url, which the outer catch swallows, so the branch still returns
                // Unit.
                if (link instanceof UrlLinkAction) {
                    try {
                        String url = ((UrlLinkAction) link).url;
                        uriOpener.getClass();
                        try {
                            uriOpener.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            throw new IllegalArgumentException(WindowUtils.joinWithChar('.', "Can't open ", url), e);
                        }
                    } catch (IllegalArgumentException ignored) {
                        // a link that cannot be opened is ignored
                    }
                } else if (link instanceof ClickLinkAction) {
                    ((ClickLinkAction) link).getClass();
                }
                return Unit.INSTANCE;
        }
    }
}
