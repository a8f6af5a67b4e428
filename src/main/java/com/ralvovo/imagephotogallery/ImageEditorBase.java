/*
 * Declares an abstract subclass of BaseActivity that adds no members.
 */
package com.ralvovo.imagephotogallery;

public abstract class ImageEditorBase extends BaseActivity {
}
