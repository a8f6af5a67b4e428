/*
 * Runs a PendingAction when defaultConfig is called and then always throws: a LoadException once
 * the action returns normally, or the action's own throwable, rethrown unchecked through
 * sneakyThrow.
 */
package com.ralvovo.imagephotogallery;

public final class ThrowingWrapper extends LazyItemProvider {
    public final PendingAction delegate;

    public ThrowingWrapper(PendingAction pendingAction) {
        super(12);
        this.delegate = pendingAction;
    }

    @Override
    public final void defaultConfig() {
        try {
            this.delegate.perform();
            throw new LoadException();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
