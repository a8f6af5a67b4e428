/*
 * Writes a session record into a Firebase encoder context as twelve named fields, in a fixed order
 * from generator to generatorType. The shared INSTANCE and one static FieldDescriptor per field
 * are reused on every call. Nested values such as app, user, os, device and events are passed to
 * add as plain objects, so the context encodes them with whatever encoder it holds for their
 * types.
 */
package com.ralvovo.imagephotogallery;

import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class SessionEncoder implements Encoder3 {
    public static final SessionEncoder INSTANCE = new SessionEncoder();
    public static final FieldDescriptor generatorField = FieldDescriptor.of("generator");
    public static final FieldDescriptor identifierField = FieldDescriptor.of("identifier");
    public static final FieldDescriptor qualitySessionIdField = FieldDescriptor.of("appQualitySessionId");
    public static final FieldDescriptor startedAtField = FieldDescriptor.of("startedAt");
    public static final FieldDescriptor endedAtField = FieldDescriptor.of("endedAt");
    public static final FieldDescriptor crashedField = FieldDescriptor.of("crashed");
    public static final FieldDescriptor appField = FieldDescriptor.of("app");
    public static final FieldDescriptor userField = FieldDescriptor.of("user");
    public static final FieldDescriptor osField = FieldDescriptor.of("os");
    public static final FieldDescriptor deviceField = FieldDescriptor.of("device");
    public static final FieldDescriptor eventsField = FieldDescriptor.of("events");
    public static final FieldDescriptor generatorTypeField = FieldDescriptor.of("generatorType");

    @Override
    public void encode(Object object, Object object2) throws IOException {
        // The value must be a SessionRecord, or the cast throws ClassCastException.
        SessionRecord session = (SessionRecord) ((ReportSession) object);
        DataEncoderContext dataEncoderContext = (DataEncoderContext) object2;
        dataEncoderContext.add(generatorField, session.generator);
        // The identifier is encoded as bytes in UTF-8 rather than as a string. A
        // null identifier throws NullPointerException here.
        dataEncoderContext.add(identifierField, session.identifier.getBytes(StandardCharsets.UTF_8));
        dataEncoderContext.add(qualitySessionIdField, session.appQualitySessionId);
        // startedAt is written through addLong, while endedAt goes through the general add
        // overload.
        dataEncoderContext.addLong(startedAtField, session.startedAt);
        dataEncoderContext.add(endedAtField, session.endedAt);
        // crashed is written as a boolean and generatorType, below, as an int; the remaining
        // fields use the object overload.
        dataEncoderContext.addBoolean(crashedField, session.crashed);
        dataEncoderContext.add(appField, session.app);
        dataEncoderContext.add(userField, session.user);
        dataEncoderContext.add(osField, session.os);
        dataEncoderContext.add(deviceField, session.device);
        dataEncoderContext.add(eventsField, session.events);
        dataEncoderContext.addInt(generatorTypeField, session.generatorType);
    }
}
