package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's RenderEffect so the code compiles: an effect applied to a graphics
 * layer, made into a platform render effect once and kept.
 */
public abstract class RenderEffectValue {
    private android.graphics.RenderEffect platformEffect;

    protected abstract android.graphics.RenderEffect createRenderEffect();

    public final android.graphics.RenderEffect getPlatformEffect() {
        if (platformEffect == null) {
            platformEffect = createRenderEffect();
        }
        return platformEffect;
    }
}
