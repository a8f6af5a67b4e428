package com.ralvovo.imagephotogallery;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface DataSerializer {

       /**
        * Read failures surface as SerializationException, while write failures surface as
        * IOException.
        */
       Object readFrom(InputStream input, Continuation2 continuation) throws SerializationException;

    Object writeTo(Object value, OutputStream output, Continuation2 continuation)  throws IOException;

    Object getDefaultValue();
}
