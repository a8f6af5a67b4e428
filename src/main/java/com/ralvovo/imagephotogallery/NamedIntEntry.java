package com.ralvovo.imagephotogallery;

/**
 * Final subclass of NamedValue that passes its string and int straight to the parent.
 */
public final class NamedIntEntry extends NamedValue {
    public NamedIntEntry(String str, int i) {
        super(str, i);
    }
}
