/*
 * Shared base for cursors that step over an IndexedMap kept in holder, tracking the next index,
 * the last returned index and a mod count that detects outside changes. getShort2 reuses those
 * fields as an offset and limit into a ByteBuffer, and setDelegateTag as a tag key, an SDK level
 * and a Class filter, so holder must be whatever type the called method casts it to. The first
 * constructor also creates the shared InsetsListener2 instance if none exists.
 */
package com.ralvovo.imagephotogallery;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class ViewItemIterator {
    public int cursor;
    public int lastReturned;
    public int expectedModCount;
    public Object holder;

    public ViewItemIterator() {
        // Only the first construction creates the instance; later ones reuse it. The int
        // constructor below skips this step.
        if (InsetsListener2.instance == null) {
            InsetsListener2.instance = new InsetsListener2(9);
        }
    }

    public boolean hasNext() {
        return (this.cursor < ((IndexedMap) holder).length);
    }

    public void checkForComodification() {
        if (((IndexedMap) this.holder).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void remove() {
        // Removal throws ConcurrentModificationException if the map changed elsewhere, and
        // IllegalStateException when no element is current.
        this.checkForComodification();
        if (this.lastReturned == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }

        IndexedMap map = (IndexedMap) this.holder;
        map.checkMutable();
        map.removeAt(this.lastReturned);
        // Resetting to -1 makes a second remove without next throw, and taking the new mod count
        // keeps this removal from failing the next check.
        this.lastReturned = -1;
        this.expectedModCount = map.modCount;
    }

    public int getShort2(int index) {
        // Reads a short at the offset lastReturned + index when index is below the limit; anything
        // at or past the limit gives 0.
        return index < this.expectedModCount ? (int) ((ByteBuffer) holder).getShort(this.lastReturned + index) : 0;
    }

    public void skipInvalid() {
        // Advance the cursor past empty slots (negative entries)
        while (true) {
            int index = this.cursor;
            IndexedMap map = (IndexedMap) holder;
            // Stops on the first used slot or at the end, so slots of -1, -1, 5 with the cursor at
            // 0 leave the cursor at 2.
            if (index >= map.length || map.slots[index] >= 0) {
                return;
            }
            index++;
            this.cursor = index;
        }
    }

    public void setDelegateTag(View view, Object value) {
        // From the SDK level held in lastReturned upward the subclass writes the value itself;
        // below it the tag is kept under the view tag key held in cursor.
        if (Build.VERSION.SDK_INT >= this.lastReturned) {
            this.writeTag(view, value);
        } else {
            Object current;
            if (Build.VERSION.SDK_INT >= this.lastReturned) {
                current = this.readTag(view);
            } else {
                current = view.getTag(this.cursor);
                // A stored tag that is not an instance of the Class in holder counts as no tag.
                if (!((Class) this.holder).isInstance(current)) {
                    current = null;
                }
            }

            // Only when matchesTag accepts the old and new values is the view changed: an
            // accessibility delegate wrapper is put in place first, then the tag is stored, and
            // the change is reported with the type held in expectedModCount.
            if (this.matchesTag(current, value)) {
                View.AccessibilityDelegate delegate = ViewAccessibilityHelper.getDelegate(view);
                ViewDelegateWrapper wrapper;
                // An existing wrapper is reused, any other delegate is wrapped, and a fresh
                // wrapper is made when the view has none.
                if (delegate == null) {
                    wrapper = null;
                } else if (delegate instanceof ViewDelegateHolder) {
                    wrapper = ((ViewDelegateHolder) delegate).wrapper;
                } else {
                    wrapper = new ViewDelegateWrapper(delegate);
                }

                ViewAccessibilityHelper.setDelegate(view, wrapper == null ? new ViewDelegateWrapper() : wrapper);
                view.setTag(this.cursor, value);
                ViewAccessibilityHelper.notifyStateChanged(this.expectedModCount, view);
            }
        }
    }

    public abstract Object readTag(View view);

    public abstract void writeTag(View view, Object value);

    public abstract boolean matchesTag(Object tag1, Object tag2);

    public ViewItemIterator(int i) {
    }
}
