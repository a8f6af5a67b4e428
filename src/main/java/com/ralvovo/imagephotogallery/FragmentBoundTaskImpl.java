/*
 * Concrete FragmentBoundTask that passes its fragment and tag straight to the parent constructor.
 */
package com.ralvovo.imagephotogallery;

public final class FragmentBoundTaskImpl extends FragmentBoundTask {
    public FragmentBoundTaskImpl(androidx.fragment.app.Fragment fragment, String tag) {
        super(fragment, tag);
    }
}
