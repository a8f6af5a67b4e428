/*
 * Serializes a session record by writing seven of its fields under fixed descriptor names into the
 * context passed as target. One shared INSTANCE is provided, and the descriptors are static, so
 * every call reuses the same keys.
 */
package com.ralvovo.imagephotogallery;

import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

/**
 * DataEncoder for SessionInfo.
 */
public final class SessionEncoder2 implements Encoder3 {
    /**
     * value must be a SessionInfo and target a DataEncoderContext, or the casts throw ClassCastException;
     * all seven fields are written on every call.
     */
    @Override
    public final void encode(Object value, Object target) throws IOException {
        SessionInfo session = (SessionInfo) value;
        DataEncoderContext valueWriter = (DataEncoderContext) target;
        valueWriter.add(SESSION_ID_KEY, session.sessionId);
        valueWriter.add(FIRST_SESSION_ID_KEY, session.firstSessionId);
        // Index and timestamp go through the typed int and long writers; the other five go through
        // the generic add.
        valueWriter.addInt(SESSION_INDEX_KEY, session.sessionIndex);
        valueWriter.addLong(EVENT_TIMESTAMP_US_KEY, session.eventTimestampUs);
        valueWriter.add(DATA_COLLECTION_STATUS_KEY, session.dataCollectionStatus);
        valueWriter.add(FIREBASE_INSTALLATION_ID_KEY, session.firebaseInstallationId);
        // The token is written under the key firebaseAuthenticationToken, a longer name than the
        // field it comes from.
        valueWriter.add(FIREBASE_AUTH_TOKEN_KEY, session.firebaseAuthToken);
    }

    /**
     * INSTANCE is created before the descriptors below, which is harmless because its constructor
     * reads none of them and encode only runs after class initialisation has finished.
     */
    public static final SessionEncoder2 INSTANCE = new SessionEncoder2();

    public static final FieldDescriptor SESSION_ID_KEY = FieldDescriptor.of("sessionId");
    public static final FieldDescriptor FIRST_SESSION_ID_KEY = FieldDescriptor.of("firstSessionId");
    public static final FieldDescriptor SESSION_INDEX_KEY = FieldDescriptor.of("sessionIndex");
    public static final FieldDescriptor EVENT_TIMESTAMP_US_KEY = FieldDescriptor.of("eventTimestampUs");
    public static final FieldDescriptor DATA_COLLECTION_STATUS_KEY = FieldDescriptor.of("dataCollectionStatus");
    public static final FieldDescriptor FIREBASE_INSTALLATION_ID_KEY = FieldDescriptor.of("firebaseInstallationId");
    public static final FieldDescriptor FIREBASE_AUTH_TOKEN_KEY = FieldDescriptor.of("firebaseAuthenticationToken");
}
