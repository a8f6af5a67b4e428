/*
 * Encodes a ProcessDetails value into a Firebase encoder context as four named fields:
 * processName, pid, importance and defaultProcess. The shared INSTANCE and the static field
 * descriptors are reused on every call. Both arguments are cast, so arguments of other types throw
 * ClassCastException.
 */
package com.ralvovo.imagephotogallery;

import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

public final class ProcessEncoder implements Encoder3 {
    public static final ProcessEncoder INSTANCE = new ProcessEncoder();
    public static final FieldDescriptor processNameField = FieldDescriptor.of("processName");
    public static final FieldDescriptor pidField = FieldDescriptor.of("pid");
    public static final FieldDescriptor importanceField = FieldDescriptor.of("importance");
    public static final FieldDescriptor defaultProcessField = FieldDescriptor.of("defaultProcess");

    @Override
    public void encode(Object object, Object object2) throws IOException {
        ProcessDetails process = (ProcessDetails) object;
        DataEncoderContext dataEncoderContext = (DataEncoderContext) object2;
        dataEncoderContext.add(processNameField, process.processName);
        // pid and importance go through addInt and the default-process flag goes through
        // addBoolean, so they are written as typed primitives rather than as objects.
        dataEncoderContext.addInt(pidField, process.pid);
        dataEncoderContext.addInt(importanceField, process.importance);
        dataEncoderContext.addBoolean(defaultProcessField, process.isDefaultProcess);
    }
}
