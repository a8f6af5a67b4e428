/*
 * Adapts a commons-io IOBiConsumer to java.util.function.BiConsumer so it can be used where
 * checked exceptions are not allowed; kind chooses how an IOException leaves accept.
 */
package com.ralvovo.imagephotogallery;

import java.util.function.BiConsumer;

import org.apache.commons.io.function.IOBiConsumer;
import org.apache.commons.io.function.IOStream;

public final class IoBiConsumerWrapper implements BiConsumer {
    public final int kind;
    public final IOBiConsumer consumer;
    public IoBiConsumerWrapper(IOBiConsumer consumer2,int kind) {
        this.kind = kind;
        consumer = consumer2;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        int i = this.kind;
        IOBiConsumer consumer2 = this.consumer;
        switch (i) {
            case 0:
                // Uncheck.accept rethrows an IOException from the consumer wrapped in an
                // UncheckedIOException.
                org.apache.commons.io.function.Uncheck.accept(consumer2, obj, obj2);
                return;
            case 1:
                try {
                    consumer2.accept(obj, obj2);
                } catch (java.io.IOException e) {
                    // Every kind other than 0 rethrows the original IOException unwrapped.
                    throw sneakyThrow(e);
                }
                return;
            default:
                try {
                    consumer2.accept(obj, obj2);
                } catch (java.io.IOException e) {
                    throw sneakyThrow(e);
                }
                return;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
