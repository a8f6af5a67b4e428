/*
 * Holds a boolean as observable state made by ComposeRestart.createState and returns itself from
 * getSelf.
 */
package com.ralvovo.imagephotogallery;

public final class BooleanWrapper implements Holder2 {
    public final ObservableValue state;

    public BooleanWrapper(boolean value) {
        this.state = ComposeRestart.createState(value);
    }

    @Override
    public final Object getSelf() {
        return this;
    }
}
