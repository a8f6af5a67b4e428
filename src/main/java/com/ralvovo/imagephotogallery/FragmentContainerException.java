/*
 * Exception tied to a fragment and the ViewGroup it was being placed in, with a message chosen by
 * a mode number.
 */
package com.ralvovo.imagephotogallery;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class FragmentContainerException extends FragmentException {
    /**
     * Stores the container after the base class takes the fragment and the message.
     */
    private FragmentContainerException(Fragment fragment,
                                       String message,
                                       ViewGroup container) {
        super(fragment, message);
        this.container = container;
    }

    public final ViewGroup container;

    /**
     * Mode 1 reports a container that is not a FragmentContainerView and null-checks the fragment
     * first; every other mode reports use of a fragment tag, with no such check.
     */
    public FragmentContainerException(Fragment fragment,
                                      ViewGroup container,
                                      int mode) {
        this(fragment,
                mode == 1
                        ? "Attempting to add fragment " + requireFragment(fragment) + " to container " + container
                        + " which is not a FragmentContainerView"
                        : "Attempting to use <fragment> tag to add fragment " + fragment
                        + " to container " + container,
                container);
    }

    // Rejects a null fragment before the message is built.
    private static Fragment requireFragment(Fragment fragment) {
        Preconditions2.checkNotNullParameter(fragment, "fragment");
        return fragment;
    }
}
