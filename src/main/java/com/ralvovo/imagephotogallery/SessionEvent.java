/*
 * Pairs session details with application info for an event whose type is always SESSION_START; the
 * type is not stored, yet it feeds hashCode and toString.
 */
package com.ralvovo.imagephotogallery;

public final class SessionEvent {
    public final SessionDetails sessionData;
    public final ApplicationInfo2 applicationInfo;

    public SessionEvent(SessionDetails sessionData, ApplicationInfo2 applicationInfo) {
        SessionEventType eventType = SessionEventType.SESSION_START;
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only the two stored fields are compared, since the event type is the same for every
        // instance.
        if (this != obj) {
            if (!(obj instanceof SessionEvent)) {
                return false;
            }
            SessionEvent sessionEvent = (SessionEvent) obj;
            sessionEvent.getClass();
            SessionEventType eventType = SessionEventType.SESSION_START;
            if (!this.sessionData.equals(sessionEvent.sessionData)) {
                return false;
            }
            if (!this.applicationInfo.equals(sessionEvent.applicationInfo)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as (31 * typeHash + sessionHash) * 31 + appHash; with hashes 1, 2 and 3 that is
        // (31 + 2) * 31 + 3 = 1026.
        return this.applicationInfo.hashCode() + ((this.sessionData.hashCode() + (SessionEventType.SESSION_START.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SessionEvent(eventType=" + SessionEventType.SESSION_START + ", sessionData=" + this.sessionData + ", applicationInfo=" + this.applicationInfo + ')';
    }
}
