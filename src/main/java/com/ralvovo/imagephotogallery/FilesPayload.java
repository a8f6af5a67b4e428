/*
 * A value pairing a list of files with an optional orgId; equals, hashCode and toString all use
 * both fields.
 */
package com.ralvovo.imagephotogallery;

import java.util.List;

public final class FilesPayload extends Batch {

    public final List files;

    public final String orgId;

    public FilesPayload(List list, String str) {
        this.files = list;
        this.orgId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Batch) {
            Batch batch = (Batch) obj;
            if (this.files.equals(((FilesPayload) batch).files)) {
                String str = this.orgId;
                String otherOrgId = ((FilesPayload) batch).orgId;
                // Both orgIds null counts as equal, while a null on only one side does not.
                if (str == null) {
                    if (otherOrgId == null) {
                        return true;
                    }
                } else if (str.equals(otherOrgId)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes by multiply and XOR: the files hash XOR 1000003, times 1000003, then XOR the orgId
        // hash, which is 0 when orgId is null.
        int iHashCode = (this.files.hashCode() ^ 1000003) * 1000003;
        String str = this.orgId;
        return iHashCode ^ (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return AnalyticsLogger.appendAndBuild(new StringBuilder("FilesPayload{files=").append(this.files).append(", orgId="), this.orgId, "}");
    }
}
