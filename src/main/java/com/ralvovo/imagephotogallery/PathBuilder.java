/*
 * One ArrayList serves several uses, decided by what callers put in it. The add methods append
 * vector path commands, getSession and isReady read Lottie keyframes, addDirectory and
 * findDirectory hold metadata directories, and transformPath applies trim-path groups. Element
 * types are not checked on insert, so each reading method casts and throws ClassCastException if
 * the list holds another kind. kind affects only the starting capacity and the toString format.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Matrix;
import android.graphics.Path;

import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;
import java.util.List;

public final class PathBuilder implements PageSource {
    public final int kind;
    public final ArrayList segments;

    public PathBuilder(final int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 3: {
                // Kind 3 preallocates room for 32 entries; other kinds use the default capacity.
                this.segments = new ArrayList(32);
                break;
            }
            default: {
                this.segments = new ArrayList();
                break;
            }
        }
    }

    /**
     * The given list is stored as is, so both holders see each other's changes. kind is 0, so
     * toString falls back to the default.
     */
    public PathBuilder(final ArrayList segments) {
        this.kind = 0;
        this.segments = segments;
    }

    public void addHorizontal(final float n) {
        this.segments.add(new HorizontalTo(n));
    }

    @Override
    public BaseKeyframeAnimation getSession() {
        // Element 0 is read with no size check, so an empty list throws IndexOutOfBoundsException.
        // A static first keyframe yields SkippingIterator(list, 1); otherwise the result is
        // PathFrameAnimation.
        final boolean isStatic = ((com.airbnb.lottie.value.Keyframe) this.segments.get(0)).isStatic();
        final ArrayList list = this.segments;
        if (isStatic) {
            return new SkippingIterator(list, 1);
        }
        return new PathFrameAnimation(list);
    }

    @Override
    public List getItems() {
        return this.segments;
    }

    @Override
    public boolean isReady() {
        final ArrayList list = this.segments;
        // True only for exactly one static keyframe; an empty list returns false without reading
        // any element.
        return list.size() == 1 && ((com.airbnb.lottie.value.Keyframe) list.get(0)).isStatic();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 2: {
                // For example, one entry gives "Metadata (1 directory)", and zero or three give
                // "Metadata (0 directories)" or "Metadata (3 directories)".
                final int size = this.segments.size();
                final Object[] array = new Object[2];
                array[0] = size;
                String s;
                if (size == 1) {
                    s = "directory";
                }
                else {
                    s = "directories";
                }
                array[1] = s;
                return String.format("Metadata (%d %s)", array);
            }
        }
    }

    public void addDirectory(final TagDirectory directory) {
        // Null is rejected with IllegalArgumentException, so this method never puts a null into
        // the list for findDirectory to read.
        if (directory != null) {
            this.segments.add(directory);
            return;
        }
        throw new IllegalArgumentException("Directory may not be null.");
    }

    public void addClosePath() {
        this.segments.add(PathNode.Close.INSTANCE);
    }

    public void transformPath(final Path path) {
        // Walks from the last element to the first and skips null or reversed groups. Each
        // remaining group trims the same path with its values scaled, so 25, 75 and 90 become
        // 0.25, 0.75 and 0.25.
        for (int i = this.segments.size() - 1; i >= 0; --i) {
            final ListenerGroup listenerGroup = (ListenerGroup)this.segments.get(i);
            final Matrix matrix = com.airbnb.lottie.utils.Utils.IDENTITY_MATRIX;
            if (listenerGroup != null && !listenerGroup.reversed) {
                com.airbnb.lottie.utils.Utils.applyTrimPathIfNeeded(path, listenerGroup.primaryAnimation.getFloatValue() / 100.0f, listenerGroup.secondaryAnimation.getFloatValue() / 100.0f, listenerGroup.tertiaryAnimation.getFloatValue() / 360.0f);
            }
        }
    }

    public void addCubicTo(final float n, final float n2, final float n3, final float n4, final float n5, final float n6) {
        this.segments.add(new PathNode.CurveTo(n, n2, n3, n4, n5, n6));
    }

    public TagDirectory findDirectory(final Class clazz) {
        // Returns the first directory whose class is the given class or a subclass of it, or null
        // when there is none.
        for (final TagDirectory directory : (ArrayList<TagDirectory>) this.segments) {
            if (clazz.isAssignableFrom(directory.getClass())) {
                return directory;
            }
        }
        return null;
    }

    public void addVertical(final float n) {
        this.segments.add(new VerticalTo(n));
    }

    public void addMoveTo(final float n, final float n2) {
        this.segments.add(new PathNode.MoveTo(n, n2));
    }

    public void addLineTo(final float n, final float n2) {
        this.segments.add(new PathNode.LineTo(n, n2));
    }

    public void addRelativeMoveTo(final float n, final float n2) {
        this.segments.add(new RelativeMoveTo(n, n2));
    }

    public void addRelativeLineTo(final float n, final float n2) {
        this.segments.add(new RelativeLineTo(n, n2));
    }

    /**
     * Appends a PathNode.QuadTo with (n, n2) as the control point and (n3, n4) as the end point.
     */
    public void addArcTo(final float n, final float n2, final float n3, final float n4) {
        this.segments.add(new PathNode.QuadTo(n, n2, n3, n4));
    }

    /**
     * Appends a reflective quad, whose control point is derived from the previous segment, so only
     * the end point is passed.
     */
    public void addQuadTo(final float n, final float n2) {
        this.segments.add(new PathNode.ReflectiveQuadTo(n, n2));
    }

    public void addRelativeVertical(final float n) {
        this.segments.add(new RelativeVerticalTo(n));
    }

    public void addRelativeQuadTo(final float n, final float n2) {
        this.segments.add(new PathNode.RelativeReflectiveQuadTo(n, n2));
    }
}
