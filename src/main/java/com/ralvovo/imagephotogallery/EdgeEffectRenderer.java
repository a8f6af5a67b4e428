/*
 * Draws Android EdgeEffect overscroll glows around composed content, in one of two modes fixed by
 * the constructor used. In mode 0 the content is drawn first, then each active edge is drawn onto
 * the same canvas, rotated and offset by the padding from a MeasurementProvider. In mode 1 the
 * content and the edges are recorded into a cached RenderNode, which is then drawn back onto a
 * hardware-accelerated canvas. Both modes store the current size in the shared DrawState and call
 * invalidate on it while any edge's draw reports that it needs another frame. In mode 1, pulls on
 * a primary edge are passed to a secondary EdgeEffect that is drawn at the opposite edge.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;
import android.widget.EdgeEffect;
import androidx.compose.ui.unit.LayoutDirection;

public final class EdgeEffectRenderer extends ContainerNode implements DrawModifierNode {
    /**
     * Set to 1 by the three-argument constructor and to 0 by the four-argument one; draw switches
     * on it.
     */
    public final int mode;
    /**
     * Receives the draw size on every frame, and its invalidate is how a still-running edge
     * animation asks for another frame.
     */
    public final DrawState state;
    public final EdgeEffects edgeEffects;
    // Padding provider in mode 0, cached render node in mode 1.
    public Object extra;

    /**
     * Mode 1 constructor: extra starts null so getRenderNode creates the render node on first use.
     */
    public EdgeEffectRenderer(NodeDelegate delegate, DrawState drawState, EdgeEffects edgeEffects) {
        super();
        this.mode = 1;
        this.state = drawState;
        this.edgeEffects = edgeEffects;
        attach(delegate);
    }

    /**
     * Mode 0 constructor: extra holds the MeasurementProvider, which draw casts back to read the
     * per-side insets.
     */
    public EdgeEffectRenderer(NodeDelegate delegate, DrawState drawState, EdgeEffects edgeEffects, MeasurementProvider measurementProvider) {
        super();
        this.mode = 0;
        this.state = drawState;
        this.edgeEffects = edgeEffects;
        this.extra = measurementProvider;
        attach(delegate);
    }

    // The offset packs x in the high 32 bits and y in the low 32 bits.
    public static final boolean drawEdgeWithOffset(float f, long j, EdgeEffect edgeEffect, Canvas canvas) {
        // The save count lets the rotation and translation be undone exactly, so later edges start
        // from the untransformed canvas. The degree value rotates the canvas so the glow, drawn as
        // a top edge, lands on another side; the offset then moves it into place in the rotated
        // space. Returns EdgeEffect.draw's result, which is true while the effect still needs more
        // frames.
        int save = canvas.save();
        canvas.rotate(f);
        canvas.translate(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
        boolean draw = edgeEffect.draw(canvas);
        canvas.restoreToCount(save);
        return draw;
    }

    /**
     * A zero angle draws straight onto the canvas and skips the save and restore; any other angle
     * rotates about the origin without translating.
     */
    public static final boolean drawEdge(float f, EdgeEffect edgeEffect, Canvas canvas) {
        if (f == 0.0f) {
            return edgeEffect.draw(canvas);
        }
        int save = canvas.save();
        canvas.rotate(f);
        boolean draw = edgeEffect.draw(canvas);
        canvas.restoreToCount(save);
        return draw;
    }

    @Override
    public final void draw(SpecMarker contentDrawScope) {
        switch (this.mode) {
            case 0: {
                // Mode 0: the content is drawn under the glows, and each side is checked
                // separately, so only edges with an effect are drawn.
                DrawingContext drawContext = ((DrawCanvas) contentDrawScope).drawContext;
                long size = drawContext.getSize();
                DrawState drawState = this.state;
                drawState.setSize(size);
                // With an empty size only the content is drawn and no edge work is done.
                if (TimestampValue.isEmpty(drawContext.getSize())) {
                    ((DrawCanvas) contentDrawScope).drawContent();
                } else {
                    ((DrawCanvas) contentDrawScope).drawContent();
                    drawState.sizeState.getValue();
                    Canvas androidCanvas = AndroidCanvasKt.toAndroidCanvas(drawContext.actionContext.getCanvas2());
                    EdgeEffects edgeEffects = this.edgeEffects;
                    boolean hasLeftEffect = EdgeEffects.hasEffect((EdgeEffect) edgeEffects.leftEdge);
                    MeasurementProvider padding = (MeasurementProvider) this.extra;
                    boolean needsInvalidate;
                    if (hasLeftEffect) {
                        EdgeEffect leftEdge = edgeEffects.getLeftEdge();
                        // Rotating 270 degrees turns the top-edge glow into a left-edge glow; the
                        // x offset of minus the height (the low half of the size) pulls it back
                        // onto the canvas. For example, a height of 800 and a left inset of 32 px
                        // give the offset (-800, 32).
                        float offsetX = -Float.intBitsToFloat((int) (drawContext.getSize() & 4294967295L));
                        float offsetY = ((DrawCanvas) contentDrawScope).toPx(padding.leftInset(((DrawCanvas) contentDrawScope).getLayoutDirection()));
                        needsInvalidate = drawEdgeWithOffset(270.0f, (Float.floatToRawIntBits(offsetY) & 4294967295L) | ((long) Float.floatToRawIntBits(offsetX) << 32), leftEdge, androidCanvas);
                    } else {
                        needsInvalidate = false;
                    }

                    if (EdgeEffects.hasEffect((EdgeEffect) edgeEffects.topEdge)) {
                        EdgeEffect topEdge = edgeEffects.getTopEdge();
                        float offsetY = ((DrawCanvas) contentDrawScope).toPx(padding.topInset());
                        // No rotation is used: the top glow is only pushed down by the top inset,
                        // with x packed as 0 in the high half.
                        if (drawEdgeWithOffset(0.0f, (Float.floatToRawIntBits(offsetY) & 4294967295L) | ((long) Float.floatToRawIntBits(0.0f) << 32), topEdge, androidCanvas) || needsInvalidate) {
                            needsInvalidate = true;
                        }

                    }

                    if (EdgeEffects.hasEffect((EdgeEffect) edgeEffects.rightEdge)) {
                        EdgeEffect rightEdge = edgeEffects.getRightEdge();
                        // The width is rounded to whole pixels before it is negated, so a width of
                        // 400.4 with a zero inset gives a y offset of -400 after the 90-degree
                        // rotation.
                        int width = CursorCloser.roundToInt(Float.intBitsToFloat((int) (drawContext.getSize() >> 32)));
                        float offsetY = ((DrawCanvas) contentDrawScope).toPx(padding.rightInset(((DrawCanvas) contentDrawScope).getLayoutDirection())) + -(float) width;
                        needsInvalidate = drawEdgeWithOffset(90.0f, ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(offsetY) & 4294967295L), rightEdge, androidCanvas) || needsInvalidate;
                    }
                    if (EdgeEffects.hasEffect((EdgeEffect) edgeEffects.bottomEdge)) {
                        EdgeEffect bottomEdge = edgeEffects.getBottomEdge();
                        float bottomInset = ((DrawCanvas) contentDrawScope).toPx(padding.bottomInset());
                        // Rotating 180 degrees puts the glow on the bottom edge; moving by minus
                        // the width and minus the height (raised by the bottom inset) returns it
                        // to the visible area.
                        float offsetX = -Float.intBitsToFloat((int) (drawContext.getSize() >> 32));
                        float offsetY = -Float.intBitsToFloat((int) (drawContext.getSize() & 4294967295L)) + bottomInset;
                        needsInvalidate = drawEdgeWithOffset(180.0f, (Float.floatToRawIntBits(offsetY) & 4294967295L) | ((long) Float.floatToRawIntBits(offsetX) << 32), bottomEdge, androidCanvas) || needsInvalidate;
                    }
                    // Each edge's draw result was OR-ed in, so one invalidate covers every edge
                    // that is still animating.
                    if (needsInvalidate) {
                        drawState.invalidate();
                    }
                }
                return;
            }
            default: {
                DrawingContext drawContext = ((DrawCanvas) contentDrawScope).drawContext;
                long size = drawContext.getSize();
                DrawState drawState = this.state;
                drawState.setSize(size);
                Canvas androidCanvas = AndroidCanvasKt.toAndroidCanvas(drawContext.actionContext.getCanvas2());
                drawState.sizeState.getValue();
                // Mode 1: the size is stored and the canvas is fetched before the empty check, so
                // even an empty frame updates the DrawState.
                if (TimestampValue.isEmpty(drawContext.getSize())) {
                    ((DrawCanvas) contentDrawScope).drawContent();
                } else if (!androidCanvas.isHardwareAccelerated()) {
                    EdgeEffects edgeEffects = this.edgeEffects;
                    EdgeEffect edgeEffect = (EdgeEffect) edgeEffects.topEdge;
                    if (edgeEffect != null) {
                        edgeEffect.finish();
                    }
                    EdgeEffect edgeEffect2 = (EdgeEffect) edgeEffects.bottomEdge;
                    if (edgeEffect2 != null) {
                        edgeEffect2.finish();
                    }
                    EdgeEffect edgeEffect3 = (EdgeEffect) edgeEffects.leftEdge;
                    if (edgeEffect3 != null) {
                        edgeEffect3.finish();
                    }
                    EdgeEffect edgeEffect4 = (EdgeEffect) edgeEffects.rightEdge;
                    if (edgeEffect4 != null) {
                        edgeEffect4.finish();
                    }
                    EdgeEffect edgeEffect5 = (EdgeEffect) edgeEffects.verticalBottom;
                    if (edgeEffect5 != null) {
                        edgeEffect5.finish();
                    }
                    EdgeEffect edgeEffect6 = (EdgeEffect) edgeEffects.verticalTop;
                    if (edgeEffect6 != null) {
                        edgeEffect6.finish();
                    }
                    EdgeEffect edgeEffect7 = (EdgeEffect) edgeEffects.horizontalRight;
                    if (edgeEffect7 != null) {
                        edgeEffect7.finish();
                    }
                    EdgeEffect edgeEffect8 = (EdgeEffect) edgeEffects.horizontalLeft;
                    if (edgeEffect8 != null) {
                        edgeEffect8.finish();
                    }
                    ((DrawCanvas) contentDrawScope).drawContent();
                } else {
                    // Inset in pixels used to pad the render node on the axis that has no glow.
                    float inset = ((DrawCanvas) contentDrawScope).toPx(ViewDefaults2.DEFAULT_VALUE);
                    EdgeEffects edgeEffects = this.edgeEffects;
                    // Vertical activity counts the top and bottom edges plus their paired
                    // secondary effects, verticalBottom and verticalTop.
                    boolean hasTopOrBottom = EdgeEffects.hasEffect((EdgeEffect) edgeEffects.topEdge) || EdgeEffects.hasPendingPull((EdgeEffect) edgeEffects.verticalBottom) || EdgeEffects.hasEffect((EdgeEffect) edgeEffects.bottomEdge) || EdgeEffects.hasPendingPull((EdgeEffect) edgeEffects.verticalTop);
                    boolean hasLeftOrRight = EdgeEffects.hasEffect((EdgeEffect) edgeEffects.leftEdge) || EdgeEffects.hasPendingPull((EdgeEffect) edgeEffects.horizontalRight) || EdgeEffects.hasEffect((EdgeEffect) edgeEffects.rightEdge) || EdgeEffects.hasPendingPull((EdgeEffect) edgeEffects.horizontalLeft);
                    // The node is sized to the canvas. When glows are active on only one axis, it
                    // is enlarged by twice the rounded inset across the other axis; when none are
                    // active, the content is drawn directly and nothing is recorded.
                    if (hasTopOrBottom && hasLeftOrRight) {
                        WindowInsetsHelper.setSize(this.getRenderNode(), androidCanvas.getWidth(), androidCanvas.getHeight());
                    } else if (hasTopOrBottom) {
                        RenderNode renderNode = this.getRenderNode();
                        int width = androidCanvas.getWidth();
                        WindowInsetsHelper.setSize(renderNode, CursorCloser.roundToInt(inset) * 2 + width, androidCanvas.getHeight());
                    } else {
                        if (!hasLeftOrRight) {
                            ((DrawCanvas) contentDrawScope).drawContent();
                            return;
                        }
                        RenderNode renderNode = this.getRenderNode();
                        int width = androidCanvas.getWidth();
                        int height = androidCanvas.getHeight();
                        WindowInsetsHelper.setSize(renderNode, width, CursorCloser.roundToInt(inset) * 2 + height);
                    }
                    // Everything below up to endRecording goes into the render node rather than
                    // onto the screen canvas.
                    RecordingCanvas beginRecording = this.getRenderNode().beginRecording();
                    // Each secondary effect is drawn at the angle of the edge opposite its source
                    // and then finished at once. A pull fed to it later in this frame therefore
                    // shows only in the next recording.
                    if (EdgeEffects.hasPendingPull((EdgeEffect) edgeEffects.horizontalRight)) {
                        EdgeEffect edgeEffect9 = (EdgeEffect) edgeEffects.horizontalRight;
                        if (edgeEffect9 == null) {
                            edgeEffect9 = edgeEffects.createEdge(Orientation.Horizontal);
                            edgeEffects.horizontalRight = edgeEffect9;
                        }
                        drawEdge(90.0f, edgeEffect9, beginRecording);
                        edgeEffect9.finish();
                    }

                    boolean needsInvalidate;
                    if (EdgeEffects.hasEffect((EdgeEffect) edgeEffects.leftEdge)) {
                        EdgeEffect leftEdge = edgeEffects.getLeftEdge();
                        needsInvalidate = drawEdge(270.0f, leftEdge, beginRecording);
                        // While the left edge still has a pending pull, horizontalRight is created
                        // if needed and pulled by the same distance. On SDK below 31 the distance
                        // is 0, so onPull adds nothing. The displacement is 1 minus the low half
                        // of the stored size.
                        if (EdgeEffects.hasPendingPull((EdgeEffect) edgeEffects.leftEdge)) {
                            float intBitsToFloat = Float.intBitsToFloat((int) (drawState.getSize() & 4294967295L));
                            EdgeEffect edgeEffect10 = (EdgeEffect) edgeEffects.horizontalRight;
                            if (edgeEffect10 == null) {
                                edgeEffect10 = edgeEffects.createEdge(Orientation.Horizontal);
                                edgeEffects.horizontalRight = edgeEffect10;
                            }
                            float distance = Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.getDistance(leftEdge) : 0.0f;
                            if (Build.VERSION.SDK_INT >= 31) {
                                EdgeEffectApi31.onPullDistance(edgeEffect10, distance, 1 - intBitsToFloat);
                            } else {
                                edgeEffect10.onPull(distance, 1 - intBitsToFloat);
                            }
                        }
                    } else {
                        needsInvalidate = false;
                    }

                    // Same pattern for the vertical pair: verticalBottom is drawn at the bottom
                    // edge's 180 degrees and receives the top edge's pull below.
                    if (EdgeEffects.hasPendingPull((EdgeEffect) edgeEffects.verticalBottom)) {
                        EdgeEffect edgeEffect11 = (EdgeEffect) edgeEffects.verticalBottom;
                        if (edgeEffect11 == null) {
                            edgeEffect11 = edgeEffects.createEdge(Orientation.Vertical);
                            edgeEffects.verticalBottom = edgeEffect11;
                        }
                        drawEdge(180.0f, edgeEffect11, beginRecording);
                        edgeEffect11.finish();
                    }
                    if (EdgeEffects.hasEffect((EdgeEffect) edgeEffects.topEdge)) {
                        EdgeEffect topEdge = edgeEffects.getTopEdge();
                        needsInvalidate = drawEdge(0.0f, topEdge, beginRecording) || needsInvalidate;
                        if (EdgeEffects.hasPendingPull((EdgeEffect) edgeEffects.topEdge)) {
                            // The top edge's pull is passed to verticalBottom, using the high half
                            // of the stored size directly as the displacement.
                            float intBitsToFloat2 = Float.intBitsToFloat((int) (drawState.getSize() >> 32));
                            EdgeEffect edgeEffect12 = (EdgeEffect) edgeEffects.verticalBottom;
                            if (edgeEffect12 == null) {
                                edgeEffect12 = edgeEffects.createEdge(Orientation.Vertical);
                                edgeEffects.verticalBottom = edgeEffect12;
                            }
                            float distance = Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.getDistance(topEdge) : 0.0f;
                            if (Build.VERSION.SDK_INT >= 31) {
                                EdgeEffectApi31.onPullDistance(edgeEffect12, distance, intBitsToFloat2);
                            } else {
                                edgeEffect12.onPull(distance, intBitsToFloat2);
                            }
                        }
                    }

                    // horizontalLeft is drawn at the left edge's 270 degrees and receives the
                    // right edge's pull below.
                    if (EdgeEffects.hasPendingPull((EdgeEffect) edgeEffects.horizontalLeft)) {
                        EdgeEffect edgeEffect13 = (EdgeEffect) edgeEffects.horizontalLeft;
                        if (edgeEffect13 == null) {
                            edgeEffect13 = edgeEffects.createEdge(Orientation.Horizontal);
                            edgeEffects.horizontalLeft = edgeEffect13;
                        }
                        drawEdge(270.0f, edgeEffect13, beginRecording);
                        edgeEffect13.finish();
                    }

                    if (EdgeEffects.hasEffect((EdgeEffect) edgeEffects.rightEdge)) {
                        EdgeEffect rightEdge = edgeEffects.getRightEdge();
                        needsInvalidate = drawEdge(90.0f, rightEdge, beginRecording) || needsInvalidate;
                        if (EdgeEffects.hasPendingPull((EdgeEffect) edgeEffects.rightEdge)) {
                            // The right edge's pull is passed to horizontalLeft, using the low
                            // half of the stored size directly, unlike the left edge's 1 minus
                            // form.
                            float intBitsToFloat3 = Float.intBitsToFloat((int) (drawState.getSize() & 4294967295L));
                            EdgeEffect edgeEffect14 = (EdgeEffect) edgeEffects.horizontalLeft;
                            if (edgeEffect14 == null) {
                                edgeEffect14 = edgeEffects.createEdge(Orientation.Horizontal);
                                edgeEffects.horizontalLeft = edgeEffect14;
                            }
                            float distance = Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.getDistance(rightEdge) : 0.0f;
                            if (Build.VERSION.SDK_INT >= 31) {
                                EdgeEffectApi31.onPullDistance(edgeEffect14, distance, intBitsToFloat3);
                            } else {
                                edgeEffect14.onPull(distance, intBitsToFloat3);
                            }
                        }
                    }
                    // verticalTop is drawn at the top edge's 0 degrees and receives the bottom
                    // edge's pull, which uses 1 minus the high half of the size.
                    if (EdgeEffects.hasPendingPull((EdgeEffect) edgeEffects.verticalTop)) {
                        EdgeEffect edgeEffect15 = (EdgeEffect) edgeEffects.verticalTop;
                        if (edgeEffect15 == null) {
                            edgeEffect15 = edgeEffects.createEdge(Orientation.Vertical);
                            edgeEffects.verticalTop = edgeEffect15;
                        }
                        drawEdge(0.0f, edgeEffect15, beginRecording);
                        edgeEffect15.finish();
                    }
                    if (EdgeEffects.hasEffect((EdgeEffect) edgeEffects.bottomEdge)) {
                        EdgeEffect bottomEdge = edgeEffects.getBottomEdge();
                        needsInvalidate = drawEdge(180.0f, bottomEdge, beginRecording) || needsInvalidate;
                        if (EdgeEffects.hasPendingPull((EdgeEffect) edgeEffects.bottomEdge)) {
                            float intBitsToFloat4 = Float.intBitsToFloat((int) (drawState.getSize() >> 32));
                            EdgeEffect edgeEffect16 = (EdgeEffect) edgeEffects.verticalTop;
                            if (edgeEffect16 == null) {
                                edgeEffect16 = edgeEffects.createEdge(Orientation.Vertical);
                                edgeEffects.verticalTop = edgeEffect16;
                            }
                            float distance = Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.getDistance(bottomEdge) : 0.0f;
                            if (Build.VERSION.SDK_INT >= 31) {
                                EdgeEffectApi31.onPullDistance(edgeEffect16, distance, 1 - intBitsToFloat4);
                            } else {
                                edgeEffect16.onPull(distance, 1 - intBitsToFloat4);
                            }
                        }
                    }

                    // Only the primary edges' draw results feed this flag; the secondary effects
                    // are finished each frame and do not request frames.
                    if (needsInvalidate) {
                        drawState.invalidate();
                    }
                    // The content is shifted by the inset only along the padded axis. For example,
                    // with only top or bottom active, translateX equals the inset and the y shift
                    // is 0, which centres the content in the wider node.
                    float translateX = hasLeftOrRight ? 0.0f : inset;
                    if (hasTopOrBottom) {
                        inset = 0.0f;
                    }
                    LayoutDirection layoutDirection = ((DrawCanvas) contentDrawScope).getLayoutDirection();
                    // The draw context is temporarily pointed at a CanvasState wrapping the
                    // recording canvas, so drawContent records into the node. The previous
                    // density, layout direction, canvas, size and graphics layer are saved first,
                    // so they can be restored.
                    CanvasState canvasState = new CanvasState();
                    canvasState.canvas = beginRecording;
                    long recordingSize = drawContext.getSize();
                    Density density = drawContext.actionContext.getDensity();
                    LayoutDirection previousLayoutDirection = drawContext.actionContext.getLayoutDirection();
                    Canvas2 previousCanvas = drawContext.actionContext.getCanvas2();
                    long previousSize = drawContext.actionContext.getSize();
                    ActionContext actionContext = drawContext.actionContext;
                    DrawLayer graphicsLayer = (DrawLayer) actionContext.graphicsLayer;
                    actionContext.setDensity(contentDrawScope);
                    actionContext.setLayoutDirection(layoutDirection);
                    actionContext.setCanvasState(canvasState);
                    actionContext.setSize(recordingSize);
                    actionContext.graphicsLayer = null;
                    canvasState.begin();
                    float restoreX;
                    float restoreY;
                    // The translation is undone both on normal return and in the catch before
                    // rethrowing, so the shared transform never stays shifted.
                    try {
                        ((AppShareListener) ((DrawCanvas) contentDrawScope).drawContext.actionContext.shareListener).translate(translateX, inset);
                        try {
                            ((DrawCanvas) contentDrawScope).drawContent();
                        } catch (Throwable th) {
                            ((AppShareListener) ((DrawCanvas) contentDrawScope).drawContext.actionContext.shareListener).translate(-translateX, -inset);
                            throw th;
                        }
                        AppShareListener transform = (AppShareListener) ((DrawCanvas) contentDrawScope).drawContext.actionContext.shareListener;
                        restoreX = -translateX;
                        restoreY = -inset;
                        transform.translate(restoreX, restoreY);
                    } finally {
                        canvasState.end();
                        ActionContext restoredContext = drawContext.actionContext;
                        restoredContext.setDensity(density);
                        restoredContext.setLayoutDirection(previousLayoutDirection);
                        restoredContext.setCanvasState(previousCanvas);
                        restoredContext.setSize(previousSize);
                        restoredContext.graphicsLayer = graphicsLayer;
                    }
                    this.getRenderNode().endRecording();
                    int save = androidCanvas.save();
                    // Drawing the node shifted by the negated translation makes the padding
                    // overhang the canvas and lines the content up with its normal position.
                    androidCanvas.translate(restoreX, restoreY);
                    androidCanvas.drawRenderNode(this.getRenderNode());
                    androidCanvas.restoreToCount(save);
                }
                return;
            }
        }
    }

    /**
     * Lazily creates the render node and caches it in extra, so it is reused across frames; only
     * the mode 1 path calls this.
     */
    public RenderNode getRenderNode() {
        RenderNode renderNode = (RenderNode) this.extra;
        if (renderNode != null) {
            return renderNode;
        }
        RenderNode createRenderNode = WindowInsetsHelper.createRenderNode();
        this.extra = createRenderNode;
        return createRenderNode;
    }
}
