/*
 * Wraps an identifier string, with equality and hash taken from that string.
 */
package com.ralvovo.imagephotogallery;

public final class UserIdentifier extends AbstractMarker3 {
    public final String identifier;

    public UserIdentifier(String str) {
        this.identifier = str;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractMarker3) {
            return this.identifier.equals(((UserIdentifier) ((AbstractMarker3) obj)).identifier);
        }
        return false;
    }

    public final int hashCode() {
        // Equal identifiers give equal hashes; the XOR only shifts the string's hash by a fixed
        // constant.
        return this.identifier.hashCode() ^ 1000003;
    }

    public final String toString() {
        return AnalyticsLogger.appendAndBuild(new StringBuilder("User{identifier="), this.identifier, "}");
    }
}
