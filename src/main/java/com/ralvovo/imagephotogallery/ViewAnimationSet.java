package com.ralvovo.imagephotogallery;

import java.util.ArrayList;

/**
 * A set of view animations run together: the animations, whether the set is running, and the
 * callbacks told when the first one starts and the last one ends.
 */
public final class ViewAnimationSet {
    public final ArrayList animations = new ArrayList();
    public AnimationCallbacks callbacks;
    public boolean started;
}
