package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

/**
 * Combines NavigationHost and Function1 and adds no members of its own.
 */
public interface MediaFilter extends NavigationHost, Function1 {


}
