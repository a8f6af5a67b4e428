package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the owner of an animated-size layout (Compose animation's size node, whose
 * Alignment Java can't call): its scroller holds the FlingDecay that places the content within the
 * animated size. Only what AnimateOffsetAction reads.
 */
public class OffsetOwner {
    public final Scroller scroller;

    public OffsetOwner(Scroller scroller) {
        this.scroller = scroller;
    }

    /** The transition state the owner reads its placement from. */
    public static class Scroller {
        public final FlingDecay flingDecay;

        public Scroller(FlingDecay flingDecay) {
            this.flingDecay = flingDecay;
        }
    }
}
