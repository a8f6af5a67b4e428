package com.ralvovo.imagephotogallery;

/**
 * ChainFactory.DEFAULT: no animated passage, the result simply replaces what was shown.
 */
public final class DefaultChainFactory implements ChainFactory {

    @Override
    public Chain create(ChainTarget target, DrawableSource source) {
        return new Chain() {
        };
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DefaultChainFactory;
    }

    @Override
    public int hashCode() {
        return DefaultChainFactory.class.hashCode();
    }
}
