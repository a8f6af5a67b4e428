package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.RememberObserverHolder;
import java.util.Set;

/**
 * Remember observer standing for a nested list of holders recorded while a composition was paused;
 * CompositionTracker searches nestedHolders when a scope leaves. Remembering it remembers the
 * nested observers in order, taking each out of the abandon set first.
 */
public final class NestedRemembers implements RememberObserver {
    public final Set<RememberObserver> abandoning;
    public final IndexMap nestedHolders = new IndexMap(new RememberObserverHolder[16]);

    public NestedRemembers(Set<RememberObserver> abandoning) {
        this.abandoning = abandoning;
    }

    @Override
    public final void onRemembered() {
        Object[] content = this.nestedHolders.content;
        int size = this.nestedHolders.size;
        for (int i = 0; i < size; i++) {
            RememberObserver observer = ((RememberObserverHolder) content[i]).getWrapped();
            this.abandoning.remove(observer);
            observer.onRemembered();
        }
    }

    @Override
    public final void onForgotten() {
    }

    @Override
    public final void onAbandoned() {
    }
}
