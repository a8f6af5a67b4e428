/*
 * Receives window layout updates from the window extensions and converts each into a
 * DisplayFeatureList for the stored context. It caches the latest one and passes it to each
 * registered listener. One ReentrantLock guards the cache and the listener set in accept,
 * addListener and removeListener, so a new listener gets the cached value and joins the set
 * without an update slipping in between. Listeners are notified in insertion order, and adding the
 * same one twice keeps a single entry.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.extensions.core.util.function.Consumer;
import androidx.window.layout.adapter.extensions.ExtensionsWindowLayoutInfoAdapter;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

public final class WindowLayoutCollector implements androidx.core.util.Consumer, Consumer {
    public final Context context;
    public final LinkedHashSet consumers;
    public final ReentrantLock lock;
    public DisplayFeatureList windowLayoutInfo;

    public WindowLayoutCollector(Context context) {
        this.context = context;
        this.lock = new ReentrantLock();
        this.consumers = new LinkedHashSet();
    }

    @Override
    public final void accept(Object obj) {
        WindowLayoutInfo windowLayoutInfo = (WindowLayoutInfo) obj;
        Preconditions2.checkNotNullParameter(windowLayoutInfo, "value");
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Keeps only the display features of the translated info. Listeners run while the lock
            // is still held.
            DisplayFeatureList layoutInfo = new DisplayFeatureList(ExtensionsWindowLayoutInfoAdapter.INSTANCE.translate$window_release(this.context, windowLayoutInfo).getDisplayFeatures());
            this.windowLayoutInfo = layoutInfo;
            Iterator it = this.consumers.iterator();
            while (it.hasNext()) {
                ((androidx.core.util.Consumer) it.next()).accept(layoutInfo);
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    public final void addListener(androidx.core.util.Consumer switchConsumer) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            DisplayFeatureList layoutInfo = this.windowLayoutInfo;
            // Before the first update nothing is cached, so a new listener waits for the next
            // accept.
            if (layoutInfo != null) {
                switchConsumer.accept(layoutInfo);
            }
            this.consumers.add(switchConsumer);
        } finally {
            reentrantLock.unlock();
        }
    }

    public final boolean hasNoListeners() {
        return this.consumers.isEmpty();
    }

    public final void removeListener(androidx.core.util.Consumer consumer) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            this.consumers.remove(consumer);
        } finally {
            reentrantLock.unlock();
        }
    }
}
