package com.ralvovo.imagephotogallery;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Undo/redo list of the photo editor. history holds the steps in order with currentIndex on the
 * shown one; bitmaps holds every bitmap ever recorded so the editor can recycle them all on exit.
 * observers are told after each index change.
 */
public final class EditHistory {
    public final int kind;
    public final ArrayList observers = new ArrayList();
    public final LinkedList<Bitmap> bitmaps = new LinkedList<>();
    public final LinkedList<Bitmap> history = new LinkedList<>();
    public int currentIndex = -1;

    public EditHistory(int kind) {
        this.kind = kind;
    }

    /**
     * Adds a step after the current one, dropping any redo steps. The bitmap already shown is not
     * added twice.
     */
    public synchronized void recordBitmap(Bitmap bitmap) {
        if (currentIndex >= 0 && currentIndex < history.size() && history.get(currentIndex) == bitmap) {
            return;
        }
        while (history.size() > currentIndex + 1) {
            history.removeLast();
        }
        history.add(bitmap);
        if (!bitmaps.contains(bitmap)) {
            bitmaps.add(bitmap);
        }
        currentIndex = history.size() - 1;
        onIndexChanged();
    }

    public synchronized Bitmap getCurrentBitmap() {
        if (currentIndex < 0 || currentIndex >= history.size()) {
            return null;
        }
        return history.get(currentIndex);
    }

    public synchronized void onIndexChanged() {
        for (Object observer : new ArrayList(observers)) {
            ((ContainerHolder) observer).value.updateNavigationButtons();
        }
    }

    public synchronized void clearHistory() {
        history.clear();
        currentIndex = -1;
    }
}
