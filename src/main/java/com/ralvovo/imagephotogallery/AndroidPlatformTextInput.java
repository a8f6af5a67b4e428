/*
 * Connects a text field to platform text input through two optional targets. One is a modifier
 * node: its coroutine scope runs input sessions and its composition locals supply the keyboard
 * controller. The other is a legacy text input service, which receives focus rectangles, layout
 * results and state changes. Each method does nothing when the target it needs is null.
 * launchInputSession starts a session as a job, and stopInput cancels it and also empties the
 * replay cache of a shared flow that obtainSharedFlow creates on demand; detachModifierNode
 * expects the node that is currently attached.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;

import java.lang.ref.WeakReference;

public final class AndroidPlatformTextInput implements Dispatcher2 {
    /**
     * Job of the running input session, or null when none was launched or after stopInput.
     */
    public JobHandle job;
    public ScopeOwner sharedFlow;
    /**
     * Cleared by detachModifierNode, after which sessions and keyboard calls do nothing.
     */
    public TextInputModifierNode modifierNode;
    /**
     * Receives focus rect, layout and state updates; those methods return at once while it is
     * null.
     */
    public LegacyTextInputService textInputService;

    /**
     * Creates the flow only while TextInputFlags.isEnabled is true and caches it. Later calls
     * return the cached flow even if the flag has since turned off, and null is returned when no
     * flow exists and the flag is off.
     */
    public final SharedFlowSink obtainSharedFlow() {
        ScopeOwner existingFlow = this.sharedFlow;
        if (existingFlow != null) {
            return existingFlow;
        }
        if (!TextInputFlags.isEnabled) {
            return null;
        }
        ScopeOwner createdFlow = ProxyFactory.mutableSharedFlow(1, 0, Options3.DROP_LATEST);
        this.sharedFlow = createdFlow;
        return createdFlow;
    }

    @Override
    public final void startInput() {
        // A null request still launches a session job when a node is attached.
        launchInputSession(null);
    }

    @Override
    public final void startInputSession(SelectionChange selectionChange, Signal signal, ChildHandler childHandler, ActionDispatcher actionDispatcher) {
        launchInputSession(new SessionRequest(selectionChange, this, signal, childHandler, actionDispatcher, 0));
    }

    @Override
    public final void showSoftwareKeyboard() {
        TextInputModifierNode node = this.modifierNode;
        if (node != null) {
            // The controller is the node's current composition local value; the cast requires it
            // to be a DelegatingKeyboardController.
            KeyboardController controller = (KeyboardController) ComposableFunctions.currentValueOf(node, androidx.compose.ui.platform.CompositionLocalsKt.getLocalSoftwareKeyboardController());
            if (controller != null) {
                ((DelegatingKeyboardController) controller).show();
            }
        }
    }

    @Override
    public final void stopInput() {
        CancellableJob activeJob = this.job;
        if (activeJob != null) {
            // Cancelling before clearing the field stops the old session; clearing alone would
            // leave its job running.
            activeJob.cancel(null);
        }
        this.job = null;
        // May create the flow here when none exists and the flag is on, in which case nothing is
        // buffered yet.
        SharedFlowSink flow = obtainSharedFlow();
        if (flow != null) {
            ScopeOwner flowImpl = (ScopeOwner) flow;
            // Drops the replay cache of the shared flow.
            synchronized (flowImpl) {
                // Every index is computed from head, bufferSize and queueSize read inside the same
                // lock, so they agree with each other; the collector index is passed through
                // unchanged and the end stays at head + bufferSize + queueSize.
                flowImpl.updateBufferLocked(flowImpl.getHead() + flowImpl.bufferSize, flowImpl.minCollectorIndex, flowImpl.getHead() + flowImpl.bufferSize, flowImpl.getHead() + flowImpl.bufferSize + flowImpl.queueSize);
            }
        }
    }

    @Override
    public final void notifyFocusedRect(RectBounds rectBounds) {
        LegacyTextInputService service = this.textInputService;
        if (service != null) {
            // The rect is stored whether or not it is brought on screen now, so the latest value
            // is always kept.
            service.focusedRect = new Rect(MathUtils.roundToInt(rectBounds.left), MathUtils.roundToInt(rectBounds.top), MathUtils.roundToInt(rectBounds.right), MathUtils.roundToInt(rectBounds.bottom));
            // The view is asked to show the rect only while the service has no connections.
            if (service.connections.isEmpty()) {
                Rect rect = service.focusedRect;
                if (rect != null) {
                    // A copy is passed because requestRectangleOnScreen may change the rectangle
                    // it is given, which would alter the stored focusedRect.
                    Rect rect2 = new Rect(rect);
                    service.view.requestRectangleOnScreen(rect2);
                }
            }
        }
    }

    @Override
    public final void updateTextLayoutResult(SelectionChange value, OffsetTranslator offsetTranslator, TextLayoutSnapshot layoutSnapshot, LayoutCoordinatesHandle coordinates, RectBounds innerBounds, RectBounds decorationBounds) {
        LegacyTextInputService service = this.textInputService;
        if (service != null) {
            CursorAnchorController controller = service.cursorAnchorController;
            // Writing all five fields under the controller lock lets a reader holding the same
            // lock see a matching set.
            synchronized (controller.lock) {
                controller.value = value;
                controller.offsetTranslator = offsetTranslator;
                controller.layoutSnapshot = layoutSnapshot;
                controller.innerBounds = innerBounds;
                controller.decorationBounds = decorationBounds;
                // Cursor anchor info is recomputed only when monitoring is on or an immediate
                // request is pending; otherwise the values are just stored.
                if (controller.monitorEnabled || controller.hasPendingImmediateRequest) {
                    controller.updateCursorAnchorInfo();
                }
            }
        }
    }

    @Override
    public final void updateState(SelectionChange oldValue, SelectionChange newValue) {
        LegacyTextInputService service = this.textInputService;
        if (service != null) {
            // Compared with the stored state before it is replaced below; selectionChanged is true
            // when either the selection or the composition differs.
            boolean sameSelection = TextRangeValue.packedEquals(service.state.selection, newValue.selection);
            boolean selectionChanged = !(sameSelection && Intrinsics.areEqual(service.state.composition, newValue.composition));
            service.state = newValue;
            int size = service.connections.size();
            // Connections whose weak reference has been cleared are skipped.
            for (int i = 0; i < size; i++) {
                RecordingInputConnection connection = (RecordingInputConnection) ((WeakReference) service.connections.get(i)).get();
                if (connection != null) {
                    connection.textFieldValue = newValue;
                }
            }
            CursorAnchorController controller = service.cursorAnchorController;
            synchronized (controller.lock) {
                // The stored layout data described the previous value, so it is dropped until
                // updateTextLayoutResult supplies new data.
                controller.value = null;
                controller.offsetTranslator = null;
                controller.layoutSnapshot = null;
                controller.innerBounds = null;
                controller.decorationBounds = null;
            }
            // Equal old and new values mean the field itself did not change, so the input method
            // only hears about the selection, and only when the service's own state differed.
            if (Intrinsics.areEqual(oldValue, newValue)) {
                if (selectionChanged) {
                    InputMethodManagerHolder manager = service.inputMethodManager;
                    int selectionStart = TextRangeValue.getMin(newValue.selection);
                    int selectionEnd = TextRangeValue.getMax(newValue.selection);
                    TextRangeValue composition = service.state.composition;
                    // -1 for both composition ends tells the input method there is no composition.
                    int compositionStart = composition != null ? TextRangeValue.getMin(composition.packedValue) : -1;
                    TextRangeValue composition2 = service.state.composition;
                    int compositionEnd = composition2 != null ? TextRangeValue.getMax(composition2.packedValue) : -1;
                    manager.getInputMethodManager().updateSelection((View) manager.view, selectionStart, selectionEnd, compositionStart, compositionEnd);
                }
            } else if (oldValue != null && (!Intrinsics.areEqual(oldValue.annotatedString.text, newValue.annotatedString.text)
                    || TextRangeValue.packedEquals(oldValue.selection, newValue.selection) && !Intrinsics.areEqual(oldValue.composition, newValue.composition))) {
                // Reached when the text changed, or when the selection stayed the same but the
                // composition changed; the input method restarts input for the view instead of
                // receiving an update.
                InputMethodManagerHolder manager = service.inputMethodManager;
                manager.getInputMethodManager().restartInput((View) manager.view);
            } else {
                // Reached when oldValue is null, or when the text is unchanged and the selection
                // moved; each live, active connection gets the new state and a selection update.
                int connectionCount = service.connections.size();
                for (int i = 0; i < connectionCount; i++) {
                    RecordingInputConnection connection = (RecordingInputConnection) ((WeakReference) service.connections.get(i)).get();
                    if (connection != null) {
                        SelectionChange current = service.state;
                        InputMethodManagerHolder manager = service.inputMethodManager;
                        if (connection.active) {
                            connection.textFieldValue = current;
                            // Extracted text is sent only to connections in monitor mode, tagged
                            // with the token they supplied.
                            if (connection.extractedTextMonitorMode) {
                                int token = connection.extractedTextToken;
                                ExtractedText text = ExtractedTextFactory.toExtractedText(current);
                                manager.getInputMethodManager().updateExtractedText((View) manager.view, token, text);
                            }
                            TextRangeValue composition = current.composition;
                            int compositionStart = composition != null ? TextRangeValue.getMin(composition.packedValue) : -1;
                            TextRangeValue composition2 = current.composition;
                            int compositionEnd = composition2 != null ? TextRangeValue.getMax(composition2.packedValue) : -1;
                            long selection = current.selection;
                            int selectionStart = TextRangeValue.getMin(selection);
                            int selectionEnd = TextRangeValue.getMax(selection);
                            manager.getInputMethodManager().updateSelection((View) manager.view, selectionStart, selectionEnd, compositionStart, compositionEnd);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void hideSoftwareKeyboard() {
        TextInputModifierNode node = this.modifierNode;
        if (node != null) {
            KeyboardController controller = (KeyboardController) ComposableFunctions.currentValueOf(node, androidx.compose.ui.platform.CompositionLocalsKt.getLocalSoftwareKeyboardController());
            if (controller != null) {
                ((DelegatingKeyboardController) controller).hide();
            }
        }
    }

    public final void launchInputSession(SessionRequest request) {
        TextInputModifierNode node = this.modifierNode;
        // Without a node nothing launches and job keeps its previous value.
        if (node == null) {
            return;
        }
        InputSessionBlock block = new InputSessionBlock(request, this, node, null);
        // The session is launched only when the node is attached; otherwise job becomes null and
        // no session runs.
        this.job = node.isAttached() ? CoroutineContextHelpers.launch(node.getCoroutineScope(), null, LaunchMode.UNDISPATCHED, new InputSessionLauncher(node, block, null), 1)
                : null;
    }

    public final void detachModifierNode(TextInputModifierNode node) {
        // Precondition: the node passed in must be the attached one; a mismatch is reported
        // through StateChecks.illegalState with both nodes in the message.
        if (this.modifierNode != node) {
            StateChecks.illegalState("Expected textInputModifierNode to be " + node + " but was " + this.modifierNode);
        }
        this.modifierNode = null;
    }
}
