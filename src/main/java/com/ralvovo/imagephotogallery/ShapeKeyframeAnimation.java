/*
 * Produces the android Path for a shape keyframe at progress f. It first interpolates the start
 * and end ShapeData point by point into the reused tempShape. Each rounding modifier, from last to
 * first, may then swap in a rounded copy cached on that modifier. The result is written into
 * resultPath. When a value callback is set, start and end paths are handed to it, and its returned
 * path is used instead. tempShape, resultPath, fromPath and morphPath are reused across calls, so
 * a returned Path is overwritten by the next getValue.
 */
package com.ralvovo.imagephotogallery;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.utils.Logger;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeKeyframeAnimation extends BaseKeyframeAnimation {

    /**
     * Scratch shape rewritten on every call; its curve list is resized to the current curve count.
     */
    public final ShapeData tempShape;

    /**
     * Returned when no value callback is set, and the same instance is returned every time.
     */
    public final Path resultPath;

    /**
     * morphPath and fromPath are created together the first time a value callback is seen.
     * fromPath gets the start shape and morphPath the end shape.
     */
    public Path morphPath;
    public Path fromPath;
    /**
     * Rounding modifiers, applied from the last element to the first; null or empty leaves the
     * interpolated shape as is.
     */
    public ArrayList modifiers;

    public ShapeKeyframeAnimation(List list) {
        super(list);
        this.tempShape = new ShapeData();
        this.resultPath = new Path();
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        ShapeData startShape = (ShapeData) keyframe.startValue;
        ShapeData endShape = (ShapeData) keyframe.endValue;
        // A keyframe with no end value interpolates its start shape with itself, which yields the
        // start shape for any f.
        ShapeData targetShape = endShape == null ? startShape : endShape;
        ShapeData shapeData = this.tempShape;
        if (shapeData.getInitialPoint() == null) {
            shapeData.setInitialPoint(0.0f, 0.0f);
        }
        // The result is closed if either end shape is closed.
        shapeData.setClosed(startShape.isClosed() || targetShape.isClosed());
        List<CubicCurveData> startCurves = startShape.getCurves();
        int size = startCurves.size();
        List<CubicCurveData> targetCurves = targetShape.getCurves();
        // A count mismatch only logs a warning, and interpolation uses the shorter list; 5 and 4
        // curves give 4 curves.
        if (size != targetCurves.size()) {
            StringBuilder sb = new StringBuilder("Curves must have the same number of control points. Shape 1: ");
            sb.append(startCurves.size());
            sb.append("\tShape 2: ");
            sb.append(targetCurves.size());
            Logger.warning(sb.toString());
        }
        int min = Math.min(startCurves.size(), targetCurves.size());
        List<CubicCurveData> curves = shapeData.getCurves();
        // The reused curve list is resized to exactly min, keeping its existing CubicCurveData
        // objects instead of allocating new ones.
        if (curves.size() < min) {
            for (int i = curves.size(); i < min; i++) {
                curves.add(new CubicCurveData());
            }
        } else if (curves.size() > min) {
            for (int i = curves.size() - 1; i >= min; i--) {
                curves.remove(curves.size() - 1);
            }
        }
        PointF startPoint = startShape.getInitialPoint();
        PointF targetPoint = targetShape.getInitialPoint();
        // The lerp moves the start value toward the target by f. A start point with x 0 and a
        // target with x 10 at f 0.25 gives 2.5.
        shapeData.setInitialPoint(MiscUtils.lerp(startPoint.x, targetPoint.x, f), MiscUtils.lerp(startPoint.y, targetPoint.y, f));
        // Control point 1, control point 2 and the vertex of each curve are interpolated per
        // coordinate and written into the existing PointF objects in place.
        for (int i = curves.size() - 1; i >= 0; i--) {
            CubicCurveData startCurve = startCurves.get(i);
            CubicCurveData targetCurve = targetCurves.get(i);
            PointF startControl1 = startCurve.getControlPoint1();
            PointF targetControl1 = targetCurve.getControlPoint1();
            CubicCurveData curve = curves.get(i);
            float x = MiscUtils.lerp(startControl1.x, targetControl1.x, f);
            float y = MiscUtils.lerp(startControl1.y, targetControl1.y, f);
            curve.getControlPoint1().set(x, y);
            CubicCurveData curve2 = curves.get(i);
            PointF startControl2 = startCurve.getControlPoint2();
            float x2 = startControl2.x;
            PointF targetControl2 = targetCurve.getControlPoint2();
            float lerpX2 = MiscUtils.lerp(x2, targetControl2.x, f);
            float lerpY2 = MiscUtils.lerp(startControl2.y, targetControl2.y, f);
            curve2.getControlPoint2().set(lerpX2, lerpY2);
            CubicCurveData curve3 = curves.get(i);
            PointF startVertex = startCurve.getVertex();
            float x3 = startVertex.x;
            PointF targetVertex = targetCurve.getVertex();
            float lerpX3 = MiscUtils.lerp(x3, targetVertex.x, f);
            float lerpY3 = MiscUtils.lerp(startVertex.y, targetVertex.y, f);
            curve3.getVertex().set(lerpX3, lerpY3);
        }
        // Each rounding modifier replaces the shape with a copy whose sharp corners are rounded
        ArrayList modifierList = this.modifiers;
        if (modifierList != null) {
            for (int m = modifierList.size() - 1; m >= 0; m--) {
                DrawableObserver drawableObserver = (DrawableObserver) this.modifiers.get(m);
                List<CubicCurveData> sourceCurves = shapeData.getCurves();
                // Rounding needs more than two curves and a nonzero radius from the modifier's
                // state; otherwise this modifier leaves the shape unchanged.
                if (sourceCurves.size() > 2) {
                    float floatValue = ((Float) drawableObserver.state.getValue()).floatValue();
                    if (floatValue != 0.0f) {
                        boolean z = shapeData.isClosed();
                        // The first pass counts output curves. A corner is sharp when its incoming
                        // and outgoing control points both equal the vertex and it is not an
                        // endpoint of an open path. Each sharp corner becomes two curves and every
                        // other corner one, so a closed square with four sharp corners needs 8.
                        int count = 0;
                        for (int j = sourceCurves.size() - 1; j >= 0; j--) {
                            CubicCurveData current = sourceCurves.get(j);
                            CubicCurveData previous = sourceCurves.get(DrawableObserver.floorMod(j - 1, sourceCurves.size()));
                            // The corner for curve j sits at the previous curve's vertex. For j =
                            // 0 on an open path it is the initial point, and the point itself
                            // serves as the incoming control.
                            PointF vertex = j == 0 && !z ? shapeData.getInitialPoint() : previous.getVertex();
                            PointF inPoint = j == 0 && !z ? vertex : previous.getControlPoint2();
                            PointF outPoint = current.getControlPoint1();
                            boolean isEndPoint = !shapeData.isClosed() && (j == 0 || j == sourceCurves.size() - 1);
                            if (inPoint.equals(vertex) && outPoint.equals(vertex) && !isEndPoint) {
                                count += 2;
                            } else {
                                count++;
                            }
                        }
                        ShapeData existing = drawableObserver.subscription;
                        // The rounded shape is rebuilt only when the needed curve count changes,
                        // so steady frames reuse the same CubicCurveData objects.
                        if (existing == null || existing.getCurves().size() != count) {
                            ArrayList newCurves = new ArrayList(count);
                            for (int k = 0; k < count; k++) {
                                newCurves.add(new CubicCurveData());
                            }
                            drawableObserver.subscription = new ShapeData(new PointF(), false, newCurves);
                        }
                        ShapeData roundedShape = drawableObserver.subscription;
                        roundedShape.setClosed(z);
                        PointF initialPoint = shapeData.getInitialPoint();
                        roundedShape.setInitialPoint(initialPoint.x, initialPoint.y);
                        List<CubicCurveData> roundedCurves = roundedShape.getCurves();
                        boolean closed = shapeData.isClosed();
                        // index walks roundedCurves, moving 2 per sharp corner and 1 otherwise, so
                        // it ends at the count from the first pass.
                        int index = 0;
                        for (int k = 0; k < sourceCurves.size(); k++) {
                            CubicCurveData current = sourceCurves.get(k);
                            CubicCurveData previous = sourceCurves.get(DrawableObserver.floorMod(k - 1, sourceCurves.size()));
                            CubicCurveData beforePrevious = sourceCurves.get(DrawableObserver.floorMod(k - 2, sourceCurves.size()));
                            PointF vertex = k == 0 && !closed ? shapeData.getInitialPoint() : previous.getVertex();
                            PointF inPoint = k == 0 && !closed ? vertex : previous.getControlPoint2();
                            PointF outPoint = current.getControlPoint1();
                            PointF previousVertex = beforePrevious.getVertex();
                            boolean isEndPoint = !shapeData.isClosed() && (k == 0 || k == sourceCurves.size() - 1);
                            if (inPoint.equals(vertex) && outPoint.equals(vertex) && !isEndPoint) {
                                float x = vertex.x;
                                float dxIn = x - previousVertex.x;
                                float y = vertex.y;
                                float dyIn = y - previousVertex.y;
                                PointF nextVertex = current.getVertex();
                                float dxOut = nextVertex.x - x;
                                float dyOut = nextVertex.y - y;
                                float inLength = (float) Math.hypot(dxIn, dyIn);
                                float outLength = (float) Math.hypot(dxOut, dyOut);
                                // The radius becomes a fraction of each adjoining edge, capped at
                                // 0.5, so one corner uses at most half an edge. A radius of 10 on
                                // a 40-long edge gives 0.25, and 30 gives 0.75, capped to 0.5.
                                float inRatio = Math.min(floatValue / inLength, 0.5f);
                                float outRatio = Math.min(floatValue / outLength, 0.5f);
                                float x1 = vertex.x;
                                // The in point on the incoming edge and the out point on the
                                // outgoing edge, derived from the ratios through scaleAndOffset,
                                // become the start and end of the arc that replaces the corner.
                                float inX = GalleryHelpersKt.scaleAndOffset(previousVertex.x, x1, inRatio, x1);
                                float y1 = vertex.y;
                                float inY = GalleryHelpersKt.scaleAndOffset(previousVertex.y, y1, inRatio, y1);
                                float outX = GalleryHelpersKt.scaleAndOffset(nextVertex.x, x1, outRatio, x1);
                                float outY = GalleryHelpersKt.scaleAndOffset(nextVertex.y, y1, outRatio, y1);
                                // Each arc control point moves 55.19% of the way from its end
                                // point toward the corner. An end point 10 units from the corner
                                // puts its control about 4.48 units from the corner.
                                float inControlX = inX - ((inX - x1) * 0.5519f);
                                float inControlY = inY - ((inY - y1) * 0.5519f);
                                float outControlX = outX - ((outX - x1) * 0.5519f);
                                float outControlY = outY - ((outY - y1) * 0.5519f);
                                // The previous output curve now ends at the in point with its
                                // second control point there too, so the incoming edge stops
                                // straight where the arc begins. floorMod wraps index -1 to the
                                // last curve for the first corner.
                                CubicCurveData previousRounded = roundedCurves.get(DrawableObserver.floorMod(index - 1, roundedCurves.size()));
                                CubicCurveData currentRounded = roundedCurves.get(index);
                                previousRounded.getControlPoint2().set(inX, inY);
                                previousRounded.getVertex().set(inX, inY);
                                // When the first corner is sharp, the shape's start point moves to
                                // where its arc begins.
                                if (k == 0) {
                                    roundedShape.setInitialPoint(inX, inY);
                                }
                                // The current output curve becomes the arc from the in point to
                                // the out point. The next curve's first control point is set to
                                // the out point, so the following edge leaves in a straight line.
                                currentRounded.getControlPoint1().set(inControlX, inControlY);
                                CubicCurveData nextRounded = roundedCurves.get(index + 1);
                                currentRounded.getControlPoint2().set(outControlX, outControlY);
                                currentRounded.getVertex().set(outX, outY);
                                nextRounded.getControlPoint1().set(outX, outY);
                                index += 2;
                            } else {
                                // A corner that is not sharp copies the source's control point 2
                                // and vertex into the previous output curve, and control point 1
                                // into the current one.
                                CubicCurveData previousRounded = roundedCurves.get(DrawableObserver.floorMod(index - 1, roundedCurves.size()));
                                CubicCurveData currentRounded = roundedCurves.get(index);
                                PointF previousControl2 = previous.getControlPoint2();
                                previousRounded.getControlPoint2().set(previousControl2.x, previousControl2.y);
                                PointF previousVertexPoint = previous.getVertex();
                                previousRounded.getVertex().set(previousVertexPoint.x, previousVertexPoint.y);
                                PointF currentControl1 = current.getControlPoint1();
                                currentRounded.getControlPoint1().set(currentControl1.x, currentControl1.y);
                                index++;
                            }
                        }
                        // Later modifiers round this already rounded shape rather than tempShape.
                        shapeData = roundedShape;
                    }
                }
            }
        }
        Path path = this.resultPath;
        MiscUtils.getPathFromData(shapeData, path);
        // The callback gets the raw start and end shapes, not the rounded result, along with the
        // frame range, f, linear progress and overall progress. The end path falls back to the
        // start path when the keyframe has no end shape.
        if (this.valueCallback != null) {
            if (this.fromPath == null) {
                this.fromPath = new Path();
                this.morphPath = new Path();
            }
            MiscUtils.getPathFromData(startShape, this.fromPath);
            if (endShape != null) {
                MiscUtils.getPathFromData(endShape, this.morphPath);
            }
            AlbumCache albumCache = this.valueCallback;
            float endFrame = keyframe.endFrame;
            Path startPath = this.fromPath;
            Path endPath = endShape == null ? startPath : this.morphPath;
            path = (Path) albumCache.fillAndGet(keyframe.startFrame, endFrame, startPath, endPath, f, getLinearKeyframeProgress(), this.progress);
        }
        return path;
    }

    /**
     * True only when the modifier list exists and holds at least one entry.
     */
    public final boolean hasModifiers() {
        ArrayList arrayList = this.modifiers;
        return (arrayList == null || arrayList.isEmpty()) ? false : true;
    }
}
