/*
 * Every field starts at its layer default: scale and alpha 1, camera distance 8, the rest zero or
 * null. A setter called with the current value sets no bit. So a block such as LayerBlock can set
 * properties freely, and dirtyFlags keeps only the properties that really changed. Bits are only
 * ever added here; nothing in this class clears them.
 */
package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's reusable graphics layer scope, so the code compiles: the layer
 * properties a graphicsLayer block sets. Each setter records the value and, when it changed, the
 * property's bit in dirtyFlags (0x1 scaleX ... 0x80000 blend mode, as Compose numbers them).
 */
public class LayerProperties {
    /**
     * The setters OR their bits in, so setAlpha(0.5f) followed by setRotationZ(90f) leaves 0x4 |
     * 0x400 = 0x404.
     */
    public int dirtyFlags;
    /**
     * Read through getDensity; no setter changes it.
     */
    public float density = 1.0f;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float alpha = 1.0f;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public long ambientShadowColor;
    public long spotShadowColor;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance = 8.0f;
    /**
     * Compared as one whole long, so any change to either packed half marks 0x1000.
     */
    public long transformOrigin;
    public Object shape;
    public boolean clip;
    /**
     * compositingStrategy, colorFilter and blendMode have no setters here, so writing them
     * directly marks no bit.
     */
    public int compositingStrategy;
    public Object renderEffect;
    public ColorFilter2 colorFilter;
    public int blendMode;

    public float getDensity() {
        return density;
    }

    public void setScaleX(float value) {
        // With float != a NaN never equals itself, so setting NaN marks the bit again on every
        // call.
        if (scaleX != value) {
            dirtyFlags |= 0x1;
            scaleX = value;
        }
    }

    public void setScaleY(float value) {
        if (scaleY != value) {
            dirtyFlags |= 0x2;
            scaleY = value;
        }
    }

    public void setAlpha(float value) {
        if (alpha != value) {
            dirtyFlags |= 0x4;
            alpha = value;
        }
    }

    public void setTranslationX(float value) {
        if (translationX != value) {
            dirtyFlags |= 0x8;
            translationX = value;
        }
    }

    public void setTranslationY(float value) {
        if (translationY != value) {
            dirtyFlags |= 0x10;
            translationY = value;
        }
    }

    public void setShadowElevation(float value) {
        if (shadowElevation != value) {
            dirtyFlags |= 0x20;
            shadowElevation = value;
        }
    }

    public void setAmbientShadowColor(long value) {
        if (ambientShadowColor != value) {
            dirtyFlags |= 0x40;
            ambientShadowColor = value;
        }
    }

    public void setSpotShadowColor(long value) {
        if (spotShadowColor != value) {
            dirtyFlags |= 0x80;
            spotShadowColor = value;
        }
    }

    public void setRotationX(float value) {
        if (rotationX != value) {
            dirtyFlags |= 0x100;
            rotationX = value;
        }
    }

    public void setRotationY(float value) {
        if (rotationY != value) {
            dirtyFlags |= 0x200;
            rotationY = value;
        }
    }

    public void setRotationZ(float value) {
        if (rotationZ != value) {
            dirtyFlags |= 0x400;
            rotationZ = value;
        }
    }

    public void setCameraDistance(float value) {
        if (cameraDistance != value) {
            dirtyFlags |= 0x800;
            cameraDistance = value;
        }
    }

    public void setTransformOrigin(long value) {
        if (transformOrigin != value) {
            dirtyFlags |= 0x1000;
            transformOrigin = value;
        }
    }

    public void setShape(Object value) {
        // Compared by reference, so an equal but distinct shape object still marks 0x2000.
        if (shape != value) {
            dirtyFlags |= 0x2000;
            shape = value;
        }
    }

    public void setClip(boolean value) {
        if (clip != value) {
            dirtyFlags |= 0x4000;
            clip = value;
        }
    }

    /**
     * Jumps to 0x20000; no setter here uses 0x8000 or 0x10000.
     */
    public void setRenderEffect(Object value) {
        if (renderEffect != value) {
            dirtyFlags |= 0x20000;
            renderEffect = value;
        }
    }
}
