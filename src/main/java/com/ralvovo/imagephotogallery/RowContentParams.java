package com.ralvovo.imagephotogallery;

/**
 * What ComposeLambda's row kinds capture: the content drawn inside the row, called with the row
 * scope.
 */
public final class RowContentParams {
    public final ThreeArgFunction rowContent;

    public RowContentParams(ThreeArgFunction rowContent) {
        this.rowContent = rowContent;
    }
}
