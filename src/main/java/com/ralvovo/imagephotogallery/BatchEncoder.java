/*
 * Writes a Batch into a data encoder context as two named fields, "files" and "orgId", read after
 * casting the value to FilesPayload. Callers share the single INSTANCE and its static field
 * descriptors.
 */
package com.ralvovo.imagephotogallery;

import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

/**
 * Encoder for {@link Batch}.
 *
 * <p>Provides encoding for the fields "files" and "orgId".
 */
public final class BatchEncoder implements Encoder2 {

  public static final BatchEncoder INSTANCE = new BatchEncoder();

  public static final FieldDescriptor FILES_KEY = FieldDescriptor.of("files");
  public static final FieldDescriptor ORG_ID_KEY = FieldDescriptor.of("orgId");

  @Override
  public final void encode(Object value, Object context) throws IOException {
    // If value is not a FilesPayload or context is not a DataEncoderContext, a ClassCastException
    // is thrown before any field is written.
    Batch batch = (Batch) value;
    DataEncoderContext dataEncoderContext = (DataEncoderContext) context;
    dataEncoderContext.add(FILES_KEY, ((FilesPayload) batch).files);
    dataEncoderContext.add(ORG_ID_KEY, ((FilesPayload) batch).orgId);
  }
}
