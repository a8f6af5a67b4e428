/*
 * Pairs a name with two PaddingKeys built from it, one from the name itself and one from the name
 * plus " maximum"; toString returns the bare name.
 */
package com.ralvovo.imagephotogallery;

public final class NamedLabel implements KeyProperty {

    public final String name;
    public final PaddingKeys labelState;
    public final PaddingKeys maxLabelState;

    public NamedLabel(String str) {
        this.name = str;
        this.labelState = new PaddingKeys(str);
        this.maxLabelState = new PaddingKeys(str.concat(" maximum"));
    }

    @Override
    public final String toString() {
        return this.name;
    }

}
