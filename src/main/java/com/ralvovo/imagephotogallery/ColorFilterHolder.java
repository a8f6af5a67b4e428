package com.ralvovo.imagephotogallery;

/**
 * An ordered chain of modifiers (size, padding, clicks, drawing) applied to a composable; then
 * appends another chain after this one.
 * Stand-in: the chain only records its parts, it does not lay out or draw anything itself.
 */
public interface ColorFilterHolder {
    default ColorFilterHolder then(ColorFilterHolder other) {
        return new Combined(this, other);
    }

    /** Two chains joined by then, outer first. */
    final class Combined implements ColorFilterHolder {
        public final ColorFilterHolder outer;
        public final ColorFilterHolder inner;

        public Combined(ColorFilterHolder outer, ColorFilterHolder inner) {
            this.outer = outer;
            this.inner = inner;
        }
    }
}
