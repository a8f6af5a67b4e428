/*
 * Keeps a list of path commands with fill and stroke settings and draws them trimmed to a fraction
 * of the path's length. draw rebuilds sourcePath from contents when contentsDirty is set, or only
 * re-trims when pathDirty is set, then clears both flags. It then fills and strokes trimmedPath
 * with whichever brushes are non-null. updatePath either aliases trimmedPath to sourcePath or
 * copies a measured segment into a separate path. The stroke style is cached until
 * strokeStyleDirty is set.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Path;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.PathParserKt;
import androidx.compose.ui.graphics.vector.VectorKt;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

/** Vector path node that draws its path data with an optional fill and stroke, trimmed to a range. */
public final class TrimPathContent extends PathContentBase {
  public float alpha = 1f;
  public Object contents = EmptyList.INSTANCE;
  public Brush fillPaint;
  public boolean pathDirty;
  public Brush strokePaint;
  public float strokeAlpha = 1f;
  public int strokeCap = 0;
  public int strokeJoin = 0;
  public float miterLimit = 4f;
  public float strokeWidth;
  public float trimEnd = 1f;
  public float trimOffset;
  public float trimStart;
  public boolean contentsDirty = true;
  public boolean strokeStyleDirty = true;
  public StrokeStyle strokeStyle;

  public final PathHolder sourcePath = PathFactory.create();
  /**
   * Aliases sourcePath until a trim is set, and while aliased it must never be rewound.
   */
  public PathHolder trimmedPath = sourcePath;
  public PathHolder tempPath;
  /**
   * Created on first trim only; NONE mode adds no synchronisation on first access, so the node is
   * meant for one thread.
   */
  public final Object measureLazy = LazyKt.lazy(
      LazyThreadSafetyMode.NONE, LocalDefaultSupplier.PATH_SEGMENTER);

  public TrimPathContent() {
    int fillType = VectorKt.getDefaultFillType();
  }

  @Override public final void draw(DrawScope drawScope) {
    if (contentsDirty) {
      PathParserKt.toPath((List) contents, AndroidPath_androidKt.asComposePath(sourcePath.path));
      updatePath();
    } else if (pathDirty) {
      updatePath();
    }
    contentsDirty = false;
    pathDirty = false;
    if (fillPaint != null) {
      DrawScope.drawPointsDefaults(
          drawScope, trimmedPath, fillPaint, alpha, null, 56
      );
    }
    if (strokePaint != null) {
      StrokeStyle style = strokeStyle;
      if (strokeStyleDirty || style == null) {
        style = new StrokeStyle(strokeWidth, strokeCap, miterLimit, strokeJoin, 16);
        strokeStyle = style;
        strokeStyleDirty = false;
      }
      DrawScope.drawPointsDefaults(
          drawScope, trimmedPath, strokePaint, strokeAlpha, style, 48
      );
    }
  }

  public final void updatePath() {
    if (trimStart == 0f && trimEnd == 1f) {
      trimmedPath = sourcePath;
    } else {
      // A fresh path here keeps the rewind below from erasing sourcePath, while a reused
      // trimmedPath is rewound but keeps its even-odd or nonzero fill type.
      if (Preconditions2.areEqual(trimmedPath, sourcePath)) {
        trimmedPath = PathFactory.create();
      } else {
        int fillType = trimmedPath.path.getFillType() == Path.FillType.EVEN_ODD ? 1 : 0;
        trimmedPath.path.rewind();
        trimmedPath.setFillType(fillType);
      }
      PathSegmenter segmenter = (PathSegmenter) ((Lazy) measureLazy).getValue();
      Path path;
      if (sourcePath != null) {
        path = sourcePath.path;
      } else {
        path = null;
      }
      segmenter.measure.setPath(path, false);
      float length = ((PathSegmenter) ((Lazy) measureLazy).getValue()).measure.getLength();
      // Example: trimStart 0.5, trimEnd 1, trimOffset 0 and length 200 give start 100 and end 0,
      // because 1 % 1 is 0, so the wrap branch takes 100 to 200 and then 0 to 0.
      float start = (trimStart + trimOffset) % 1f * length;
      float end = (trimEnd + trimOffset) % 1f * length;
      if (start > end) {
        // The trimmed range wraps past the end of the path: take the tail, then the head.
        if (tempPath == null) {
          tempPath = PathFactory.create();
        }
        // Reset before each extraction so that each addPath copies only one segment.
        tempPath.reset();
        ((PathSegmenter) ((Lazy) measureLazy).getValue()).extractSegment(start, length, tempPath);
        PathShapeBuilder.addPath(trimmedPath, tempPath);
        tempPath.reset();
        ((PathSegmenter) ((Lazy) measureLazy).getValue()).extractSegment(0f, end, tempPath);
        PathShapeBuilder.addPath(trimmedPath, tempPath);
      } else {
        ((PathSegmenter) ((Lazy) measureLazy).getValue()).extractSegment(start, end, trimmedPath);
      }
    }
  }

  @Override public final String toString() {
    return sourcePath.toString();
  }
}
