/*
 * Holds one pointer's current and previous sample, with positions and deltas packed into longs,
 * plus mutable consumption flags. A change can point at an original, and consumption is then read
 * from and written to that original. As a result, marking any linked copy consumed is seen by all
 * copies that share the same root. The longer constructor sets historical samples; the shorter one
 * leaves historical null, which toString shows as an empty list.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;

public final class PointerInputChange {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    /**
     * Consulted only when original is null; otherwise isConsumed ignores these flags and
     * setConsumed leaves them unchanged.
     */
    public boolean pressConsumed;
    public boolean positionConsumed;
    public final int type;

    public ArrayList historical;
    public final long scrollDelta;
    public long historicalOffset;
    /**
     * Set outside the constructors. When non-null, consumption calls are forwarded to it
     * recursively, so a chain of copies resolves at the change whose original is null.
     */
    public PointerInputChange original;

    public PointerInputChange(
            long id,
            long uptimeMillis,
            long position,
            boolean pressed,
            float pressure,
            long previousUptimeMillis,
            long previousPosition,
            boolean previousPressed,
            boolean isInitiallyConsumed,
            int type,
            long scrollDelta
    ) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.scrollDelta = scrollDelta;
        this.historicalOffset = 0L;
        // Both flags start from the same argument, so a change created consumed reports consumed
        // for press and position alike.
        this.pressConsumed = isInitiallyConsumed;
        this.positionConsumed = isInitiallyConsumed;
    }

    public PointerInputChange(
            long id,
            long uptimeMillis,
            long position,
            boolean pressed,
            float pressure,
            long previousUptimeMillis,
            long previousPosition,
            boolean previousPressed,
            int type,
            ArrayList historical,
            long scrollDelta,
            long historicalOffset
    ) {
        // Delegates with isInitiallyConsumed false, so changes built this way always start
        // unconsumed. It then sets the historical list, which the other constructor leaves null,
        // and overwrites the offset that it set to 0.
        this(
                id,
                uptimeMillis,
                position,
                pressed,
                pressure,
                previousUptimeMillis,
                previousPosition,
                previousPressed,
                false,
                type,
                scrollDelta
        );
        this.historical = historical;
        this.historicalOffset = historicalOffset;
    }

    public void setConsumed() {
        if (this.original == null) {
            this.pressConsumed = true;
            this.positionConsumed = true;
        } else {
            this.original.setConsumed();
        }
    }

    public boolean isConsumed() {
        // True if either flag is set on the root change. Example: a copy whose original has only
        // positionConsumed true reports consumed even though both of its own flags are false.
        return this.original != null ? this.original.isConsumed() : this.pressConsumed || this.positionConsumed;
    }

    @Override
    public String toString() {
        String idText = "id=" + PointerIdFormatter.format(this.id);
        String uptimeText = ", uptimeMillis=" + this.uptimeMillis;
        String positionText = ", position=" + EventData.toString(this.position);
        String pressedText = ", pressed=" + this.pressed;
        String pressureText = ", pressure=" + this.pressure;
        String prevUptimeText = ", previousUptimeMillis=" + this.previousUptimeMillis;
        String prevPositionText = ", previousPosition=" + EventData.toString(this.previousPosition);
        String prevPressedText = ", previousPressed=" + this.previousPressed;
        String consumedText = ", isConsumed=" + this.isConsumed();
        String typeText = ", type=" + PointerType.toString_impl(this.type);
        Object historicalValue = this.historical == null ? kotlin.collections.CollectionsKt.emptyList() : this.historical;
        String historyText = ", historical=" + historicalValue;
        String scrollText = ",scrollDelta=" + EventData.toString(this.scrollDelta);
        return "PointerInputChange(" +
                idText +
                uptimeText +
                positionText +
                pressedText +
                pressureText +
                prevUptimeText +
                prevPositionText +
                prevPressedText +
                consumedText +
                typeText +
                historyText +
                scrollText +
                ')';
    }
}
