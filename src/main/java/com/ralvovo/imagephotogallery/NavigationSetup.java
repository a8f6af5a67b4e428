package com.ralvovo.imagephotogallery;

public final class NavigationSetup extends TransitionSequence {
    public NavigationSetup() {
        // Adds a fade, a bounds change and another fade, in that order.
        this.setOrdering(1);
        this.addTransition(new FadeTransition(2));
        this.addTransition(new BoundsTransition());
        this.addTransition(new FadeTransition(1));
    }
}
