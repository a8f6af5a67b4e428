/*
 * Holder for a single mutable one-argument content function.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

public final class ContentHolder2 {
    public Function1 content;
}
