/*
 * Implements a graphics layer by backing it with a child view added to the container: the
 * transform, alpha and elevation setters store each value in a field and push it to the view's
 * matching property, and most getters return the stored field. Blend mode, colour filter and
 * compositing strategy share one lazily created Paint and together decide, through
 * updateLayerPaint and updateLayerType, which layer type the view gets. Clipping is tracked with
 * clipToBounds, hasOutline and clipDirty, and the clip rectangle is only applied in drawLayer.
 * draw records the drawing inputs on the view and forces a redraw through a placeholder canvas,
 * while drawLayer draws the child into the canvas it is given.
 */
package com.ralvovo.imagephotogallery;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;

/** Graphics layer drawn through a child view of the container. */
public final class GraphicsLayerImpl2 implements GraphicsLayer2 {
    /**
     * Static placeholder canvas shared by every layer; draw swaps it into the canvas adapter only
     * for the duration of drawChild.
     */
    public static final DefaultCanvas DefaultCanvasHolder = new DefaultCanvas();
    public int top;
    public Paint layerPaint;
    public int left;
    /**
     * Set whenever the clip bounds may need recomputing; drawLayer checks it before reapplying
     * bounds.
     */
    public boolean clipDirty;
    /**
     * True while the last setOutline call passed a non-null outline.
     */
    public boolean hasOutline;
    /**
     * Rectangle clipping requested without an outline; setClip and setOutline keep it false
     * whenever the outline does the clipping.
     */
    public boolean clipToBounds;
    public ColorFilter2 colorFilter;
    /**
     * True when the pivot must be kept at the centre by hand below API 28; setPosition recentres
     * it on each size change.
     */
    public boolean defaultPivot;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public LayerRenderEffect renderEffect;
    public float rotationZ;
    public final ViewContainer container;
    public final CanvasHolder canvasHolder;
    public final GraphicsView graphicsView;
    public final Resources resources;
    public final Rect clipRect;
    /**
     * Width in the high 32 bits and height in the low 32 bits; starting at 0 means the first
     * setPosition with a non-zero size lays the view out.
     */
    public long size;
    public int blendMode;
    public int compositingStrategy;
    public float alpha;
    public float scaleX;
    public float scaleY;
    public long ambientShadowColor;
    public long spotShadowColor;

    public GraphicsLayerImpl2(ViewContainer container) {
        CanvasHolder holder = new CanvasHolder();
        CanvasStateHolder stateHolder = new CanvasStateHolder();
        this.container = container;
        this.canvasHolder = holder;
        this.graphicsView = new GraphicsView(container, this.canvasHolder, stateHolder);
        this.resources = container.getResources();
        this.clipRect = new Rect();
        // The view is attached at once and starts with no clip bounds; drawLayer sets them later.
        container.addView(this.graphicsView);
        this.graphicsView.setClipBounds(null);
        this.size = 0L;
        View.generateViewId();
        // The starting value 3 is the one updateLayerPaint matches to let the compositing strategy
        // choose the layer type.
        this.blendMode = 3;
        this.compositingStrategy = 0;
        this.alpha = 1.0F;
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        // Both shadow colours start from the same default; their setters only change them on API
        // 28 and later.
        this.spotShadowColor = this.ambientShadowColor = ShadowColors.DEFAULT;
    }

    @Override
    public final void setBlendMode(int mode) {
        this.blendMode = mode;
        Paint paint = this.layerPaint;
        if (paint == null) {
            paint = new Paint();
            this.layerPaint = paint;
        }
        // Each call installs a fresh xfermode for the mapped mode, then re-evaluates the layer
        // type, since a blend mode other than 3 forces layer strategy 1.
        paint.setXfermode(new PorterDuffXfermode(BlendModes.toPorterDuffMode(mode)));
        updateLayerPaint();
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final void setRotationY(float value) {
        this.rotationY = value;
        this.graphicsView.setRotationY(value);
    }

    @Override
    public final float getScaleX() {
        return this.scaleX;
    }

    @Override
    public final void setShadowElevation(float value) {
        this.shadowElevation = value;
        this.graphicsView.setElevation(value);
    }

    @Override
    public final void setRotationZ(float value) {
        this.rotationZ = value;
        this.graphicsView.setRotation(value);
    }

    @Override
    public final LayerRenderEffect getRenderEffect() {
        return this.renderEffect;
    }

    @Override
    public final void setTranslationY(float value) {
        this.translationY = value;
        this.graphicsView.setTranslationY(value);
    }

    @Override
    public final void setOutline(Outline outline, long outlineSize) {
        GraphicsView view = this.graphicsView;
        view.outline = outline;
        view.invalidateOutline();
        // Turning on outline clipping takes over a pending rectangle clip: clipToBounds is cleared
        // and the clip marked dirty, so the next drawLayer sets the bounds to null.
        if (shouldClipToOutline() && outline != null) {
            view.setClipToOutline(true);
            if (this.clipToBounds) {
                this.clipToBounds = false;
                this.clipDirty = true;
            }
        }
        this.hasOutline = outline != null;
    }

    @Override
    public final void clear() {
        // Detaches the view without requesting layout; a later draw re-adds it because it checks
        // for a missing parent.
        this.container.removeViewInLayout(this.graphicsView);
    }

    @Override
    public final void setRenderEffect(LayerRenderEffect effect) {
        this.renderEffect = effect;
        // Render effects need API 31; on older versions the effect is only stored, so
        // getRenderEffect still returns it.
        if (Build.VERSION.SDK_INT >= 31) {
            RenderEffect platformEffect = effect != null ? effect.toPlatformEffect() : null;
            this.graphicsView.setRenderEffect(platformEffect);
        }
    }

    @Override
    public final int getCompositingStrategy() {
        return this.compositingStrategy;
    }

    @Override
    public final void draw(DensityInfo density, LayoutDirectionInfo layoutDirection, ParentLayer parentLayer, ActionDispatcher4 drawBlock) {
        GraphicsView view = this.graphicsView;
        ViewParent parent = view.getParent();
        ViewContainer viewContainer = this.container;
        // Re-attaches the view if clear removed it.
        if (parent == null) {
            viewContainer.addView(view);
        }
        view.density = density;
        view.layoutDirection = layoutDirection;
        view.drawBlock = drawBlock;
        view.parentLayer = parentLayer;
        // Only an attached view is redrawn here; otherwise the inputs just recorded wait for a
        // later draw.
        if (view.isAttachedToWindow()) {
            // Toggling to INVISIBLE and back makes the view invalidate itself, so it redraws with
            // the new inputs.
            view.setVisibility(View.INVISIBLE);
            view.setVisibility(View.VISIBLE);
            try {
                CanvasHolder holder = this.canvasHolder;
                CanvasAdapter adapter = holder.canvas;
                // drawChild runs against the shared placeholder canvas, after which the adapter's
                // previous native canvas is put back.
                Canvas previousCanvas = adapter.nativeCanvas;
                adapter.nativeCanvas = DefaultCanvasHolder;
                viewContainer.drawChild(adapter, view, view.getDrawingTime());
                holder.canvas.nativeCanvas = previousCanvas;
            } catch (ClassCastException e) {
                // the container could not draw through the placeholder canvas
            }
        }
    }

    @Override
    public final ColorFilter2 getColorFilter() {
        return this.colorFilter;
    }

    @Override
    public final void setScaleY(float value) {
        this.scaleY = value;
        this.graphicsView.setScaleY(value);
    }

    @Override
    public final void setPosition(int x, int y, long newSize) {
        // A size change lays the view out afresh; a move at the same size only shifts it by the
        // difference, e.g. left 10 to x 25 calls offsetLeftAndRight(15).
        boolean sameSize = SizeValues.equal(this.size, newSize);
        View view = this.graphicsView;
        if (!sameSize) {
            if (shouldClipToOutline()) {
                this.clipDirty = true;
            }
            // For example 0x0000006400000032 unpacks to width 100 and height 50.
            int width = (int) (newSize >> 32);
            int height = (int) (0xffffffffL & newSize);
            view.layout(x, y, x + width, y + height);
            this.size = newSize;
            // With a hand-kept default pivot, width 100 and height 50 put the pivot at (50, 25).
            if (this.defaultPivot) {
                view.setPivotX(width / 2.0F);
                view.setPivotY(height / 2.0F);
            }
        } else {
            int oldLeft = this.left;
            if (oldLeft != x) {
                view.offsetLeftAndRight(x - oldLeft);
            }
            int oldTop = this.top;
            if (oldTop != y) {
                view.offsetTopAndBottom(y - oldTop);
            }
        }
        // Recorded in both branches so the next call measures its offsets from this position.
        this.left = x;
        this.top = y;
    }

    @Override
    public final float getRotationY() {
        return this.rotationY;
    }

    @Override
    public final float getRotationZ() {
        return this.rotationZ;
    }

    @Override
    public final void setColorFilter(ColorFilter2 filter) {
        this.colorFilter = filter;
        Paint paint = this.layerPaint;
        if (paint == null) {
            paint = new Paint();
            this.layerPaint = paint;
        }
        paint.setColorFilter(filter != null ? filter.nativeFilter : null);
        updateLayerPaint();
    }

    @Override
    public final long getAmbientShadowColor() {
        return this.ambientShadowColor;
    }

    @Override
    public final void setPivotOffset(long offset) {
        View view = this.graphicsView;
        // an unspecified offset puts the pivot at the centre
        if ((0x7fffffff7fffffffL & offset) == 9205357640488583168L) {
            // API 28 and later reset the pivot natively; older versions compute the centre from
            // the stored size and set defaultPivot so setPosition keeps it centred.
            if (Build.VERSION.SDK_INT >= 28) {
                view.resetPivot();
            } else {
                this.defaultPivot = true;
                view.setPivotX((int) (this.size >> 32) / 2.0F);
                view.setPivotY((int) (this.size & 0xffffffffL) / 2.0F);
            }
        } else {
            this.defaultPivot = false;
            // Otherwise the two 32-bit halves of offset are float bit patterns, the high half for
            // x and the low half for y.
            view.setPivotX(Float.intBitsToFloat((int) (offset >> 32)));
            view.setPivotY(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
        }
    }

    @Override
    public final void setAlpha(float value) {
        this.alpha = value;
        this.graphicsView.setAlpha(value);
    }

    @Override
    public final float getTranslationY() {
        return this.translationY;
    }

    @Override
    public final void setAmbientShadowColor(long color) {
        // Shadow colours only apply from API 28; elsewhere the call is ignored and the getter
        // keeps returning the previous value.
        if (Build.VERSION.SDK_INT >= 28) {
            this.ambientShadowColor = color;
            ViewShadowColors.setAmbient(ColorConversions.toArgb(color), this.graphicsView);
        }
    }

    @Override
    public final long getSpotShadowColor() {
        return this.spotShadowColor;
    }

    @Override
    public final void setScaleX(float value) {
        this.scaleX = value;
        this.graphicsView.setScaleX(value);
    }

    @Override
    public final float getTranslationX() {
        return this.translationX;
    }

    @Override
    public final float getCameraDistance() {
        // Inverse of setCameraDistance: the view's distance divided by densityDpi, so 3840 at 320
        // dpi reads back as 12.
        return this.graphicsView.getCameraDistance() / this.resources.getDisplayMetrics().densityDpi;
    }

    @Override
    public final void setClip(boolean clip) {
        // With an outline the view's outline clip does the work; without one clipToBounds asks
        // drawLayer for rectangle bounds, and either way the clip is marked dirty.
        this.clipToBounds = clip && !this.hasOutline;
        this.clipDirty = true;
        boolean clipToOutline = clip && this.hasOutline;
        this.graphicsView.setClipToOutline(clipToOutline);
    }

    @Override
    public final float getRotationX() {
        return this.rotationX;
    }

    /**
     * When hasFlag reports 1 the view gets layer type 2 (hardware) with the shared paint; when it
     * reports 2 it gets type 0 (none) and compositing-layer use is switched off; anything else
     * gets type 0 with compositing allowed.
     */
    public final void updateLayerType(int strategy) {
        boolean canUseCompositingLayer = true;
        GraphicsView view = this.graphicsView;
        if (ArrayUtils.hasFlag(strategy, 1)) {
            view.setLayerType(2, this.layerPaint);
        } else if (ArrayUtils.hasFlag(strategy, 2)) {
            view.setLayerType(0, this.layerPaint);
            canUseCompositingLayer = false;
        } else {
            view.setLayerType(0, this.layerPaint);
        }
        view.setCanUseCompositingLayer$ui_graphics(canUseCompositingLayer);
    }

    @Override
    public final Matrix getMatrix() {
        return this.graphicsView.getMatrix();
    }

    @Override
    public final void setCompositingStrategy(int strategy) {
        this.compositingStrategy = strategy;
        // Storing the strategy alone changes nothing on screen; updateLayerPaint recomputes the
        // view's layer type from it.
        updateLayerPaint();
    }

    @Override
    public final void setTranslationX(float value) {
        this.translationX = value;
        this.graphicsView.setTranslationX(value);
    }

    @Override
    public final void setSpotShadowColor(long color) {
        if (Build.VERSION.SDK_INT >= 28) {
            this.spotShadowColor = color;
            ViewShadowColors.setSpot(ColorConversions.toArgb(color), this.graphicsView);
        }
    }

    @Override
    public final void drawLayer(Canvas2 canvas) {
        boolean dirty = this.clipDirty;
        View view = this.graphicsView;
        // Bounds are applied lazily: a rectangle of the view's own size when rectangle clipping is
        // wanted without an outline, otherwise none.
        if (dirty) {
            Rect rect;
            if (shouldClipToOutline() && !this.hasOutline) {
                rect = this.clipRect;
                rect.left = 0;
                rect.top = 0;
                rect.right = view.getWidth();
                rect.bottom = view.getHeight();
            } else {
                rect = null;
            }
            view.setClipBounds(rect);
        }
        // drawChild is only called for hardware-accelerated canvases, so nothing is drawn here on
        // a software canvas.
        if (CanvasBridge.toNative(canvas).isHardwareAccelerated()) {
            long drawingTime = view.getDrawingTime();
            this.container.drawChild(canvas, view, drawingTime);
        }
    }

    @Override
    public final void setCameraDistance(float distance) {
        // View camera distance is in pixels, so the value is scaled by densityDpi; 12 at 320 dpi
        // becomes 3840.
        float scaled = distance * this.resources.getDisplayMetrics().densityDpi;
        this.graphicsView.setCameraDistance(scaled);
    }

    @Override
    public final float getScaleY() {
        return this.scaleY;
    }

    @Override
    public final float getShadowElevation() {
        return this.shadowElevation;
    }

    @Override
    public final void setRotationX(float value) {
        this.rotationX = value;
        this.graphicsView.setRotationX(value);
    }

    @Override
    public final int getBlendMode() {
        return this.blendMode;
    }

    public final void updateLayerPaint() {
        // The strategy decides only when flag 1 is absent, the blend mode matches 3 and no colour
        // filter is set; otherwise strategy 1 is forced, e.g. any colour filter with strategy 0
        // still gets layer type 2.
        if (!ArrayUtils.hasFlag(this.compositingStrategy, 1) && BlendModeNames.matches(this.blendMode, 3) && this.colorFilter == null) {
            updateLayerType(this.compositingStrategy);
        } else {
            updateLayerType(1);
        }
    }

    public final boolean shouldClipToOutline() {
        // True if rectangle clipping is pending or the view already clips to its outline.
        return this.clipToBounds || this.graphicsView.getClipToOutline();
    }
}
