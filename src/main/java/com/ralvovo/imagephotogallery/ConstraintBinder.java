package com.ralvovo.imagephotogallery;

import androidx.constraintlayout.core.state.Reference;
import androidx.constraintlayout.core.state.State;
import androidx.constraintlayout.core.state.helpers.Facade;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.Guideline;

public final class ConstraintBinder
implements Facade,
Reference {
    public float bias = 0.0f;
    public Guideline constraint;
    public int endId = -1;
    public String key;
    public int layer;
    public final State state;
    public int startId = -1;

    public ConstraintBinder(State state) {
        this.state = state;
    }

    @Override
    public final void setConstraintWidget(ConstraintWidget widgetFrame) {
        // Any other widget type clears the cached guideline, so the next getConstraintWidget
        // call builds a new one.
        if (widgetFrame instanceof Guideline) {
            this.constraint = (Guideline)widgetFrame;
        } else {
            this.constraint = null;
        }
    }

    @Override
    public final ConstraintWidget getConstraintWidget() {
        if (this.constraint == null) {
            this.constraint = new Guideline();
        }
        return this.constraint;
    }

    @Override
    public final Facade getFacade() {
        return null;
    }

    @Override
    public final void apply() {
        // A guideline must already be present, because apply never creates one. Call
        // getConstraintWidget, or setConstraintWidget with a Guideline, first.
        this.constraint.setOrientation(this.layer);
        // A start id wins over an end id, which wins over the bias; -1 means unset.
        int startId = this.startId;
        if (startId != -1) {
            // Ids below -1 are ignored and the guideline is left untouched.
            this.constraint.setGuideBegin(startId);
        } else {
            int endId = this.endId;
            if (endId != -1) {
                this.constraint.setGuideEnd(endId);
            } else {
                // The default bias 0.0 passes the guideline's check, so an untouched binder writes
                // percent 0 and clears both ids.
                this.constraint.setGuidePercent(this.bias);
            }
        }
    }

    @Override
    public final void setKey(Object key) {
        this.key = (String) key;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }
}
