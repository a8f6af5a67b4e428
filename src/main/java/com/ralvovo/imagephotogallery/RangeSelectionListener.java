/*
 * Drives one selection handle through a drag on a SelectionViewModel; isStart chooses the start
 * handle or the end handle. onStart records where the handle began, in mapped coordinates, and
 * resets the accumulated distance. Each onAdvance adds its amount to that distance, sets the
 * current drag position to begin plus distance, and updates the selection from it. onStop and
 * onFinish clear the dragging handle and the drag position and refresh the handles.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;

public final class RangeSelectionListener implements ProgressCallback {
    public final SelectionViewModel viewModel;
    public final boolean isStart;

    public RangeSelectionListener(SelectionViewModel viewModel, boolean isStart) {
        this.viewModel = viewModel;
        this.isStart = isStart;
    }


    @Override
    public void onAdvance(long amount) {
        // Positions are packed longs combined with EventData.plus, so the new position is always
        // begin plus the whole distance so far, not the previous position plus this step.
        viewModel.dragTotalDistance = EventData.plus(viewModel.dragTotalDistance, amount);
        long adjustedTimestamp = EventData.plus(viewModel.dragBeginPosition, viewModel.dragTotalDistance);
        EventData newRange = new EventData(adjustedTimestamp);
        viewModel.currentDragPosition.setValue(newRange);

        SelectionChange currentSelection = viewModel.getSelectionChange();
        EventData currentRange = viewModel.getDragPosition();
        Intrinsics.checkNotNull(currentRange);
        SelectionViewModel.updateSelection(viewModel, currentSelection, currentRange.packedValue,
                false,
                isStart,
                Base64Encoder.defaultDispatcher, true);

        // updateHandles gets false while the drag is running and true once it ends in onStop or
        // onFinish.
        viewModel.updateHandles(false);
    }

    @Override
    public void onStart() {

        // Set the drag state to SelectionStart or SelectionEnd
        Position position = isStart ? Position.SelectionStart : Position.SelectionEnd;

        viewModel.draggingHandle.setValue(position);

        // Get the position of the start or end handle
        long quantizedTimestamp = DrawDefaults.toOffset(viewModel.getHandlePosition(isStart));
        GestureState3 gestureController = viewModel.gestureState;

        // Without gestureState or its size mapper, only draggingHandle is set, and the begin
        // position and distance keep their earlier values.
        if (gestureController != null) {
            TextLayout mapper = gestureController.getSize();
            if (mapper != null) {
                long epochTime = mapper.map(quantizedTimestamp);
                viewModel.dragBeginPosition = epochTime;
                viewModel.currentDragPosition.setValue(new EventData(epochTime));
                viewModel.dragTotalDistance = 0L;
                viewModel.previousIndex = -1;

                if (viewModel.gestureState != null) {
                    viewModel.gestureState.isInteracting.setValue(true);
                }

                viewModel.updateHandles(false);
            }
        }
    }

    @Override
    public void onStop() {
        viewModel.draggingHandle.setValue(null);
        viewModel.currentDragPosition.setValue(null);
        viewModel.updateHandles(true);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onFinish() {
        viewModel.draggingHandle.setValue(null);
        viewModel.currentDragPosition.setValue(null);
        viewModel.updateHandles(true);

    }

    @Override
    public void onData(long position, Callback3 dispatcher) {

    }
}
