/*
 * Firebase object encoder, used through one shared instance, that writes a FileContent as two
 * fields, filename and contents.
 */
package com.ralvovo.imagephotogallery;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class FileContentsEncoder implements Encoder3 {
    public static final FileContentsEncoder INSTANCE = new FileContentsEncoder();
    public static final FieldDescriptor FILENAME_KEY = FieldDescriptor.of("filename");
    public static final FieldDescriptor CONTENTS_KEY = FieldDescriptor.of("contents");


    /**
     * Despite the parameter names, the first argument is the FileContent being written and the
     * second is the ObjectEncoderContext; passing them in the other order fails with a
     * ClassCastException.
     */
    public void encode(Object encodingContext, Object logEvent) throws IOException {
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) logEvent;
        FileContent log = (FileContent) encodingContext;
        encoderContext.add(FILENAME_KEY, log.filename);
        encoderContext.add(CONTENTS_KEY, log.contents);
    }
}
