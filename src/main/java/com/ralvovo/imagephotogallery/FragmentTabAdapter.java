/*
 * Passes host fragment and string unchanged to FragmentBoundTask; adds nothing else.
 */
package com.ralvovo.imagephotogallery;

public final class FragmentTabAdapter extends FragmentBoundTask {
    public FragmentTabAdapter(androidx.fragment.app.Fragment host, String str) {
        super(host, str);
    }
}
