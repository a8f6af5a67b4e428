/*
 * ConstraintReference that also serves as a Facade. It keeps an ordered item list together with
 * the State and position it was built with.
 */
package com.ralvovo.imagephotogallery;

import androidx.constraintlayout.core.state.ConstraintReference;
import androidx.constraintlayout.core.state.State;
import androidx.constraintlayout.core.state.helpers.Facade;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.HelperWidget;
import java.util.ArrayList;
import java.util.Collections;

public class ListBackedAction extends ConstraintReference implements Facade {
    public final ArrayList items;
    public final State parent;
    public final int position;

    public ListBackedAction(State parent, int position) {
        super(parent);
        this.items = new ArrayList();
        this.parent = parent;
        this.position = position;
    }

    /**
     * Returns null here, and getConstraintWidget forwards to it. The widget is therefore null
     * unless a subclass overrides this method.
     */
    public HelperWidget createTarget() {
        return null;
    }

    /**
     * Does nothing. applyBase is the route to ConstraintReference.apply.
     */
    @Override
    public void apply() {
    }

    @Override
    public final ConstraintWidget getConstraintWidget() {
        return createTarget();
    }

    public final void applyBase() {
        super.apply();
    }

    /**
     * Appends the arguments in the order given and keeps duplicates.
     */
    public final void addItems(Object... objects) {
        Collections.addAll(items, objects);
    }
}
