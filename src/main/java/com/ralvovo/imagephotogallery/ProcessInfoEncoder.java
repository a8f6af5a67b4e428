/*
 * Firebase encoder that writes a process exit record as nine named fields. The static initializer
 * creates the shared INSTANCE and one FieldDescriptor per field name, and encode copies each
 * matching field of an ExitInfoRecord into the given DataEncoderContext.
 */
package com.ralvovo.imagephotogallery;

import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

public final class ProcessInfoEncoder implements Encoder3 {
    public static final FieldDescriptor pidKey;
    public static final FieldDescriptor processNameKey;
    public static final FieldDescriptor reasonCodeKey;
    public static final FieldDescriptor importanceKey;
    public static final FieldDescriptor pssKey;
    public static final FieldDescriptor rssKey;
    public static final FieldDescriptor timestampKey;
    public static final FieldDescriptor traceFileKey;
    public static final FieldDescriptor buildIdMappingKey;
    public static final ProcessInfoEncoder INSTANCE;
    static {
        INSTANCE = new ProcessInfoEncoder();
        pidKey = FieldDescriptor.of("pid");
        processNameKey = FieldDescriptor.of("processName");
        reasonCodeKey = FieldDescriptor.of("reasonCode");
        importanceKey = FieldDescriptor.of("importance");
        pssKey = FieldDescriptor.of("pss");
        rssKey = FieldDescriptor.of("rss");
        timestampKey = FieldDescriptor.of("timestamp");
        traceFileKey = FieldDescriptor.of("traceFile");
        buildIdMappingKey = FieldDescriptor.of("buildIdMappingForArch");
    }

    /**
     * Both arguments are cast without checks, so the record must be an ExitInfoRecord and the
     * context a DataEncoderContext, or a ClassCastException is thrown; fields are written in
     * descriptor order, each under its own key.
     */
    @Override
    public final void encode(Object obj, Object ob) throws IOException {
        AbstractBase2 report = (AbstractBase2)obj;
        DataEncoderContext dataEncoderContext = (DataEncoderContext)ob;
        ExitInfoRecord impl = (ExitInfoRecord)report;
        dataEncoderContext.add(pidKey, impl.pid);
        dataEncoderContext.add(processNameKey, impl.processName);
        dataEncoderContext.add(reasonCodeKey, impl.reasonCode);
        dataEncoderContext.add(importanceKey, impl.importance);
        dataEncoderContext.add(pssKey, impl.pss);
        dataEncoderContext.add(rssKey, impl.rss);
        dataEncoderContext.add(timestampKey, impl.timestamp);
        dataEncoderContext.add(traceFileKey, impl.traceFile);
        // This key carries the full name buildIdMappingForArch, the same as the record field, not
        // the shorter constant name.
        dataEncoderContext.add(buildIdMappingKey, impl.buildIdMappingForArch);
    }
}
