/*
 * Holds the state of an editable text field: an EditProcessor with its editing buffer, observable
 * values for focus, layout result, handle state, selection handles, toolbar, touch mode, autofill
 * and preview ranges, and action lambdas bound to this object. The constructor starts everything
 * from empty text with a zero selection and most flags false. Getters unwrap the observable
 * values, and the preview setters wrap the packed long range in a TextRange2 before storing it.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.foundation.text.HandleState;

import kotlin.jvm.functions.Function1;

public final class PlayerController {

    public androidx.compose.ui.text.input.TextInputSession editSession;

    public BitTreeNode layoutNode;

    public androidx.compose.ui.text.AnnotatedString untransformedText;

    public TextRenderer textRenderer;

    public final androidx.compose.runtime.RecomposeScope recomposeHandle;

    public final HandleProvider handleProvider;

    public final EditProcessor processor;

    public final ObservableValue hasFocus;

    public final ObservableValue minHeight;

    public final ObservableValue layoutResult;

    public final ObservableValue handleState;

    public final ObservableValue showFloatingToolbar;

    public final ObservableValue showSelectionHandleStart;

    public final ObservableValue showSelectionHandleEnd;

    public final ObservableValue showCursorHandle;

    public boolean isLayoutResultStale;

    public final ObservableValue isInTouchMode;

    public final KeyboardActionHandler keyboardActionHandler;

    public final ObservableValue autofilled;

    public final ObservableValue autofillHighlighted;

    public Function1 onValueChange;

    public final FieldActionLambda onValueChangeWrapper;

    public final FieldActionLambda onImeAction;

    public final FieldActionLambda onAutofill;

    public final androidx.compose.ui.graphics.Paint highlightBrush;

    public long selectionBackgroundColor;

    public final ObservableValue selectionPreviewRange;

    public final ObservableValue deletionPreviewRange;

    public PlayerController(TextRenderer textRenderer, androidx.compose.runtime.RecomposeScope recomposeHandle, HandleProvider handleProvider) {
        this.textRenderer = textRenderer;
        this.recomposeHandle = recomposeHandle;
        this.handleProvider = handleProvider;
        // The processor's value and buffer are both built from the same empty text and initial
        // selection, so they agree from the start.
        EditProcessor editProcessor = new EditProcessor();
        androidx.compose.ui.text.AnnotatedString emptyText = androidx.compose.ui.text.AnnotatedStringKt.emptyAnnotatedString();
        long zeroRange = TextRange2.ZERO;
        SelectionChange initialValue = new SelectionChange(emptyText, zeroRange, null);
        editProcessor.value = initialValue;
        editProcessor.buffer = new EditingBuffer(emptyText.getText(), initialValue.selection);
        this.processor = editProcessor;
        Boolean bool = Boolean.FALSE;
        this.hasFocus = ComposeRestart.createState(bool);
        this.minHeight = ComposeRestart.createState(new FloatWrapper2(0));
        this.layoutResult = ComposeRestart.createState(null);
        this.handleState = ComposeRestart.createState(HandleState.None);
        this.showFloatingToolbar = ComposeRestart.createState(bool);
        this.showSelectionHandleStart = ComposeRestart.createState(bool);
        this.showSelectionHandleEnd = ComposeRestart.createState(bool);
        this.showCursorHandle = ComposeRestart.createState(bool);
        // Starts as true, so the first layout result is treated as stale until it is updated.
        this.isLayoutResultStale = true;
        // Unlike the other flags, touch mode starts as true.
        this.isInTouchMode = ComposeRestart.createState(Boolean.TRUE);
        this.keyboardActionHandler = new KeyboardActionHandler(handleProvider);
        this.autofilled = ComposeRestart.createState(bool);
        this.autofillHighlighted = ComposeRestart.createState(bool);
        // onValueChange is not final, so this initial lambda can be replaced later; the wrapper,
        // IME and autofill lambdas are fixed and bound to this controller.
        this.onValueChange = new MultiTaskLambda(26);
        this.onValueChangeWrapper = new FieldActionLambda(this, 2);
        this.onImeAction = new FieldActionLambda(this, 3);
        this.onAutofill = new FieldActionLambda(this, 4);
        this.highlightBrush = androidx.compose.ui.graphics.AndroidPaint_androidKt.Paint();
        // The selection background starts as Transparent until a color is assigned.
        this.selectionBackgroundColor = Color2.Transparent;
        // The preview ranges start at the zero range, each stored as its own TextRange2 wrapper.
        this.selectionPreviewRange = ComposeRestart.createState(new TextRange2(zeroRange));
        this.deletionPreviewRange = ComposeRestart.createState(new TextRange2(zeroRange));
    }

    public final HandleState getHandleState() {
        return (HandleState) this.handleState.getValue();
    }

    public final boolean getHasFocus() {
        // Unboxing would throw if the state held null; the constructor starts it as FALSE.
        return ((Boolean) this.hasFocus.getValue()).booleanValue();
    }

    public final BitTreeNode getLayoutNode() {
        BitTreeNode bitTreeNode = this.layoutNode;
        if (bitTreeNode == null || !bitTreeNode.isEmpty()) {
            return null;
        }
        return bitTreeNode;
    }

    public final TextLayout getLayoutResult() {
        return (TextLayout) this.layoutResult.getValue();
    }

    public final void setSelectionPreviewRange(long range) {
        // The packed long range is wrapped in a new TextRange2 on each call, because the
        // observable holds an object.
        this.selectionPreviewRange.setValue(new TextRange2(range));
    }

    public final void setDeletionPreviewRange(long range) {
        this.deletionPreviewRange.setValue(new TextRange2(range));
    }
}
