/*
 * Value class for session details: session id, first session id, index and start timestamp in
 * microseconds. One constructor takes a presence bitmask and rejects incomplete input. The other
 * sets the fields directly and takes the timestamp first.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails2 {
    public static final SessionDetailsCompanion Companion = new SessionDetailsCompanion();

    public final String sessionId;

    public final String firstSessionId;

    public final int sessionIndex;

    public final long sessionStartTimestampUs;

    public SessionDetails2(int i, String str, String str2, int i2, long j) {
        // All four low bits of i must be set. For example, i = 7 lacks bit 3 and goes to
        // throwMissingFieldException, while i = 31 passes because only the low four bits are
        // checked.
        if (15 != (i & 15)) {
            GalleryMediaUtils.throwMissingFieldException(i, 15, SessionDetailsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sessionId = str;
        this.firstSessionId = str2;
        this.sessionIndex = i2;
        this.sessionStartTimestampUs = j;
    }

    public SessionDetails2(long j, String str, String str2, int i) {
        this.sessionId = str;
        this.firstSessionId = str2;
        this.sessionIndex = i;
        this.sessionStartTimestampUs = j;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails2)) {
            return false;
        }
        SessionDetails2 sessionDetails2 = (SessionDetails2) obj;
        String str = sessionDetails2.sessionId;
        String str2 = this.sessionId;
        if (!Intrinsics.areEqual(str2, str)) {
            return false;
        }
        String str3 = sessionDetails2.firstSessionId;
        String str4 = this.firstSessionId;
        return Intrinsics.areEqual(str4, str3) && this.sessionIndex == sessionDetails2.sessionIndex && this.sessionStartTimestampUs == sessionDetails2.sessionStartTimestampUs;
    }

    public int hashCode() {
        // Calls sessionId.hashCode directly, so hashing needs a non-null sessionId, while equals
        // accepts nulls.
        return Long.hashCode(this.sessionStartTimestampUs) + CanvasRestorer.hashIntCombine(this.sessionIndex, WindowUtils.hashString(this.sessionId.hashCode() * 31, 31, this.firstSessionId), 31);
    }

    public String toString() {
        // The text label is SessionDetails, not the class name.
        return "SessionDetails(sessionId=" + this.sessionId + ", firstSessionId=" + this.firstSessionId + ", sessionIndex=" + this.sessionIndex + ", sessionStartTimestampUs=" + this.sessionStartTimestampUs + ')';
    }
}
