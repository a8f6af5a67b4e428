/*
 * Records one change of an indirect pointer: the current and previous time, position and pressed
 * state, plus pressure and id. All fields are fixed at construction except consumed, which callers
 * set later. toString prints every field, labelled IndirectPointerInputChange, with consumed shown
 * as isConsumed.
 */
package com.ralvovo.imagephotogallery;

public final class IndirectPointerInput {
    public final long id;
    public final long uptimeMillis;
    /**
     * Positions are single long values; toString renders them only through
     * EventData.toString.
     */
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    /**
     * The only mutable field; it starts false because the constructor never sets it.
     */
    public boolean consumed;

    public IndirectPointerInput(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IndirectPointerInputChange(id=");
        // The id is printed through PointerIdFormatter rather than as a raw long.
        sb.append((Object) PointerIdFormatter.format(this.id));
        sb.append(", uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(", position=");
        sb.append((Object) EventData.toString(this.position));
        sb.append(", pressed=");
        sb.append(this.pressed);
        sb.append(", pressure=");
        sb.append(this.pressure);
        sb.append(", previousUptimeMillis=");
        sb.append(this.previousUptimeMillis);
        sb.append(", previousPosition=");
        sb.append((Object) EventData.toString(this.previousPosition));
        sb.append(", previousPressed=");
        sb.append(this.previousPressed);
        sb.append(", isConsumed=");
        // The helper receives the builder, the consumed flag and the closing ')', and its result
        // is the returned string.
        return GalleryHelpersKt.appendBooleanAndChar(sb, this.consumed, ')');
    }
}
