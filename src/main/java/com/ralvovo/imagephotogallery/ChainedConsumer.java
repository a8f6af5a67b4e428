/*
 * Turns one or two stored objects into a single IOConsumer. The mode decides whether two consumers
 * see the same value or a function's result is passed on to a consumer.
 */
package com.ralvovo.imagephotogallery;

import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;

public final class ChainedConsumer implements IOConsumer {
    public final Object first;
    public final Object second;
    public final int mode;

    @Override
    public final void accept(Object value) throws java.io.IOException {
        switch (this.mode) {
            // Runs first before second, so an IOException from first means second never sees the
            // value.
            case 0:
                ((IOConsumer) this.first).accept(value);
                ((IOConsumer) this.second).accept(value);
                break;
            case 1:
                ((IOConsumer) this.first).accept(((IOFunction) this.second).apply(value));
                break;
            default:
                ((Consumer) this.second).accept(((IOFunction) this.first).apply(value));
                break;
        }
    }

    public ChainedConsumer(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores consumer in first and function in second, which is the layout the mode 1 branch casts
     * to.
     */
    public ChainedConsumer(IOFunction function, IOConsumer consumer) {
        this.mode = 1;
        this.first = consumer;
        this.second = function;
    }
}
