package com.ralvovo.imagephotogallery;

/**
 * A trim path's model: start, end and offset values, whether it is hidden and how it applies to
 * the shapes (1 = all together, 2 = one by one). ListenerGroup is the content built from it.
 */
public final class AnimationGroupSpec {
    public final String name;
    public final boolean reversed;
    public final int orientation;
    public final ListSourceLambda primaryValue;
    public final ListSourceLambda secondaryValue;
    public final ListSourceLambda tertiaryValue;

    public AnimationGroupSpec(String name, int orientation, ListSourceLambda primaryValue, ListSourceLambda secondaryValue, ListSourceLambda tertiaryValue, boolean reversed) {
        this.name = name;
        this.orientation = orientation;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.tertiaryValue = tertiaryValue;
        this.reversed = reversed;
    }
}
