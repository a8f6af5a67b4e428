/*
 * Holds a destination and a title; describe() joins both into one "destination=…, title=…" line.
 */
package com.ralvovo.imagephotogallery;

public final class DestinationTitle extends ExpressionBase {
    public String destination;
    public String title;

    @Override
    public final String describe() {
        return "destination=" + this.destination + ", title=" + this.title;
    }
}
