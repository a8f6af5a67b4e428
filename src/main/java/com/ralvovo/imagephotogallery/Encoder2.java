/*
 * Contract for encoding one object together with a second argument, allowed to throw IOException.
 */
package com.ralvovo.imagephotogallery;

import java.io.IOException;

public interface Encoder2 {
    void encode(Object obj, Object obj2) throws IOException;
}
