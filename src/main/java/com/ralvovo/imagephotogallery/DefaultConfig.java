package com.ralvovo.imagephotogallery;

public abstract class DefaultConfig {

    /**
     * Built once at class load and shared by every caller.
     */
    public static final ComposableEffectHolder defaultConfig = new ComposableEffectHolder(ViewPropertySetter.INVALIDATE_SEMANTICS, false, -1759434350);
}
