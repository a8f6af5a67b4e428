/*
 * Holds one shared SharedComponent instance, created when the class is initialized.
 */
package com.ralvovo.imagephotogallery;

public abstract class ConstantsHolder {
    public static final SharedComponent DEFAULT_INSTANCE = new SharedComponent();
}
