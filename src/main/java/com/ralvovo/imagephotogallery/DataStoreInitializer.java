/*
 * Supplies a lazily computed value for a CollectorState, chosen by variant: 0 unwraps the delegate
 * of the collector's lazily built store, and any other value builds a new DataStoreImpl. Building
 * resolves the factory's file, registers its path in the shared activeFiles set under
 * activeFilesLock, then creates storage for the file and wraps it with the factory's serializer.
 */
package com.ralvovo.imagephotogallery;

import java.io.File;
import java.util.Set;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DataStoreInitializer extends Lambda implements Function0 {
    public final int variant;
    public final CollectorState collector;

    public DataStoreInitializer(CollectorState collector, int i) {
        super(0);
        this.variant = i;
        this.collector = collector;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.variant) {
                case 0:
                    return ((DataStoreImpl) this.collector.lazyStore.getValue()).delegate;
                default:
                    DataStoreFactory factory = this.collector.factory;
                    // The canonical form makes different spellings of one file yield the same
                    // registry key.
                    final File file = ((File) factory.produceFile.invoke()).getCanonicalFile();
                    // Only one store may be active per file path at a time.
                    synchronized (DataStoreFactory.activeFilesLock) {
                        String path = file.getAbsolutePath();
                        Set set2 = DataStoreFactory.activeFiles;
                        // The check and the insert sit in one locked block, so two concurrent
                        // builders cannot both register the same path.
                        if (set2.contains(path)) {
                            throw new IllegalStateException(("There are multiple DataStores active for the same file: " + path + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                        }
                        Preconditions2.checkNotNullValue(path, "path");
                        set2.add(path);
                    }
                    File file2 = file;
                    Object invoke = factory.createStorage.invoke(file);
                    return new DataStoreImpl(file2, factory.serializer, (FlowChannelContract) invoke, new ActionLambda(file, 10));
            }
        } catch (Throwable th) {
            // Checked exceptions such as IOException from getCanonicalFile pass through unwrapped,
            // although invoke declares none.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
