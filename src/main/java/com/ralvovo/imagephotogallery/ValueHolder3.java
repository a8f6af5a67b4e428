/*
 * Wraps an okio Source as a Holder2 whose getSelf returns this wrapper, not the source.
 */
package com.ralvovo.imagephotogallery;

import okio.Source;

public final class ValueHolder3 implements Holder2 {
    public final Source source;

    public ValueHolder3(Source value) {
        this.source = value;
    }

    @Override
    public final Object getSelf() {
        return this;
    }

}
