/*
 * Base runtime exception that carries the Fragment it concerns alongside its message; Kotlin's
 * Intrinsics check rejects a null fragment after super() has run.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentException extends RuntimeException {

    public FragmentException(
        androidx.fragment.app.Fragment fragment,
        String message
    ) {
        super(message);

        Intrinsics.checkNotNullParameter(fragment, "fragment");

        this.fragment = fragment;
    }

    public final androidx.fragment.app.Fragment fragment;
}
