package com.ralvovo.imagephotogallery;

/**
 * One command of a vector path. The mask says which flags were left at their default of false: bit
 * 1 for isCurveTo, bit 2 for isQuad.
 */
public abstract class PathCommand {
    public final boolean isCurveTo;
    public final boolean isQuad;

    public PathCommand(int defaultsMask, boolean isCurveTo, boolean isQuad) {
        this.isCurveTo = (defaultsMask & 1) == 0 && isCurveTo;
        this.isQuad = (defaultsMask & 2) == 0 && isQuad;
    }
}
