/*
 * Builds, once at class load, a shared table mapping pairs of transition kinds to transitions: a
 * shift for left followed by left, and fades between left and right in either direction.
 */
package com.ralvovo.imagephotogallery;

public abstract class AnimationTable {
    public static final TransitionMap transitions;

    static {
        TransitionKind left = TransitionKinds.LEFT;
        int leftCode = left.code;
        ShiftTransition leftToLeft = new ShiftTransition(left, left, 1);
        TransitionKind right = TransitionKinds.RIGHT;
        FadeTransition leftToRight = new FadeTransition(left, right, 0);
        FadeTransition rightToLeft = new FadeTransition(right, left, 0);
        TransitionMap defaults = TransitionDefaults.defaults;
        TransitionMap map = new TransitionMap();
        // Keys pack the two kind codes into one int, six bits apart
        map.put(leftCode | (leftCode << 6), leftToLeft);
        // The second constructor kind goes in the high bits and the first in the low bits, so
        // left-to-right and right-to-left get distinct keys.
        map.put((right.code << 6) | left.code, leftToRight);
        map.put((left.code << 6) | right.code, rightToLeft);
        transitions = map;
    }
}
