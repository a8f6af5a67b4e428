package com.ralvovo.imagephotogallery;

import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;

/**
 * mode decides which helper runs and how first and second are cast. Objects of the wrong type for
 * the mode fail with ClassCastException in accept.
 */
public final class ChainedConsumer implements IOConsumer {
    public final Object first;
    public final Object second;
    public final int mode;

    @Override
    public final void accept(Object value) {
        switch (this.mode) {
            case 0:
                IOConsumer.OooO0OO((IOConsumer) this.first, (IOConsumer) this.second, value);
                break;
            case 1:
                IOFunction.OooOOOO((IOFunction) this.second, (IOConsumer) this.first, value);
                break;
            default:
                IOFunction.OooO0o((IOFunction) this.first, (Consumer) this.second, value);
                break;
        }
    }

    public ChainedConsumer(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores the consumer in first and the function in second, matching the casts used by mode 1.
     */
    public ChainedConsumer(IOFunction function, IOConsumer consumer) {
        this.mode = 1;
        this.first = consumer;
        this.second = function;
    }
}
