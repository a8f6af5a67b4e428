package com.ralvovo.imagephotogallery;

import java.io.Closeable;
import java.io.IOException;

/** Pull reader of JSON tokens; peek() gives the token code (1 = start of an array). */
public abstract class JsonTokenReader implements Closeable {
    public static final int BEGIN_ARRAY = 1;

    public abstract int peek() throws IOException;

    public abstract void beginArray() throws IOException;

    public abstract void endArray() throws IOException;

    public abstract boolean hasNext() throws IOException;

    public abstract double nextDouble() throws IOException;

    public abstract void skipValue() throws IOException;
}
