/*
 * Drives a platform RenderNode as a drawing layer: most setters store their value in a field,
 * which the getters read back, and push it to the node at once. draw records content by pointing
 * the shared canvas holder at the node's recording canvas while the block runs, and drawInto
 * replays that recording onto another canvas. Blend mode, color filter and compositing strategy
 * share one lazily created Paint and meet in updateLayer, which picks the node's layer type. The
 * clip flag and outline presence meet in updateClip.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;
import androidx.compose.ui.unit.LayoutDirection;

public final class GraphicsLayerImpl implements GraphicsLayer2 {
    public final RenderNode renderNode;
    public ColorFilter2 colorFilter;
    /**
     * Reused by getMatrix, so every call returns the same instance, overwritten with the node's
     * current transform.
     */
    public Matrix matrix;
    /**
     * Holder whose canvas draw swaps to the recording canvas and back.
     */
    public final CanvasStateHolder canvasState = new CanvasStateHolder();
    public final Canvas3 drawParams = new Canvas3();
    public boolean clipEnabled;
    public boolean hasOutline;
    /**
     * clipToOutlineApplied and clipToBoundsApplied record what was last pushed to the node, so
     * updateClip only calls the node when a value changes.
     */
    public boolean clipToOutlineApplied;
    public boolean clipToBoundsApplied;
    public float cameraDistance;
    public float rotationY;
    public float rotationZ;
    public float rotationX;
    public float scaleY;
    public float translationY;
    public float translationX;
    public float scaleX;
    public float alpha;
    public float shadowElevation;
    public RenderEffectValue renderEffect;
    public long ambientShadowColor;
    public long spotShadowColor;
    public int blendMode;
    public int compositingStrategy;
    /**
     * Packed size from setSize, handed to the draw context on each recording.
     */
    public long size;
    /**
     * Stays null until the first setBlendMode or setColorFilter; applyLayerType passes whatever is
     * here to the node.
     */
    public Paint paint;

    public GraphicsLayerImpl() {
        RenderNode render = RenderNodeHelper.createGraphicsLayer();
        this.renderNode = render;
        this.size = 0;
        // The node starts unclipped and with layer type 0, before any paint exists.
        RenderNodeHelper.disableClipToBounds(render);
        applyLayerType(render, 0);
        this.alpha = 1.0f;
        // Blend mode 3 with strategy 0 is the state under which updateLayer keeps the strategy's
        // own layer type.
        this.blendMode = 3;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        long black = Color2.Black;
        this.ambientShadowColor = black;
        this.spotShadowColor = black;
        this.cameraDistance = 8.0f;
        this.compositingStrategy = 0;
    }

    @Override
    public final void setSize(int i10, int i11, long j10) {
        RenderNode render = this.renderNode;
        // The high 32 bits of j10 are the width and the low 32 bits the height, added to the
        // origin: at (10, 20) with size 100 by 50 the node spans left 10, top 20, right 110,
        // bottom 70.
        RenderNodeHelper.setPosition(render, i10, i11, ((int) (j10 >> 32)) + i10, ((int) (j10 & 0xFFFFFFFFL)) + i11);
        this.size = Dimension2.toPackedSize(j10);
    }

    @Override
    public final void draw(Density density, LayoutDirection layoutDirection, GraphicsLayer graphicsLayer, ActionDispatcher4 block) {
        Canvas3 canvas3 = this.drawParams;
        RenderNode render = this.renderNode;
        // Recording starts before the canvas swap, and endRecording sits in finally so the
        // recording is closed even if the block throws.
        RecordingCanvas canvasBegin = render.beginRecording();
        try {
            CanvasStateHolder canvasStateHolder = this.canvasState;
            CanvasState androidCanvas = canvasStateHolder.holder;
            // The earlier canvas is saved and restored after the block, so the holder points at it
            // again once recording ends.
            Canvas was = androidCanvas.canvas;
            androidCanvas.canvas = canvasBegin;
            ActionContext context = canvas3.context;
            context.setDensity(density);
            context.setLayoutDirection(layoutDirection);
            context.graphicsLayer = graphicsLayer;
            context.setSize(this.size);
            context.setCanvas(androidCanvas);
            block.invoke(canvas3);
            canvasStateHolder.holder.canvas = was;
        } finally {
            render.endRecording();
        }
    }

    @Override
    public final void clear() {
        // Dropping the display list makes canDraw return false until draw records again.
        this.renderNode.discardDisplayList();
    }

    @Override
    public final void setAlpha(float value) {
        this.alpha = value;
        RenderNodeHelper2.setAlpha(this.renderNode, value);
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final void setScaleX(float value) {
        this.scaleX = value;
        RenderNodeHelper2.setScaleX(this.renderNode, value);
    }

    @Override
    public final float getScaleX() {
        return this.scaleX;
    }

    @Override
    public final void setScaleY(float value) {
        this.scaleY = value;
        RenderNodeHelper2.setScaleY(this.renderNode, value);
    }

    @Override
    public final float getScaleY() {
        return this.scaleY;
    }

    @Override
    public final void setTranslationX(float value) {
        this.translationX = value;
        RenderNodeHelper.setTranslationX(this.renderNode, value);
    }

    @Override
    public final float getTranslationX() {
        return this.translationX;
    }

    @Override
    public final void setTranslationY(float value) {
        this.translationY = value;
        RenderNodeHelper.setTranslationY(this.renderNode, value);
    }

    @Override
    public final float getTranslationY() {
        return this.translationY;
    }

    @Override
    public final void setShadowElevation(float value) {
        this.shadowElevation = value;
        RenderNodeHelper2.setElevation(this.renderNode, value);
    }

    @Override
    public final float getShadowElevation() {
        return this.shadowElevation;
    }

    @Override
    public final void setRotationX(float degrees) {
        this.rotationX = degrees;
        RenderNodeHelper2.setRotationX(this.renderNode, degrees);
    }

    @Override
    public final float getRotationX() {
        return this.rotationX;
    }

    @Override
    public final void setRotationY(float value) {
        this.rotationY = value;
        RenderNodeHelper.setRotationY(this.renderNode, value);
    }

    @Override
    public final float getRotationY() {
        return this.rotationY;
    }

    @Override
    public final void setRotationZ(float degrees) {
        this.rotationZ = degrees;
        RenderNodeHelper.setRotationZ(this.renderNode, degrees);
    }

    @Override
    public final float getRotationZ() {
        return this.rotationZ;
    }

    @Override
    public final void setCameraDistance(float distance) {
        this.cameraDistance = distance;
        RenderNodeHelper.setCameraDistance(this.renderNode, distance);
    }

    @Override
    public final float getCameraDistance() {
        return this.cameraDistance;
    }

    @Override
    public final void setTransformOrigin(long pivotOffset) {
        // An unspecified offset resets the pivot to the node's default
        if ((0x7fffffff7fffffffL & pivotOffset) == 9205357640488583168L) {
            RenderNodeHelper2.resetPivot(this.renderNode);
            return;
        }
        RenderNode render = this.renderNode;
        // The high 32 bits carry the pivot x float bits and the low 32 bits the pivot y.
        RenderNodeHelper2.setPivotX(render, Float.intBitsToFloat((int) (pivotOffset >> 32)));
        RenderNodeHelper2.setPivotY(render, Float.intBitsToFloat((int) (pivotOffset & 0xFFFFFFFFL)));
    }

    @Override
    public final boolean canDraw() {
        return this.renderNode.hasDisplayList();
    }

    @Override
    public final void setOutline(Outline outline, long j10) {
        RenderNodeHelper2.setOutline(this.renderNode, outline);
        // The second argument is not read; only whether an outline exists affects clipping.
        this.hasOutline = outline != null;
        updateClip();
    }

    @Override
    public final void setClip(boolean clip) {
        this.clipEnabled = clip;
        updateClip();
    }

    @Override
    public final void setRenderEffect(RenderEffectValue renderEffect) {
        this.renderEffect = renderEffect;
        // Below API 31 the effect is only stored, so getRenderEffect can return an effect the node
        // never received.
        if (Build.VERSION.SDK_INT >= 31) {
            RenderNodeApi31.setRenderEffect(this.renderNode, renderEffect != null ? renderEffect.getPlatformEffect() : null);
        }
    }

    @Override
    public final RenderEffectValue getRenderEffect() {
        return this.renderEffect;
    }

    @Override
    public final void setAmbientShadowColor(long ambientShadowColor) {
        this.ambientShadowColor = ambientShadowColor;
        RenderNode render = this.renderNode;
        RenderNodeHelper.setAmbientShadowColor(render, ArrayUtils.toColorInt(ambientShadowColor));
    }

    @Override
    public final long getAmbientShadowColor() {
        return this.ambientShadowColor;
    }

    @Override
    public final long getSpotShadowColor() {
        return this.spotShadowColor;
    }

    @Override
    public final void setSpotShadowColor(long spotShadowColor) {
        this.spotShadowColor = spotShadowColor;
        RenderNode render = this.renderNode;
        RenderNodeHelper.setSpotShadowColor(render, ArrayUtils.toColorInt(spotShadowColor));
    }

    @Override
    public final int getBlendMode() {
        return this.blendMode;
    }

    @Override
    public final void setBlendMode(int value) {
        this.blendMode = value;
        Paint paint = this.paint;
        if (paint == null) {
            paint = new Paint();
            this.paint = paint;
        }
        // The stored int is converted to the platform blend mode before updateLayer reconsiders
        // the layer type.
        paint.setBlendMode(BlendModeMapperKt.toBlendMode(value));
        updateLayer();
    }

    @Override
    public final void setCompositingStrategy(int compositingStrategy) {
        this.compositingStrategy = compositingStrategy;
        updateLayer();
    }

    @Override
    public final int getCompositingStrategy() {
        return this.compositingStrategy;
    }

    @Override
    public final void drawInto(Canvas2 canvas) {
        Canvas targetCanvas = AndroidCanvasKt.asAndroidCanvas(canvas);
        // Replays the node's last recording; after clear nothing is drawn.
        targetCanvas.drawRenderNode(this.renderNode);
    }

    @Override
    public final ColorFilter2 getColorFilter() {
        return this.colorFilter;
    }

    @Override
    public final void setColorFilter(ColorFilter2 colorFilter) {
        this.colorFilter = colorFilter;
        Paint paint = this.paint;
        if (paint == null) {
            paint = new Paint();
            this.paint = paint;
        }
        paint.setColorFilter(colorFilter != null ? colorFilter.platformFilter : null);
        updateLayer();
    }

    @Override
    public final Matrix getMatrix() {
        Matrix value = this.matrix;
        if (value == null) {
            value = new Matrix();
            this.matrix = value;
        }
        // Copies the node's current transform into the cached matrix.
        this.renderNode.getMatrix(value);
        return value;
    }

    public final void updateLayer() {
        // Strategy 1, a blend mode other than 3, a color filter or a render effect forces layer
        // type 1 so the paint takes effect; otherwise the strategy value is passed through, so
        // strategy 2 with blend 3 and no filter or effect takes the software branch.
        if (!IntValueUtils.intEquals(this.compositingStrategy, 1) && BlendModeNames.matches(this.blendMode, 3) && this.colorFilter == null && this.renderEffect == null) {
            applyLayerType(this.renderNode, this.compositingStrategy);
        } else {
            applyLayerType(this.renderNode, 1);
        }
    }

    public final void updateClip() {
        boolean clip = this.clipEnabled;
        // Clip on with an outline clips to the outline, clip on without one clips to bounds, and
        // clip off clears both, so at most one is true.
        boolean clipToBounds = clip && !this.hasOutline;
        boolean clipToOutline = clip && this.hasOutline;

        if (clipToBounds != this.clipToBoundsApplied) {
            this.clipToBoundsApplied = clipToBounds;
            RenderNodeHelper.setClipToBounds(this.renderNode, clipToBounds);
        }
        if (clipToOutline != this.clipToOutlineApplied) {
            this.clipToOutlineApplied = clipToOutline;
            RenderNodeHelper2.setClipToOutline(this.renderNode, clipToOutline);
        }
    }

    public final void applyLayerType(RenderNode renderNode, int i10) {
        // Type 1 attaches the paint to a hardware layer and type 2 to a software layer.
        if (IntValueUtils.intEquals(i10, 1)) {
            RenderNodeHelper2.setHardwareLayerPaint(renderNode, this.paint);
            RenderNodeHelper2.enableHardwareLayer(renderNode);
            return;
        }
        if (IntValueUtils.intEquals(i10, 2)) {
            RenderNodeHelper2.setSoftwareLayerPaint(renderNode, this.paint);
            RenderNodeHelper2.enableSoftwareLayer(renderNode);
        } else {
            RenderNodeHelper2.setSoftwareLayerPaint(renderNode, this.paint);
            RenderNodeHelper2.enableHardwareLayer(renderNode);
        }
    }
}
