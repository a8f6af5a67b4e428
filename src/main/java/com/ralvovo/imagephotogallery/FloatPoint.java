/*
 * A PointF subtype that adds no members of its own.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.PointF;

public final class FloatPoint extends PointF {
}
