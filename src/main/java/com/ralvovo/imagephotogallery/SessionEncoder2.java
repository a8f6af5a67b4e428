package com.ralvovo.imagephotogallery;

import java.io.IOException;

/**
 * DataEncoder for SessionData.
 */
public final class SessionEncoder2 implements Encoder3 {
    /**
     * value must be a SessionData and target a ValueWriter, or the casts throw ClassCastException;
     * all seven fields are written on every call.
     */
    @Override
    public final void encode(Object value, Object target) throws IOException {
        SessionData session = (SessionData) value;
        ValueWriter valueWriter = (ValueWriter) target;
        valueWriter.add(SESSION_ID_KEY, session.sessionId);
        valueWriter.add(FIRST_SESSION_ID_KEY, session.firstSessionId);
        // sessionIndex and eventTimestampUs go through the typed int and long writers, not the
        // generic add.
        valueWriter.addInt(SESSION_INDEX_KEY, session.sessionIndex);
        valueWriter.addLong(EVENT_TIMESTAMP_US_KEY, session.eventTimestampUs);
        valueWriter.add(DATA_COLLECTION_STATUS_KEY, session.dataCollectionStatus);
        valueWriter.add(FIREBASE_INSTALLATION_ID_KEY, session.firebaseInstallationId);
        valueWriter.add(FIREBASE_AUTH_TOKEN_KEY, session.firebaseAuthToken);
    }

    public static final SessionEncoder2 INSTANCE = new SessionEncoder2();

    public static final EncodingKey SESSION_ID_KEY = EncodingKey.of("sessionId");
    public static final EncodingKey FIRST_SESSION_ID_KEY = EncodingKey.of("firstSessionId");
    public static final EncodingKey SESSION_INDEX_KEY = EncodingKey.of("sessionIndex");
    public static final EncodingKey EVENT_TIMESTAMP_US_KEY = EncodingKey.of("eventTimestampUs");
    public static final EncodingKey DATA_COLLECTION_STATUS_KEY = EncodingKey.of("dataCollectionStatus");
    public static final EncodingKey FIREBASE_INSTALLATION_ID_KEY = EncodingKey.of("firebaseInstallationId");
    /**
     * The encoded key name differs from the field name firebaseAuthToken; readers see the key
     * string.
     */
    public static final EncodingKey FIREBASE_AUTH_TOKEN_KEY = EncodingKey.of("firebaseAuthenticationToken");
}
