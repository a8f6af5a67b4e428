/*
 * Declares the contract for a drawable graphics layer. Setters and getters cover alpha, blend
 * mode, color filter, render effect, pivot, rotation, scale, translation, shadow colors, clipping,
 * outline, position and size. The draw method records content through a draw block with the given
 * density and layout direction, and use renders the layer onto a canvas. Callers set the
 * properties before drawing; getMatrix exposes the resulting transform.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Matrix;
import android.graphics.Outline;
import androidx.compose.ui.unit.LayoutDirection;

public interface GraphicsLayer2 {
    /**
     * Shared constant that implementations and callers can reach through the interface.
     */
    PreferencesSerializer DEFAULT = PreferencesSerializer.DEFAULT;

    void setAlpha(float f);

    void setAmbientShadowColor(int i);

    void setBlendMode(int i);

    void setColorFilter(ColorFilter2 colorFilter);

    void setPosition(long j);

    void setPivotX(float f);

    void setPivotY(float f);

    void setRenderEffect(RenderEffectValue renderEffectValue);

    void setRotationX(float f);

    void setRotationY(float f);

    void setRotationZ(float f);

    void setScaleX(float f);

    void setScaleY(float f);

    void setSpotShadowColor(long j);

    float getAlpha();

    int getBlendMode();

    float getScaleX();

    /**
     * Takes two int values and a packed long together, so one call updates both parts of the
     * layer's geometry.
     */
    void setSize(int i, int i2, long j);

    void setClip(boolean z);

    void setOutline(Outline outline, long size);

    float getPivotX();

    void setTranslationY(float f);

    float getPivotY();

    void setTranslationX(float f);

    float getRotationX();

    ColorFilter2 getColorFilter();

    float getRotationY();

    float getRotationZ();

    /**
     * Defaults to true; an implementation overrides it to report that it cannot draw.
     */
    default boolean canDraw() {
        return true;
    }

    void setTopLeft(long size);

    float getTranslationX();

    float getTranslationY();

    long getSize();

    long getPosition();

    void use(Canvas2 canvas);

    /**
     * The drawBlock produces the content, and the density and layout direction tell it how to turn
     * units and sides into pixels.
     */
    void draw(Density density, LayoutDirection layoutDirection, GraphicsLayer graphicsLayer, ActionDispatcher4 drawBlock);

    void clear();

    Matrix getMatrix();

    int getAmbientShadowColor();

    RenderEffectValue getRenderEffect();

    float getScaleY();
}
