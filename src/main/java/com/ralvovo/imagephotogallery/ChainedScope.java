/*
 * A StateScope layered over an optional parent, with SnapshotKt.globalSnapshot standing in when
 * the parent is null. Reads such as policy, activity, delay, priority, stats and metrics, and
 * attach or detach, all go to parentOrDefault. Setting policy or delay, pausing, resuming and
 * adding listeners are refused. withContext and derive merge the caller's function with this
 * scope's start context, then either pass the result to the parent or keep it in a separate layer,
 * depending on sharesContext.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

public final class ChainedScope extends StateScope {
    public final long creationTime;
    /**
     * When true, markCancelled also cancels the parent.
     */
    public final boolean cancelsParent;
    public final StateScope parent;
    /**
     * Decides whether withContext and derive hand merged contexts straight to the parent or wrap
     * the parent's result in a new layer.
     */
    public final boolean sharesContext;
    public Function1 startContext;
    public Function1 endContext;

    /**
     * Java evaluates arguments left to right, so each merge gets the caller's original function
     * first; only then is the parameter overwritten with the parent's context inside the ternary.
     */
    public ChainedScope(StateScope parent, Function1 callingContext, Function1 readObserver, boolean sharesRead, boolean readOnly) {
        // Without a parent, or when the parent has none, the global scope's contexts are merged in
        super(0L, SnapshotIdSet.EMPTY,
                SnapshotKt.mergeStartContext(sharesRead, callingContext, (parent == null || (callingContext = parent.getInitialContext()) == null) ? SnapshotKt.globalSnapshot.initialStartContext : callingContext),
                SnapshotKt.mergeEndContext(readObserver, (parent == null || (readObserver = parent.getEndContext()) == null) ? SnapshotKt.globalSnapshot.initialEndContext : readObserver));
        this.parent = parent;
        this.sharesContext = sharesRead;
        this.cancelsParent = readOnly;
        // Both contexts start as the merged values the super constructor stored and are non-final,
        // so they can be replaced later.
        this.startContext = initialStartContext;
        this.endContext = initialEndContext;
        this.creationTime = ComposerUtils.now();
    }

    @Override
    public final Function1 getEndContext() {
        return this.endContext;
    }

    /**
     * Cancellation climbs one level only when cancelsParent is set; it climbs further only if the
     * parent also propagates.
     */
    @Override
    public final void markCancelled() {
        this.cancelled = true;
        if (this.cancelsParent) {
            StateScope parentValue = this.parent;
            if (parentValue != null) {
                parentValue.markCancelled();
            }
        }
    }

    @Override
    public final SnapshotIdSet getPolicy() {
        return parentOrDefault().getPolicy();
    }

    @Override
    public final boolean isActive() {
        return parentOrDefault().isActive();
    }

    @Override
    public final Function1 getStartContext() {
        return this.startContext;
    }

    @Override
    public final long getDelay() {
        return parentOrDefault().getDelay();
    }

    @Override
    public final int getPriority() {
        return parentOrDefault().getPriority();
    }

    @Override
    public final void rejectPause() {
        // The method never returns normally: if throwUnsupported returns, throw null raises a
        // NullPointerException.
        BlendModeMapperKt.throwUnsupported();
        throw null;
    }

    @Override
    public final void rejectResume() {
        BlendModeMapperKt.throwUnsupported();
        throw null;
    }

    @Override
    public final void attach(AttachTarget modifier) {
        parentOrDefault().attach(modifier);
    }

    @Override
    public final void detach() {
        parentOrDefault().detach();
    }

    @Override
    public final void setPolicy(SnapshotIdSet policy) {
        // Like the pause and resume methods, setting policy or delay always ends in an exception.
        BlendModeMapperKt.throwUnsupported();
        throw null;
    }

    @Override
    public final void setDelay(long delay) {
        BlendModeMapperKt.throwUnsupported();
        throw null;
    }

    @Override
    public final WeakIdentityMap getStats() {
        return parentOrDefault().getStats();
    }

    /**
     * Without sharing, the parent adds no context of its own (null), and the merged function is
     * applied by wrapWithContext on top of the parent's result.
     */
    @Override
    public final StateSnapshot withContext(Function1 callingContext) {
        Function1 merged = SnapshotKt.mergeStartContext(true, callingContext, this.startContext);
        return !this.sharesContext ? SnapshotKt.wrapWithContext(parentOrDefault().withContext(null), merged, true) : parentOrDefault().withContext(merged);
    }

    @Override
    public final void setPriority(int priority) {
        parentOrDefault().setPriority(priority);
    }

    @Override
    public final LazyItemProvider getMetrics() {
        return parentOrDefault().getMetrics();
    }

    @Override
    public final Function1 getInitialContext() {
        return this.startContext;
    }

    /**
     * Without sharing, the result is a new ChainedScope over the parent's derived scope with
     * sharesContext false and cancelsParent true, so cancelling it also cancels that derived
     * scope.
     */
    @Override
    public final StateScope derive(Function1 callingContext, Function1 readObserver) {
        Function1 merged = SnapshotKt.mergeStartContext(true, callingContext, this.startContext);
        Function1 mergedWrite = SnapshotKt.mergeEndContext(readObserver, this.endContext);
        return !this.sharesContext ? new ChainedScope(parentOrDefault().derive(null, mergedWrite), merged, mergedWrite, false, true) : parentOrDefault().derive(merged, mergedWrite);
    }

    @Override
    public final void addListener(WeakIdentityMap listener) {
        BlendModeMapperKt.throwUnsupported();
        throw null;
    }

    /**
     * Null parent falls back to the global snapshot, so delegated calls never dereference null.
     */
    public final StateScope parentOrDefault() {
        StateScope value = this.parent;
        return value == null ? SnapshotKt.globalSnapshot : value;
    }
}
