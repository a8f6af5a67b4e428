package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the Compose text-input engine's editing buffer, so the code compiles: the text
 * being edited with its selection and composing bounds (-1 marks no composing region).
 */
public final class EditingBuffer {
    public final StringBuilder text;
    public int selectionStart;
    public int selectionEnd;
    public int composingStart = -1;
    public int composingEnd = -1;

    public EditingBuffer(String text, long selection) {
        this.text = new StringBuilder(text);
        this.selectionStart = TextRange2.getStart(selection);
        this.selectionEnd = TextRange2.getEnd(selection);
    }

    public void setSelection(int start, int end) {
        this.selectionStart = start;
        this.selectionEnd = end;
    }

    /**
     * The composing region, or null when there is none.
     */
    public TextRange2 getComposition() {
        if (composingStart == -1) {
            return null;
        }
        return new TextRange2((((long) composingStart) << 32) | (((long) composingEnd) & 4294967295L));
    }
}
