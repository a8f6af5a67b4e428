/*
 * Drives a drag that extends or places a text selection held in SelectionViewModel. onData starts
 * the drag, marking the end side as active and either extending the selection at the start point
 * or placing a collapsed cursor there, and records the start point with a zero accumulated offset.
 * onAdvance adds each delta to that offset and updates the selection at the start plus the sum.
 * onStop and onCancel both run endSelection, which clears the drag state, picks cursor or
 * selection handles and sets three controller flags.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.foundation.text.HandleState;

import androidx.compose.ui.text.input.OffsetMapping;

public final class SelectionDragHandler implements ProgressCallback {
    /**
     * Latest packed range from updateSelection; endSelection prefers it over the current selection
     * when deciding if the result is collapsed.
     */
    public TextRange2 anchor;
    public final SelectionViewModel editor;
    /**
     * When this is still true at the end, endSelection releases the anchor range; any selection
     * update that differs from anchorRange sets it false.
     */
    public boolean shouldUpdate = true;
    /**
     * Passed to updateSelection on the anchored path and reset to NONE in endSelection.
     */
    public Callback3 adjustment = DefaultScope.NONE;

    public SelectionDragHandler(SelectionViewModel selectionViewModel) {
        this.editor = selectionViewModel;
    }

    @Override
    public final void onData(long j, Callback3 callback3) {
        SelectionViewModel selectionViewModel = this.editor;
        // A drag starts only while selecting and with no side set, so a repeated onData during a
        // drag does nothing until endSelection clears sideState.
        if (selectionViewModel.isSelecting() && ((SelectionSide) selectionViewModel.sideState.getValue()) == null) {
            selectionViewModel.sideState.setValue(SelectionSide.SelectionEnd);
            selectionViewModel.lastIndex = -1;
            this.shouldUpdate = true;
            this.adjustment = callback3;
            selectionViewModel.refreshHandles();
            PlayerController playerController = selectionViewModel.controller;
            TimeMapper size = playerController != null ? playerController.getSize() : null;
            if (size != null && size.contains(j)) {
                // With empty text this returns before startTime is recorded, yet sideState stays
                // set, so later onData calls are ignored until the drag ends.
                if (selectionViewModel.currentSelection().layout.text.length() == 0) {
                    return;
                }
                selectionViewModel.setDragging(false);
                // Updating from a ZERO range at j makes a new selection; its result goes into both
                // anchorRange and anchor, which sends onAdvance down the anchored path.
                long jUpdateSelection = SelectionViewModel.updateSelection(selectionViewModel, Element2.copy(selectionViewModel.currentSelection(), null, TextRange2.ZERO, 5), j, true, false, this.adjustment, true);
                selectionViewModel.anchorRange = new TextRange2(jUpdateSelection);
                this.anchor = new TextRange2(jUpdateSelection);
            } else {
                PlayerController playerController2 = selectionViewModel.controller;
                TimeMapper size2 = playerController2 != null ? playerController2.getSize() : null;
                if (size2 != null) {
                    // Outside the contained area the point becomes a collapsed cursor: if position
                    // 7 maps to original offset 5, the range is 5..5.
                    int position = size2.toPosition(j, true);
                    OffsetMapping positionMapper = selectionViewModel.mapper;
                    int iToOffset = positionMapper.transformedToOriginal(position);
                    Element2 elementCreateSelection = SelectionViewModel.createSelection(selectionViewModel.currentSelection().layout, GalleryMediaUtils.packRange(iToOffset, iToOffset));
                    selectionViewModel.setDragging(false);
                    Haptics haptics = selectionViewModel.haptics;
                    if (haptics != null) {
                        haptics.perform(9);
                    }
                    selectionViewModel.selectionListener.invoke(elementCreateSelection);
                    selectionViewModel.lastSelection = new TextRange2(elementCreateSelection.selection);
                }
                // A cursor placement has no anchor to release, so endSelection will skip
                // releaseAnchor.
                this.shouldUpdate = false;
            }
            selectionViewModel.setMode(HandleState.None);
            selectionViewModel.startTime = j;
            selectionViewModel.timeState.setValue(new TimeValue(j));
            // onAdvance computes the current point as startTime plus this running sum.
            selectionViewModel.accumulated = 0L;
        }
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onAdvance(long j) {
        Callback3 callback3;
        int position;
        SelectionViewModel selectionViewModel = this.editor;
        if (selectionViewModel.isSelecting() && selectionViewModel.currentSelection().layout.text.length() != 0) {
            selectionViewModel.accumulated = TimeValue.add(selectionViewModel.accumulated, j);
            PlayerController playerController = selectionViewModel.controller;
            TimeMapper size = playerController != null ? playerController.getSize() : null;
            if (size != null) {
                long jAdd = TimeValue.add(selectionViewModel.startTime, selectionViewModel.accumulated);
                selectionViewModel.timeState.setValue(new TimeValue(jAdd));
                // The anchored path runs when an anchor exists or the current point lies inside
                // the contained area.
                if (selectionViewModel.anchorRange != null || size.contains(selectionViewModel.currentTime().value)) {
                    TextRange2 textRange2 = selectionViewModel.anchorRange;
                    if (textRange2 != null) {
                        // Takes the upper 32 bits of the packed anchor range as the start
                        // position.
                        position = (int) (textRange2.packed >> 32);
                    } else {
                        position = size.toPosition(selectionViewModel.startTime, false);
                    }
                    TimeValue timeValueCurrentTime = selectionViewModel.currentTime();
                    int position2 = size.toPosition(timeValueCurrentTime.value, false);
                    // With no anchor and no movement, for example both start and current at
                    // position 12, this returns early and leaves the busy state unchanged.
                    if (selectionViewModel.anchorRange == null && position == position2) {
                        return;
                    }
                    long jUpdateSelection = SelectionViewModel.updateSelection(selectionViewModel, selectionViewModel.currentSelection(), selectionViewModel.currentTime().value, false, false, this.adjustment, true);
                    this.anchor = new TextRange2(jUpdateSelection);
                    if (!TextRange2.equalsPacked(jUpdateSelection, selectionViewModel.anchorRange)) {
                        this.shouldUpdate = false;
                    }
                } else {
                    OffsetMapping positionMapper2 = selectionViewModel.mapper;
                    // NONE is used when the start and current points map to the same original
                    // offset, and FALLBACK otherwise.
                    if (selectionViewModel.mapper.transformedToOriginal(size.toPosition(selectionViewModel.startTime, true)) == positionMapper2.transformedToOriginal(size.toPosition(selectionViewModel.currentTime().value, true))) {
                        callback3 = DefaultScope.NONE;
                    } else {
                        callback3 = DefaultScope.FALLBACK;
                    }
                    Element2 elementCurrentSelection = selectionViewModel.currentSelection();
                    TimeValue timeValueCurrentTime2 = selectionViewModel.currentTime();
                    long jUpdateSelection2 = SelectionViewModel.updateSelection(selectionViewModel, elementCurrentSelection, timeValueCurrentTime2.value, false, false, callback3, true);
                    this.anchor = new TextRange2(jUpdateSelection2);
                    if (!TextRange2.equalsPacked(jUpdateSelection2, selectionViewModel.anchorRange)) {
                        this.shouldUpdate = false;
                    }
                }
            }
            // Busy is cleared on each handled advance; endSelection sets it back to true.
            selectionViewModel.setBusy(false);
        }
    }

    public final void endSelection() {
        SelectionViewModel selectionViewModel = this.editor;
        selectionViewModel.sideState.setValue(null);
        selectionViewModel.timeState.setValue(null);
        this.adjustment = DefaultScope.NONE;
        selectionViewModel.setBusy(true);
        TextRange2 textRange2 = this.anchor;
        // Falls back to the current selection when no drag update produced an anchor.
        long j = textRange2 != null ? textRange2.packed : selectionViewModel.currentSelection().selection;
        boolean zIsCollapsed = TextRange2.isCollapsed(j);
        selectionViewModel.setMode(zIsCollapsed ? HandleState.Cursor : HandleState.Selection);
        if (selectionViewModel.controller != null) {
            PlayerController playerController4 = selectionViewModel.controller;
            // zooming is true only for a non-collapsed result where canExtend with true holds;
            // locked uses false instead, and animating needs a collapsed result.
            Boolean boolValueOf = !zIsCollapsed && RectUtils.canExtend(selectionViewModel, true);
            playerController4.zooming.setValue(boolValueOf);
        }
        if (selectionViewModel.controller != null) {
            PlayerController playerController5 = selectionViewModel.controller;
            Boolean boolValueOf2 = !zIsCollapsed && RectUtils.canExtend(selectionViewModel, false);
            playerController5.locked.setValue(boolValueOf2);
        }
        if (selectionViewModel.controller != null) {
            PlayerController playerController6 = selectionViewModel.controller;
            Boolean boolValueOf3 = zIsCollapsed && RectUtils.canExtend(selectionViewModel, true);
            playerController6.animating.setValue(boolValueOf3);
        }
        // Runs before anchorRange is cleared, because releaseAnchor is given that range.
        if (this.shouldUpdate) {
            SelectionViewModel.releaseAnchor(selectionViewModel, selectionViewModel.anchorRange);
        }
        selectionViewModel.anchorRange = null;
        this.anchor = null;
    }

    @Override
    public final void onCancel() {
        // Cancel and stop end the drag the same way.
        endSelection();
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
        endSelection();
    }
}
