/*
 * Extends TextPaint with cached style state, so that colors, brushes, shadows, draw styles and
 * text decorations reach the platform paint only when they change. Each apply or set method
 * compares the incoming value with the last one stored in a field and returns early when they are
 * equal, which avoids redundant paint calls during repeated drawing. A solid color and a shader
 * brush exclude each other: applying a color clears the shader, brush and size, while applying a
 * shader brush clears colorValue. Wrapper calls go through one lazily created PaintWrapper around
 * this same paint.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

public final class CustomTextPaint extends TextPaint {

    public Shadow shadow;
    public AbstractMarker4 drawStyle;
    public IntValue textDecoration;
    public PaintWrapper paintDelegate;
    public Color2 colorValue = null;
    public int colorInt;
    public LazyValue shaderLazy = null;
    public PaintSource brush = null;
    public TimestampValue brushSize = null;

    public CustomTextPaint(int flags) {
        super(flags);
    }

    public final Marker25 getPaintDelegate() {
        PaintWrapper delegate = this.paintDelegate;
        // Creates the wrapper on first use and stores it, so every later call shares one wrapper
        // around this paint.
        return delegate != null ? delegate : (Marker25) (this.paintDelegate = new PaintWrapper((Paint) this));
    }

    public final void setColorInt(int mode) {
        // Skips the wrapper call when BlendModeNames.matches reports the new mode equal to the
        // stored one.
        if (!BlendModeNames.matches(mode, this.colorInt)) {
            Marker25 paint = this.getPaintDelegate();
            ((PaintWrapper) paint).setColorIndex(mode);
            this.colorInt = mode;
        }

    }

    public final void setBrush(PaintSource newBrush, long size, float alpha) {
        // A null brush drops all cached brush state and removes the shader.
        if (newBrush == null) {
            this.shaderLazy = null;
            this.brush = null;
            this.brushSize = null;
            this.setShader((Shader) null);
        } else if (newBrush instanceof SolidPainter) {
            // A solid brush becomes a plain color with its alpha scaled by the given factor, and
            // applyColorValue then clears any shader.
            long solidColor = ((SolidPainter) newBrush).color;
            this.applyColorValue(LazyItemProvider.withAlphaFactor(alpha, solidColor));
        } else {
            if (!(newBrush instanceof ShaderPainter)) {
                // Only solid and shader brushes are accepted; any other PaintSource throws.
                throw new ErrorCodeException(false);
            }

            // Rebuilds the shader only when the brush differs from the cached one, no size is
            // cached yet, or the cached size differs.
            if (!Intrinsics.areEqual(this.brush, newBrush) || this.brushSize == null || !TimestampValue.isSameTimestamp(this.brushSize.value, size)) {
                // 9205357640488583168L marks an unspecified size
                boolean sizeSpecified = size != 9205357640488583168L;
                // An unspecified size leaves the cached brush, size and shader untouched.
                if (sizeSpecified) {
                    brush = newBrush;
                    brushSize = new TimestampValue(size);
                    // The shader is held as a LazyValue and read through getValue just below.
                    shaderLazy = ComposeRestart.lazy(new BrushLambda(newBrush, size, 0));
                }
            }

            Marker25 paint = this.getPaintDelegate();
            LazyValue lazyShader = shaderLazy;
            // With no lazy value cached, a null shader is set on the wrapper.
            Shader shader = (Shader) (lazyShader != null ? lazyShader.getValue() : null);
            ((PaintWrapper) paint).setShaderValue(shader);
            // Clearing colorValue forces the next applyColorValue to set its color, even if it
            // equals the color used before this brush.
            this.colorValue = null;
            CursorCloser.applyAlpha(this, alpha);
        }

    }

    public final void applyColorValue(long color) {
        // Returns early when the packed color equals the cached one.
        if (this.colorValue == null || !Color2.equalsValue(this.colorValue.packedValue, color)) {
            // 16L marks an unspecified color
            boolean specified = color != 16L;
            if (specified) {
                this.colorValue = new Color2(color);
                ((Paint) this).setColor(CoroutineContextHelpers.toArgb(color));
                // A solid color replaces any shader brush, so the brush caches are cleared along
                // with the shader.
                this.shaderLazy = null;
                this.brush = null;
                this.brushSize = null;
                this.setShader((Shader) null);
            }
        }

    }

    public final void applyShadow(Shadow newShadow) {
        // A null shadow keeps whatever shadow layer is already set.
        if (newShadow != null) {
            if (!Intrinsics.areEqual(this.shadow, newShadow)) {
                this.shadow = newShadow;
                // The default shadow removes the layer instead of drawing one.
                if (newShadow.equals(Shadow.Default)) {
                    ((Paint) this).clearShadowLayer();
                } else {
                    // A zero blur radius is raised to Float.MIN_VALUE, because
                    // Paint.setShadowLayer removes the layer when the radius is 0.
                    float blurRadius = shadow.blurRadius == 0.0F ? Float.MIN_VALUE : shadow.blurRadius;
                    // The offset packs two float bit patterns, x in the high 32 bits and y in the
                    // low 32 bits.
                    float dx = Float.intBitsToFloat((int) (shadow.offset >> 32));
                    float dy = Float.intBitsToFloat((int) (shadow.offset & 4294967295L));
                    int shadowColor = CoroutineContextHelpers.toArgb(shadow.color);
                    ((Paint) this).setShadowLayer(blurRadius, dx, dy, shadowColor);
                }
            }
        }
    }

    public final void applyDrawStyle(AbstractMarker4 style) {
        if (style != null) {
            if (!Intrinsics.areEqual(this.drawStyle, style)) {
                this.drawStyle = style;
                // The shared default style means plain fill.
                if (style.equals(SharedDefaults2.INSTANCE)) {
                    ((Paint) this).setStyle(Paint.Style.FILL);
                } else {
                    // Apart from the default, only stroke styles are handled; any other style
                    // throws.
                    if (!(style instanceof StrokeStyle)) {
                        throw new ErrorCodeException(false);
                    }

                    ((PaintWrapper) this.getPaintDelegate()).setStyleFlag(1);
                    // Copies the width, miter, cap and join from the stroke style, then clears any
                    // path effect.
                    PaintWrapper paint = (PaintWrapper) this.getPaintDelegate();
                    float width = ((StrokeStyle) style).width;
                    paint.setWidth(width);
                    ((Paint) ((PaintWrapper) this.getPaintDelegate()).paint).setStrokeMiter(((StrokeStyle) style).miter);
                    ((PaintWrapper) this.getPaintDelegate()).setCapValue(((StrokeStyle) style).cap);
                    ((PaintWrapper) this.getPaintDelegate()).setJoinValue(((StrokeStyle) style).join);
                    ((Paint) ((PaintWrapper) this.getPaintDelegate()).paint).setPathEffect(null);
                }
            }
        }
    }

    public final void applyTextDecoration(IntValue decoration) {
        if (decoration != null) {
            if (!Intrinsics.areEqual(this.textDecoration, decoration)) {
                // Bit 1 of the value turns on underline and bit 2 turns on strike-through; (v |
                // bit) == v tests whether the bit is set, so a value of 3 enables both.
                this.textDecoration = decoration;
                ((Paint) this).setUnderlineText((decoration.value | 1) == decoration.value);
                boolean strikeThrough = (this.textDecoration.value | 2) == this.textDecoration.value;
                ((Paint) this).setStrikeThruText(strikeThrough);
            }
        }
    }
}
