package com.ralvovo.imagephotogallery;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

/**
 * Plain stand-in of Compose's 2D velocity tracker (its per-axis trackers are internal there): one
 * library VelocityTracker1D per axis, so the code compiles and runs.
 */
public final class VelocityLimits {
    public final VelocityTracker1D xLimiter = new VelocityTracker1D();
    public final VelocityTracker1D yLimiter = new VelocityTracker1D();
}
