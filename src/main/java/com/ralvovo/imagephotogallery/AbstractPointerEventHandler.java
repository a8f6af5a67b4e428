/*
 * Collects Insets values into type-indexed slots and then passes them to callbacks. setPointer has
 * to run first: it allocates the ten slots and stores one value under every bit set in a mask.
 * dispatchPointerEvents sends the side-by-side maximum of the first two slots to onPointerUp,
 * filling empty slots from the coordinator. It then sends the values in three further slots to the
 * move, enter and exit hooks, skipping any that are empty.
 */
package com.ralvovo.imagephotogallery;

import androidx.core.graphics.Insets;

public abstract class AbstractPointerEventHandler {

    /**
     * Null until the first setPointer call, and dispatchPointerEvents does nothing while it is
     * null.
     */
    public Insets[] pointers;

    public final WindowInsetsCompat nodeCoordinator;

    public abstract WindowInsetsCompat getNodeCoordinator();

    public AbstractPointerEventHandler() {
        this(new WindowInsetsCompat((WindowInsetsCompat) null));
    }

    public AbstractPointerEventHandler(WindowInsetsCompat nodeCoordinator) {
        this.nodeCoordinator = nodeCoordinator;
    }

    public abstract void onPointerDown(Insets pointerInputChange);

    public abstract void onPointerUp(Insets pointerInputChange);

    public void onPointerEnter(Insets pointerInputChange) {
    }

    public void onPointerMove(Insets pointerInputChange) {
    }

    public void onPointerExit(Insets pointerInputChange) {
    }

    public final void dispatchPointerEvents() {
        Insets[] values = this.pointers;
        if (values != null) {
            Insets first = values[0];
            Insets second = values[1];
            WindowInsetsCompat coordinator = this.nodeCoordinator;
            // An empty slot is filled from the coordinator with getInsets(2) or getInsets(1), so
            // onPointerUp always gets a value once the array exists.
            if (second == null) {
                second = coordinator.impl.getInsets(2);
            }
            if (first == null) {
                first = coordinator.impl.getInsets(1);
            }
            // Insets.max keeps the larger value on each side, so (0,10,0,0) and (5,0,0,0) give
            // (5,10,0,0).
            onPointerUp(Insets.max(first, second));
            Insets moveValue = this.pointers[InsetsTypes.indexOf(16)];
            if (moveValue != null) {
                onPointerMove(moveValue);
            }
            Insets enterValue = this.pointers[InsetsTypes.indexOf(32)];
            if (enterValue != null) {
                onPointerEnter(enterValue);
            }
            Insets exitValue = this.pointers[InsetsTypes.indexOf(64)];
            if (exitValue != null) {
                onPointerExit(exitValue);
            }
        }
    }

    public void setPointer(int typeMask, Insets value) {
        if (this.pointers == null) {
            this.pointers = new Insets[10];
        }
        // store the value for every single-bit type contained in the mask
        for (int bit = 1; bit <= 512; bit <<= 1) {
            // The loop covers bits 1 through 512, ten bits for ten slots, so a mask of 48 (16|32)
            // writes the same value into both the move slot and the enter slot that dispatch
            // reads.
            if ((typeMask & bit) != 0) {
                this.pointers[InsetsTypes.indexOf(bit)] = value;
            }
        }
    }
}
