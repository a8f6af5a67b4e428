package com.ralvovo.imagephotogallery;

/**
 * The selection side of a text field: its current value (text and packed selection). Plain
 * stand-in of Compose's TextFieldSelectionManager, so the code compiles; members its callers use
 * are added here. SelectionViewModel stands in for the same manager (its gesture side), so this
 * extends it.
 */
public class SelectionHandler extends SelectionViewModel {
    public SelectionChange value;

    /** Whether the field can be edited and selected; a disabled field gets no menu gestures. */
    public boolean enabled = true;

    public boolean isEnabled() {
        return this.enabled;
    }

    /** The requester the field's text toolbar is shown through; null while none is set. */
    public Object stateKey;

    public SelectionChange currentValue() {
        return this.value;
    }

    /** The field state the selection belongs to; null until the field is laid out. */
    public PlayerController controller;

    /** Maps offsets of the original text to the shown (transformed) text. */
    public androidx.compose.ui.text.input.OffsetMapping positionMapper = androidx.compose.ui.text.input.OffsetMapping.Companion.getIdentity();

    /** Hides the field's floating toolbar again; it is shown anew by the next selection change. */
    public void refresh() {
        if (this.controller != null) {
            this.controller.showFloatingToolbar.setValue(Boolean.FALSE);
        }
    }

    /** The current selection range (start in the high 32 bits, end in the low 32). */
    public TextRange2 currentRange() {
        return new TextRange2(this.value.selection);
    }

    /**
     * The packed position (x high, y low) of the start or end selection handle: the cursor's x at
     * that offset and the bottom of its line. Unspecified while there is no layout.
     */
    public long selectionFlags(boolean isStart) {
        TextLayout layout = this.controller != null ? this.controller.getLayoutResult() : null;
        if (layout == null || layout.value == null) {
            return 0x7FC000007FC00000L;
        }
        androidx.compose.ui.text.TextLayoutResult result = layout.value;
        long selection = this.value.selection;
        int offset = (int) (isStart ? selection >> 32 : selection & 0xFFFFFFFFL);
        int shown = Math.max(0, Math.min(this.positionMapper.originalToTransformed(offset), result.getLayoutInput().getText().length()));
        return GeneralUtils.packFloats(result.getHorizontalPosition(shown, true), result.getLineBottom(result.getLineForOffset(shown)));
    }
}
