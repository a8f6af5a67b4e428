/*
 * Immutable pair of a destination and a title; describe() joins both into one labelled string.
 */
package com.ralvovo.imagephotogallery;

public final class ActionDescription extends ExpressionBase {
    public final String destination;

    public final String title;

    public ActionDescription(String destination, String title) {
        this.destination = destination;
        this.title = title;
    }

    @Override
    public final String describe() {
        // A destination "home" with a null title gives "destination=home, title=null".
        return "destination=" + this.destination + ", title=" + this.title;
    }

}
