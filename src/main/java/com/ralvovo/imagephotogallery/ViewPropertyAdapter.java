/*
 * Property adapter whose propertyType selects one of seven view properties for animation. They are
 * the top-left and bottom-right corners of a ViewState2 holding pending bounds; the bottom-right
 * corner, top-left corner or position of a View; its alpha; and its clip bounds. set moves views
 * through ViewPositionUtils.setLeftTopRightBottom, while get returns real values only for alpha
 * and clip bounds.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;

public final class ViewPropertyAdapter extends Property {
    public final int propertyType;

    /**
     * The name and value class go to the platform Property, and the type number picks the behavior
     * of get and set.
     */
    public ViewPropertyAdapter(String str, int i, Class cls) {
        super(cls, str);
        this.propertyType = i;
    }

    @Override // android.util.Property
    public final Object get(Object obj) {
        switch (this.propertyType) {
            // Types 0 to 4 return null from get, so animations using them must supply explicit
            // start values.
            case 0:
                ViewState2 viewState2 = (ViewState2) obj;
                return null;
            case 1:
                ViewState2 viewState22 = (ViewState2) obj;
                return null;
            case 2:
                View view = (View) obj;
                return null;
            case 3:
                View view2 = (View) obj;
                return null;
            case 4:
                View view3 = (View) obj;
                return null;
            case 5:
                View view4 = (View) obj;
                return Float.valueOf(ViewPositionUtils.IMPL.getAlpha(view4));
            default:
                return ((View) obj).getClipBounds();
        }
    }

    @Override // android.util.Property
    public final void set(Object obj, Object obj2) {
        switch (this.propertyType) {
            case 0:
                ViewState2 viewState23 = (ViewState2) obj;
                PointF pointF = (PointF) obj2;
                // Coordinates are rounded to whole pixels, so 10.5 becomes 11 and 10.4 becomes 10.
                viewState23.left = Math.round(pointF.x);
                viewState23.top = Math.round(pointF.y);
                // Counters pair corner updates. For example, a top-left set raises topLeftCalls to
                // 1; once bottom-right also reaches 1, the view gets all four edges and both
                // counters reset to 0.
                int i = viewState23.topLeftCalls + 1;
                viewState23.topLeftCalls = i;
                // bounds are applied once both corners have been updated
                if (viewState23.bottomRightCalls == i) {
                    ViewPositionUtils.setLeftTopRightBottom(viewState23.view, viewState23.left, viewState23.top, viewState23.right, viewState23.bottom);
                    viewState23.topLeftCalls = 0;
                    viewState23.bottomRightCalls = 0;
                    return;
                }
                return;
            case 1:
                ViewState2 viewState24 = (ViewState2) obj;
                PointF pointF2 = (PointF) obj2;
                viewState24.right = Math.round(pointF2.x);
                viewState24.bottom = Math.round(pointF2.y);
                int i2 = viewState24.bottomRightCalls + 1;
                viewState24.bottomRightCalls = i2;
                // Mirrors case 0, applying bounds only when the top-left count has caught up to
                // this count.
                if (viewState24.topLeftCalls == i2) {
                    ViewPositionUtils.setLeftTopRightBottom(viewState24.view, viewState24.left, viewState24.top, viewState24.right, viewState24.bottom);
                    viewState24.topLeftCalls = 0;
                    viewState24.bottomRightCalls = 0;
                    return;
                }
                return;
            case 2:
                View view = (View) obj;
                PointF pointF3 = (PointF) obj2;
                // Keeps the left and top edges and moves the right and bottom edges, which resizes
                // the view.
                ViewPositionUtils.setLeftTopRightBottom(view, view.getLeft(), view.getTop(), Math.round(pointF3.x), Math.round(pointF3.y));
                return;
            case 3:
                View view2 = (View) obj;
                PointF pointF4 = (PointF) obj2;
                // Keeps the right and bottom edges and moves the left and top edges.
                ViewPositionUtils.setLeftTopRightBottom(view2, Math.round(pointF4.x), Math.round(pointF4.y), view2.getRight(), view2.getBottom());
                return;
            case 4:
                View view3 = (View) obj;
                PointF pointF5 = (PointF) obj2;
                // Moves the view while keeping its size. For example, a 100x50 view set to (10.4,
                // 20.6) gets left 10, top 21, right 110 and bottom 71.
                int round = Math.round(pointF5.x);
                int round2 = Math.round(pointF5.y);
                ViewPositionUtils.setLeftTopRightBottom(view3, round, round2, view3.getWidth() + round, view3.getHeight() + round2);
                return;
            case 5:
                View view4 = (View) obj;
                float floatValue = ((Float) obj2).floatValue();
                // Alpha is written through the same IMPL that get reads from.
                ViewPositionUtils.IMPL.setAlpha(view4, floatValue);
                return;
            // Covers type 6 and any other unmatched value, reading and writing the view's clip
            // bounds as a Rect.
            default:
                ((View) obj).setClipBounds((Rect) obj2);
                return;
        }
    }
}
