/*
 * Edit command that stores a start and an end offset and applies them to an EditingBuffer's
 * selection. It always passes the smaller clamped offset first, and equals, hashCode and toString
 * cover both fields.
 */
package com.ralvovo.imagephotogallery;

/**
 * Sets the selection to the given range, clamped to the document length.
 */
public final class SetSelectionCommand implements EditCommand {
    public final int end;
    public final int start;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void applyTo(EditingBuffer selection) {
        // Each bound is clamped to 0..length on its own. For a length of 5 and (7, 2), min is 5
        // and max is 2, so the else branch calls setSelection(2, 5).
        int min = kotlin.ranges.RangesKt.coerceIn(this.start, 0, selection.text.length());
        int max = kotlin.ranges.RangesKt.coerceIn(this.end, 0, selection.text.length());

        if (min < max) {
            selection.setSelection(min, max);
        } else {
            // This branch also handles equal offsets, which gives a collapsed selection.
            selection.setSelection(max, min);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetSelectionCommand)) return false;

        SetSelectionCommand command = (SetSelectionCommand) other;
        if (this.start != command.start) return false;

        return this.end == command.end;
    }

    @Override
    public int hashCode() {
        // For example, (2, 5) hashes to 2 * 31 + 5 = 67.
        return this.start * 31 + this.end;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SetSelectionCommand");
        sb.append('(');
        sb.append("start=");
        sb.append(this.start);
        sb.append(", ");
        sb.append("end=");
        sb.append(this.end);
        sb.append(')');

        return sb.toString();
    }
}
