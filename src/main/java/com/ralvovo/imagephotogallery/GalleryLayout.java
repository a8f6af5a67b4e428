package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.Remeasurement;
import java.util.Arrays;
import kotlin.Unit;

/**
 * Plain stand-in of a Compose lazy-list scroll state so the code compiles: the first visible item
 * and its scroll offset, saved and restored as a list of two ints.
 */
public class GalleryLayout {
    /** MultiTaskLambda(22) restores a saved list. */
    public static final Saver<GalleryLayout, Object> saver = ListSaverKt.listSaver(
            (androidx.compose.runtime.saveable.SaverScope scope, GalleryLayout state) -> Arrays.asList(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset),
            (kotlin.jvm.functions.Function1) new MultiTaskLambda(22));

    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;
    /** Scroll amount not yet applied to the layout; kept within half a pixel between drags. */
    public float pendingScroll;
    public boolean hasLookahead;
    public ListMeasureResult approachResult;
    public final MutableState<Object> resultState = SnapshotStateKt.mutableStateOf(new ListMeasureResult(0, 0, false), SnapshotStateKt.neverEqualPolicy());
    public final MutableState<Object> placementTrigger = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
    public Remeasurement remeasurement;
    /** What the last layout pass placed; empty until one runs. */
    public ListConfig layoutInfo = new ListConfig();
    public final LazyListSupport.BeyondBoundsInfo beyondBoundsInfo = new LazyListSupport.BeyondBoundsInfo();
    /** Keeps the Remeasurement the layout hands over. */
    public final androidx.compose.ui.layout.RemeasurementModifier remeasurementModifier = remeasurement -> this.remeasurement = remeasurement;
    public final androidx.compose.ui.Modifier awaitLayoutModifier = androidx.compose.ui.Modifier.Companion;
    public final LazyListSupport.ItemAnimator itemAnimator = new LazyListSupport.ItemAnimator();
    public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
    public final LazyListSupport.PrefetchState prefetchState = new LazyListSupport.PrefetchState();
    /** The item range whose keys are looked up by key; empty until items are measured. */
    public final MutableState<Object> nearestRange = SnapshotStateKt.mutableStateOf(kotlin.ranges.IntRange.Companion.getEMPTY(), SnapshotStateKt.structuralEqualityPolicy());

    public GalleryLayout(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }

    public boolean canScrollForward() {
        return currentResult().canScrollForward;
    }

    public boolean canScrollBackward() {
        return firstVisibleItemIndex != 0 || firstVisibleItemScrollOffset != 0;
    }

    public ListConfig getLayoutInfo() {
        return layoutInfo;
    }

    public ListMeasureResult currentResult() {
        return (ListMeasureResult) resultState.getValue();
    }

    /** Takes a new measure result; a lookahead pass leaves the first visible item unchanged. */
    public void applyResult(ListMeasureResult result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
        if (!isLookingAhead) {
            firstVisibleItemIndex = result.firstVisibleItemIndex;
            firstVisibleItemScrollOffset = result.firstVisibleItemScrollOffset;
        }
        resultState.setValue(result);
    }

    /** Prefetching on scroll is not part of this stand-in. */
    public void notifyScrolled(float delta, ListMeasureResult result) {
    }
}
