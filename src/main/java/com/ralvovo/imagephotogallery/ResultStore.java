/*
 * Holds an atomic cached value that starts as null, plus a mutex. runOnDefaultDispatcher wraps the
 * computation in a ResultStoreTask and hands it to withContext under ResourceKey.Default with the
 * caller's continuation.
 */
package com.ralvovo.imagephotogallery;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function1;

public final class ResultStore {

    public final AtomicReference cachedValue;
    public final Mutex repository;

    public ResultStore() {
        AtomicReference atomicReference = new AtomicReference(null);
        this.cachedValue = atomicReference;
        this.repository = Dimension2.createMutex();
    }

    public static Object runOnDefaultDispatcher(ResultStore resultStore, Function1 computation, Continuation2 continuation) {
        ResourceKey context = ResourceKey.Default;
        // Dereferences the store so a null argument fails before any task is built.
        resultStore.getClass();
        return BlendModeMapperKt.withContext(new ResultStoreTask(context, resultStore, computation, null), continuation);
    }
}
