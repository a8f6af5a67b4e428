/*
 * Sequential transition set: fade out, then change bounds, then fade in, each starting after the
 * previous one ends.
 */
package com.ralvovo.imagephotogallery;

public final class NavigationSetup extends androidx.transition.TransitionSet {
    public NavigationSetup() {
        this.setOrdering(1);
        this.addTransition(new androidx.transition.Fade(2));
        this.addTransition(new androidx.transition.ChangeBounds());
        this.addTransition(new androidx.transition.Fade(1));
    }
}
