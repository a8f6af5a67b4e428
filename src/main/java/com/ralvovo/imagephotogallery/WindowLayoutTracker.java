/*
 * Keeps one object whose source, lock and value fields are used differently depending on the
 * constructor that built it. Int mode 4 makes three WeakHashMaps, and any other mode makes a
 * per-thread store: a main-thread value plus an AtomicReference to a LongObjectSparseArray keyed
 * by thread id. The other constructors hold a ValueHolder with a parent tracker, a
 * WindowLayoutListeners backend with a ReentrantLock and a WeakHashMap of activities, or a Context
 * with a LocationManager. Each method casts the fields to one of these layouts, so it throws
 * ClassCastException on an instance built by a different constructor.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

public final class WindowLayoutTracker {
    public static WindowLayoutTracker instance;
    public final Object source;
    public final Object lock;
    public Object value;

    public WindowLayoutTracker(int mode) {
        switch (mode) {
            case 4:
                this.value = new WeakHashMap<>();
                this.source = new WeakHashMap<>();
                this.lock = new WeakHashMap<>();
                return;
            default:
                // Outside mode 4, value starts as null and the sparse array starts empty.
                this.source = new AtomicReference<>(new LongObjectSparseArray(0, new long[0], new Object[0]));
                this.lock = new Object();
                return;
        }
    }

    public WindowLayoutTracker(ValueHolder holder, WindowLayoutTracker parent) {
        this.source = holder;
        this.lock = parent;
        // This stores the holder's value at construction as a snapshot, which hasValue compares
        // against later.
        this.value = holder.value;
    }

    public WindowLayoutTracker(WindowLayoutListeners backend) {
        this.source = backend;
        this.lock = new ReentrantLock();
        this.value = new WeakHashMap<>();
    }

    public WindowLayoutTracker(Context context, LocationManager locationManager) {
        this.value = new Deadline();
        this.source = context;
        this.lock = locationManager;
    }

    /**
     * The activity is stored as a key with a null layout. The weak keys let a finished activity be
     * collected without removing it.
     */
    public final void trackActivity(Activity activity) {
        ReentrantLock reentrantLock = (ReentrantLock) this.lock;
        reentrantLock.lock();
        try {
            ((WeakHashMap) this.value).put(activity, null);
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * The main thread reads the field directly. Any other thread gets the entry stored under its
     * own thread id, or null if it never called setValue.
     */
    public final Object getValue2() {
        long threadId = Thread.currentThread().getId();
        Object result;
        if (threadId == Looper.getMainLooper().getThread().getId()) {
            result = this.value;
        } else {
            LongObjectSparseArray longObjectSparseArray = (LongObjectSparseArray) ((AtomicReference) this.source).get();
            int index = longObjectSparseArray.indexOfKey(threadId);
            result = index >= 0 ? longObjectSparseArray.values[index] : null;
        }
        return result;
    }

    /**
     * Returns true when the holder's value has changed since this tracker was built. Otherwise it
     * asks each parent in turn and returns false once there is no parent.
     */
    public final boolean hasValue() {
        if (((ValueHolder) this.source).value == this.value) {
            WindowLayoutTracker parent = (WindowLayoutTracker) this.lock;
            if (parent == null || !parent.hasValue()) {
                return false;
            }
        }
        return true;
    }

    public final void updateLayout(Activity activity, DisplayFeatureList displayFeatureList) {
        ReentrantLock reentrantLock = (ReentrantLock) this.lock;
        reentrantLock.lock();
        WeakHashMap map = (WeakHashMap) this.value;
        try {
            // An activity with no stored layout maps to null, so its first update is stored. An
            // update equal to the stored layout returns early and notifies nobody.
            if (displayFeatureList.equals(map.get(activity))) {
                return;
            }
            map.put(activity, displayFeatureList);
        } finally {
            reentrantLock.unlock();
        }
        // Listeners are called only after the lock is released, so a callback never runs while the
        // lock is held.
        Iterator iterator = ((WindowLayoutListeners) this.source).listeners.iterator();
        while (iterator.hasNext()) {
            ActivityListener listener = (ActivityListener) iterator.next();
            // Only listeners registered for this activity are updated. Each one caches the layout
            // in lastInfo before its callback receives it.
            if (!listener.activity.equals(activity)) {
                continue;
            }
            listener.lastInfo = displayFeatureList;
            listener.callback.accept(displayFeatureList);
        }
    }

    public final void setValue(Object value) {
        long threadId = Thread.currentThread().getId();
        if (threadId == Looper.getMainLooper().getThread().getId()) {
            this.value = value;
        } else {
            // Threads other than main synchronize on lock. An existing thread's slot is
            // overwritten in place, and a new thread id is added by swapping in the array returned
            // by withEntry.
            synchronized (this.lock) {
                LongObjectSparseArray longObjectSparseArray = (LongObjectSparseArray) ((AtomicReference) this.source).get();
                int index = longObjectSparseArray.indexOfKey(threadId);
                if (index >= 0) {
                    longObjectSparseArray.values[index] = value;
                    return;
                }
                ((AtomicReference) this.source).set(longObjectSparseArray.withEntry(threadId, value));
            }
        }
    }
}
