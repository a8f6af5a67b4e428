/*
 * Writes an event log's content under the single field "content". encode casts the object to
 * EventLog and then EventLogValue, and casts the context to DataEncoderContext, so arguments of
 * other types throw ClassCastException.
 */
package com.ralvovo.imagephotogallery;

import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

public final class ContentEncoder implements Encoder3 {

    public static final ContentEncoder INSTANCE = new ContentEncoder();

    public static final FieldDescriptor CONTENT_DESCRIPTOR = FieldDescriptor.of("content");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        DataEncoderContext dataEncoderContext = (DataEncoderContext) obj2;
        dataEncoderContext.add(CONTENT_DESCRIPTOR, ((EventLogValue) ((EventLog) obj)).content);
    }
}
