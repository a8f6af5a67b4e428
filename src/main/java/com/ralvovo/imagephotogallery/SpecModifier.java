package com.ralvovo.imagephotogallery;

/**
 * Makes content selectable as spec says. Stand-in: like BackgroundElement it only records the
 * spec for the chain.
 */
public final class SpecModifier implements ColorFilterHolder {
    public final SelectableSpec spec;

    public SpecModifier(SelectableSpec spec) {
        this.spec = spec;
    }
}
