/*
 * Treats every item as one cell wide and places it by remainder.
 */
package com.ralvovo.imagephotogallery;

public final class ModuloMapper extends CursorMovement {
    @Override
    public final int getItemSize(int index) {
        return 1;
    }

    @Override
    public final int getSpanIndex(int offset, int lineLength) {
        // Offset 7 with lineLength 3 gives 1; lineLength 0 throws ArithmeticException.
        return offset % lineLength;
    }

    public ModuloMapper(int line) {
        super(line);
    }
}
