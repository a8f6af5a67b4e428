package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.Remeasurement;
import java.util.Arrays;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * Plain stand-in of a Compose lazy-grid scroll state so the code compiles: the first visible item
 * and its scroll offset, saved and restored as a list of two ints.
 */
public class ResizeOwner {
    /** MultiTaskLambda(25) restores a saved list. */
    public static final Saver<ResizeOwner, Object> saver = ListSaverKt.listSaver(
            (androidx.compose.runtime.saveable.SaverScope scope, ResizeOwner state) -> Arrays.asList(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset),
            (kotlin.jvm.functions.Function1) new MultiTaskLambda(25));

    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;
    /** Scroll amount not yet applied to the layout; kept within half a pixel between drags. */
    public float pendingScroll;
    public boolean dragStarted;
    public boolean hasLookahead;
    public GridMeasureResult approachResult;
    public final MutableState<Object> resultState = SnapshotStateKt.mutableStateOf(new GridMeasureResult(0, 0, false), SnapshotStateKt.neverEqualPolicy());
    public final MutableState<Object> placementTrigger = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
    public Remeasurement remeasurement;
    public final androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList pinnedItems = new androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList();
    private final MutableIntState indexState;

    public ResizeOwner(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
        this.indexState = SnapshotIntStateKt.mutableIntStateOf(firstVisibleItemIndex);
    }

    public boolean canScrollForward() {
        return currentResult().canScrollForward;
    }

    public boolean canScrollBackward() {
        return firstVisibleItemIndex != 0 || firstVisibleItemScrollOffset != 0;
    }

    public GridMeasureResult currentResult() {
        return (GridMeasureResult) resultState.getValue();
    }

    /** Takes a new measure result; a lookahead pass leaves the first visible item unchanged. */
    public void applyResult(GridMeasureResult result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
        if (!isLookingAhead) {
            firstVisibleItemIndex = result.firstVisibleItemIndex;
            firstVisibleItemScrollOffset = result.firstVisibleItemScrollOffset;
            indexState.setIntValue(result.firstVisibleItemIndex);
        }
        resultState.setValue(result);
    }

    /** Prefetching on scroll is not part of this stand-in. */
    public void notifyScrolled(float delta, GridMeasureResult result) {
    }

    /** The first visible item index as state. */
    public MutableIntState currentState() {
        return indexState;
    }
}
