/*
 * Immutable pair of an installation id and an auth token, with value equality, a matching hash and
 * a readable toString.
 */
package com.ralvovo.imagephotogallery;

public final class FirebaseInstallationId {
    public final String installationId;
    public final String authToken;

    public FirebaseInstallationId(String installationId, String authToken) {
        this.installationId = installationId;
        this.authToken = authToken;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; any other type, including null, returns false.
        if (this != obj) {
            if (obj instanceof FirebaseInstallationId) {
                FirebaseInstallationId firebaseInstallationId = (FirebaseInstallationId) obj;
                if (Preconditions2.areEqual(this.installationId, firebaseInstallationId.installationId) && Preconditions2.areEqual(this.authToken, firebaseInstallationId.authToken)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.installationId;
        // Null fields count as 0, so two null fields hash to 0. An id hash h with a token hash t
        // gives 31*h + t, wrapping on int overflow.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.authToken;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FirebaseInstallationId(fid=");
        sb.append(this.installationId);
        sb.append(", authToken=");
        // The output reads FirebaseInstallationId(fid=..., authToken=...), with both values
        // inserted as they are.
        return ViewStateUtils.appendStringChar(sb, this.authToken, ')');
    }
}
