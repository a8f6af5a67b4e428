/*
 * Holds a process id and a uuid with value equality. One constructor is for direct use; the other
 * takes a presence mask and throws a missing-field exception unless both fields are present.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessData {
    public static final ProcessDataCompanion Companion = new ProcessDataCompanion();
    public final int pid;
    public final String uuid;

    public ProcessData(int i, int i2, String str) {
        // The mask must have both low bits set. A mask of 1 gives 1 & 3 = 1, which is not 3, so
        // the missing-field helper is called.
        if (3 != (i & 3)) {
            GalleryMediaUtils.throwMissingFieldException(i, 3, ProcessDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.pid = i2;
        this.uuid = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ProcessData)) {
                return false;
            }
            ProcessData processData = (ProcessData) obj;
            if (this.pid != processData.pid) {
                return false;
            }
            if (!Intrinsics.areEqual(this.uuid, processData.uuid)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The pid hash times 31, plus the uuid hash; for example, pid 2 and a uuid hash of 5 give
        // 67.
        return this.uuid.hashCode() + (Integer.hashCode(this.pid) * 31);
    }

    @Override
    public final String toString() {
        return ViewStateUtils.appendStringChar(new StringBuilder("ProcessData(pid=").append(this.pid).append(", uuid="), this.uuid, ')');
    }

    public ProcessData(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "uuid");
        this.pid = i;
        this.uuid = str;
    }
}
