package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import java.util.Collections;

public class ListBackedAction extends ConstraintElement implements ConstraintSink {
    public final ArrayList items;
    public final StateHolder5 parent;
    public final int position;

    public ListBackedAction(StateHolder5 parent, int position) {
        super(parent);
        this.items = new ArrayList();
        this.parent = parent;
        this.position = position;
    }

    /**
     * Returns null unless overridden, so getConstraintHolder also yields null by default.
     */
    public HelperConstraint createTarget() {
        return null;
    }

    @Override
    public void apply() {
    }

    @Override
    public final ConstraintHolder getConstraintHolder() {
        return createTarget();
    }

    public final void applyBase() {
        super.apply();
    }

    public final void addItems(Object... objects) {
        // Appends in the given order and keeps duplicates.
        Collections.addAll(items, objects);
    }
}
