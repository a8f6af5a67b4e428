/*
 * Holds a session identifier that must not be null, with equality, hash and text all based on it.
 */
package com.ralvovo.imagephotogallery;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) {
        // Rejecting null here lets hashCode call sessionId.hashCode without a null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionDetails)) return false;
        SessionDetails that = (SessionDetails) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sessionId, that.sessionId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    public String toString() {
        // Produces text such as SessionDetails(sessionId=abc).
        return ViewStateUtils.appendStringChar(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
    }
}
