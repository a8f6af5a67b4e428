/*
 * Contract for an object tied to a ConstraintHolder state, with a key, a bounds Facade and an
 * apply step.
 */
package com.ralvovo.imagephotogallery;

import androidx.constraintlayout.core.state.helpers.Facade;

public interface WidgetConstraint {
    void apply();

    void setWidgetState(ConstraintHolder widgetState);

    ConstraintHolder getWidgetState();

    Object getKey();

    Facade getBounds();
}
