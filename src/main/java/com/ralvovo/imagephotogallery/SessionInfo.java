package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Firebase sessions' session info (no registry serves Firebase's sessions code):
 * the fields SessionEncoder2 writes, each under its own key.
 */
public final class SessionInfo {
    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final long eventTimestampUs;
    public final Object dataCollectionStatus;
    public final String firebaseInstallationId;
    public final String firebaseAuthToken;

    public SessionInfo(String sessionId, String firstSessionId, int sessionIndex, long eventTimestampUs, Object dataCollectionStatus, String firebaseInstallationId, String firebaseAuthToken) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.eventTimestampUs = eventTimestampUs;
        this.dataCollectionStatus = dataCollectionStatus;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthToken = firebaseAuthToken;
    }
}
