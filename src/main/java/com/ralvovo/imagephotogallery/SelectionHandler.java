package com.ralvovo.imagephotogallery;

/**
 * The selection side of a text field: its current value (text and packed selection). Plain
 * stand-in of Compose's TextFieldSelectionManager, so the code compiles; members its callers use
 * are added here.
 */
public class SelectionHandler {
    public SelectionChange value;

    public SelectionChange currentValue() {
        return this.value;
    }
}
