package com.ralvovo.imagephotogallery;

/**
 * Base of the descriptor kinds in SizeSpec; the kinds are told apart by identity only.
 */
public abstract class SizeSpecBase {
    public final int kindId;

    public SizeSpecBase(int kindId) {
        this.kindId = kindId;
    }
}
