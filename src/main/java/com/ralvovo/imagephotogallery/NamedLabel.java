package com.ralvovo.imagephotogallery;

public final class NamedLabel implements Labeled {

    public final String name;
    public final LabelHolder labelState;
    public final LabelHolder maxLabelState;

    public NamedLabel(String str) {
        this.name = str;
        this.labelState = new LabelHolder(str);
        this.maxLabelState = new LabelHolder(str.concat(" maximum"));
    }

    @Override
    public final String toString() {
        return this.name;
    }

}
