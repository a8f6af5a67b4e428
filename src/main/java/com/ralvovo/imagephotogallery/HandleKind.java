package com.ralvovo.imagephotogallery;

/** Which text handle is meant: the cursor or one end of a selection. */
public enum HandleKind {
    Cursor,
    SelectionStart,
    SelectionEnd
}
