package com.ralvovo.imagephotogallery;

/**
 * Holds an indication handle, null until assigned.
 */
public final class ResultStateHolder extends ContainerNode {
    public IndicationHandle indication;
}
