package com.ralvovo.imagephotogallery;

public final class ConstraintBinder
implements ConstraintSink,
WidgetConstraint {
    public float bias = 0.0f;
    public ConstraintSet constraint;
    public int endId = -1;
    public String key;
    public int layer;
    public final StateHolder5 state;
    public int startId = -1;

    public ConstraintBinder(StateHolder5 state) {
        this.state = state;
    }

    @Override
    public final void setWidgetState(ConstraintHolder widgetFrame) {
        // Any other holder type clears the cached set, so the next getWidgetState call builds a
        // new one.
        if (widgetFrame instanceof ConstraintSet) {
            this.constraint = (ConstraintSet)widgetFrame;
        } else {
            this.constraint = null;
        }
    }

    @Override
    public final ConstraintHolder getWidgetState() {
        if (this.constraint == null) {
            this.constraint = new ConstraintSet();
        }
        return this.constraint;
    }

    @Override
    public final ConstraintSink getBounds() {
        return null;
    }

    @Override
    public final void apply() {
        // A set must already be present, because apply never creates one. Call getWidgetState, or
        // setWidgetState with a ConstraintSet, first.
        this.constraint.setLayer(this.layer);
        // A start id wins over an end id, which wins over the bias; -1 means unset.
        int startId = this.startId;
        if (startId != -1) {
            ConstraintSet constraintSet = this.constraint;
            // Ids below -1 are ignored and the set is left untouched.
            if (startId > -1) {
                constraintSet.bias = -1.0f;
                constraintSet.begin = startId;
                constraintSet.end = -1;
            }
        } else {
            int endId = this.endId;
            if (endId != -1) {
                ConstraintSet constraintSet = this.constraint;
                if (endId > -1) {
                    constraintSet.bias = -1.0f;
                    constraintSet.begin = -1;
                    constraintSet.end = endId;
                }
            } else {
                ConstraintSet constraintSet = this.constraint;
                float bias = this.bias;
                // The default bias 0.0 passes this check, so an untouched binder writes bias 0 and
                // clears both ids.
                if (bias > -1.0f) {
                    constraintSet.bias = bias;
                    constraintSet.begin = -1;
                    constraintSet.end = -1;
                }
            }
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }
}
