package com.ralvovo.imagephotogallery;

/**
 * The empty modifier chain (Compose's Modifier companion): the starting point other chains are
 * appended to; appending to it gives the other chain itself.
 */
public final class DefaultDispatcher implements ColorFilterHolder {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    private DefaultDispatcher() {
    }

    @Override
    public ColorFilterHolder then(ColorFilterHolder other) {
        return other;
    }
}
