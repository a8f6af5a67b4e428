package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

/**
 * Holds an editable text field's state: text processor, layout result, focus, selection handles,
 * autofill and preview ranges. Most of it is observable state.
 */
public final class PlayerController {

    public EditSession editSession;

    public BitTreeNode layoutNode;

    public StyledText untransformedText;

    public TextRenderer textRenderer;

    public final RecomposeHandle recomposeHandle;

    public final HandleProvider handleProvider;

    public final AlbumCache processor;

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

    public final ActionDispatcher onValueChangeWrapper;

    public final ActionDispatcher onImeAction;

    public final ActionDispatcher onAutofill;

    public final Brush highlightBrush;

    public long selectionBackgroundColor;

    public final ObservableValue selectionPreviewRange;

    public final ObservableValue deletionPreviewRange;

    public PlayerController(TextRenderer textRenderer, RecomposeHandle recomposeHandle, HandleProvider handleProvider) {
        this.textRenderer = textRenderer;
        this.recomposeHandle = recomposeHandle;
        this.handleProvider = handleProvider;
        AlbumCache editProcessor = new AlbumCache(8, false);
        StyledText emptyText = StyledTexts.EMPTY;
        long zeroRange = TextRange2.ZERO;
        TextValue initialValue = new TextValue(emptyText, zeroRange, null);
        editProcessor.value = initialValue;
        // The buffer is built from the same empty text and selection as initialValue, so the value
        // and the buffer start in agreement.
        editProcessor.buffer = new EditBuffer(emptyText, initialValue.selection);
        this.processor = editProcessor;
        Boolean bool = Boolean.FALSE;
        this.hasFocus = ComposeRestart.mutableStateOf(bool);
        this.minHeight = ComposeRestart.mutableStateOf(new FloatWrapper2(0));
        this.layoutResult = ComposeRestart.mutableStateOf(null);
        this.handleState = ComposeRestart.mutableStateOf(SelectionMode.None);
        this.showFloatingToolbar = ComposeRestart.mutableStateOf(bool);
        this.showSelectionHandleStart = ComposeRestart.mutableStateOf(bool);
        this.showSelectionHandleEnd = ComposeRestart.mutableStateOf(bool);
        this.showCursorHandle = ComposeRestart.mutableStateOf(bool);
        // Starts stale because layoutResult is still null and no layout has been computed.
        this.isLayoutResultStale = true;
        // Touch mode starts on; every other flag above and below starts off.
        this.isInTouchMode = ComposeRestart.mutableStateOf(Boolean.TRUE);
        this.keyboardActionHandler = new KeyboardActionHandler(handleProvider);
        this.autofilled = ComposeRestart.mutableStateOf(bool);
        this.autofillHighlighted = ComposeRestart.mutableStateOf(bool);
        this.onValueChange = new MultiTaskLambda(26);
        this.onValueChangeWrapper = new ActionDispatcher(this, 2);
        this.onImeAction = new ActionDispatcher(this, 3);
        this.onAutofill = new ActionDispatcher(this, 4);
        this.highlightBrush = BlendModeMapperKt.createBrush();
        // No selection background is drawn until a colour is assigned.
        this.selectionBackgroundColor = Color2.Transparent;
        this.selectionPreviewRange = ComposeRestart.mutableStateOf(new TextRange2(zeroRange));
        this.deletionPreviewRange = ComposeRestart.mutableStateOf(new TextRange2(zeroRange));
    }

    public final SelectionMode getHandleState() {
        return (SelectionMode) this.handleState.getValue();
    }

    public final boolean getHasFocus() {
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

    /**
     * The range arrives as a packed long and is stored boxed as a TextRange2 in observable state.
     */
    public final void setSelectionPreviewRange(long range) {
        this.selectionPreviewRange.setValue(new TextRange2(range));
    }

    public final void setDeletionPreviewRange(long range) {
        this.deletionPreviewRange.setValue(new TextRange2(range));
    }
}
