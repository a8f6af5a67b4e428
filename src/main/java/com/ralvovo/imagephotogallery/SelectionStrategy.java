/*
 * Strategy over three animation vectors. An implementation first computes a long direction from
 * the three vectors, then picks one vector for that direction. choose runs these two steps in that
 * order, passing the computed direction through.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.animation.core.AnimationVector;

public interface SelectionStrategy {
    boolean isEnabled();

    long computeDirection(AnimationVector node1, AnimationVector node2, AnimationVector node3);

    AnimationVector selectNode(long direction, AnimationVector node1, AnimationVector node2, AnimationVector node3);

    default AnimationVector choose(AnimationVector node1, AnimationVector node2, AnimationVector node3) {
        long computeDirection = computeDirection(node1, node2, node3);
        return selectNode(computeDirection, node1, node2, node3);
    }

    AnimationVector selectNodeAt(long direction, AnimationVector node1, AnimationVector node2, AnimationVector node3);
}
