/*
 * Abstract exception base that passes an owning fragment and a message to its superclass.
 */
package com.ralvovo.imagephotogallery;

public abstract class FragmentBoundTask extends FragmentException {
    public FragmentBoundTask(androidx.fragment.app.Fragment owner, String str) {
        super(owner, str);
    }
}
