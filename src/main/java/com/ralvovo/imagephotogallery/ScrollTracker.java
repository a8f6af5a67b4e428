package com.ralvovo.imagephotogallery;

public final class ScrollTracker {
    public static final ConverterRegistry DEFAULT_SPRING = Savers.createSaver(new TwoArgLambda(25), new OneArgLambda(11));
    public Rect2 bounds;
    public final FloatHolder2 offsetAnimation;
    public final SpringState position;
    public final FloatHolder2 sizeAnimation;
    public long startTime;
    public final ObservableValue motion;

    public ScrollTracker(ScrollOrientation orientation, float initialOffset) {
        this.offsetAnimation = new FloatHolder2(initialOffset);
        this.sizeAnimation = new FloatHolder2(0.0f);
        this.position = new SpringState(0);
        this.bounds = Rect2.ZERO;
        this.startTime = TextRange2.ZERO;
        this.motion = new ObservableValue(orientation, EmptyMarker9.DEFAULT);
    }

    /**
     * sizeAnimation gets finalX minus orientation. The offset moves only when the bounds' left or
     * top changed, and it is always clamped afterwards.
     */
    public final void updateOffset(Orientation anchor, Rect2 currentAnchors, int orientation, int finalX) {
        float finalY;
        float anchored;
        this.sizeAnimation.setFloatValue(finalX - orientation);
        if (currentAnchors.left != this.bounds.left || currentAnchors.top != this.bounds.top) {
            boolean side = Orientation.Vertical == anchor;
            if (side) {
                anchored = currentAnchors.top;
            } else {
                anchored = currentAnchors.left;
            }
            if (side) {
                finalY = currentAnchors.bottom;
            } else {
                finalY = currentAnchors.right;
            }
            float start = this.offsetAnimation.getFloatValue();
            // Visible window is start to start + orientation. With start 100 and orientation 300,
            // bounds 350..450 give delta 50, bounds 50..120 give delta -50, and bounds inside the
            // window give 0.
            float offset = start + ((float) orientation);
            float delta;

            // Scroll just enough to bring the new bounds into the visible window.
            delta = finalY > offset || (anchored < start && finalY - anchored > ((float) orientation)) ? finalY - offset
                    : anchored < start && finalY - anchored <= ((float) orientation) ? anchored - start : 0.0f;
            this.offsetAnimation.setFloatValue(this.offsetAnimation.getFloatValue() + delta);
            this.bounds = currentAnchors;
        }
        // Clamping keeps the offset within 0 and finalX minus orientation, even when the bounds
        // did not change.
        this.offsetAnimation.setFloatValue(MathUtils2.coerceIn(this.offsetAnimation.getFloatValue(), 0.0f, finalX - orientation));
        this.position.setIntValue(orientation);
    }
}
