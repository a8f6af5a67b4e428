/*
 * Mutable holder for one int location, with a check against the unset sentinel and a toString that
 * appends the value after the default object text.
 */
package com.ralvovo.imagephotogallery;

public final class LocationHolder {

    public int location;

    public LocationHolder(int i) {
        this.location = i;
    }

    // Integer.MIN_VALUE marks an unset location
    public final boolean hasLocation() {
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append(super.toString()).append("{ location = ");
        return AnalyticsLogger.appendAndBuild(this.location, " }", builder);
    }
}
