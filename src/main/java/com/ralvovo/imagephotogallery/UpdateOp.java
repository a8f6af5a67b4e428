/*
 * A mutable record of one list change: a type code, a start position, an item count and an
 * optional payload. equals compares all four, with one exception for type 8. toString labels the
 * type codes 1, 2, 4 and 8.
 */
package com.ralvovo.imagephotogallery;

public final class UpdateOp {
    public int positionStart;
    public Object payload;
    public int type;
    public int itemCount;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UpdateOp update)) return false;
        int i = this.type;
        if (i != update.type) return false;
        // Example: type 8 with positionStart 3 and itemCount 4 equals type 8 with positionStart 4
        // and itemCount 3. The two values differ by one and are swapped, so the payload is never
        // compared.
        if (i == 8 && Math.abs(this.itemCount - this.positionStart) == 1 && this.itemCount == update.positionStart && this.positionStart == update.itemCount) {
            return true;
        }
        if (this.itemCount != update.itemCount) return false;
        if (this.positionStart != update.positionStart) return false;
        // The payload is compared with its own equals. A null payload matches only another null
        // payload.
        Object obj2 = update.payload;
        if (this.payload != null) {
            if (!this.payload.equals(obj2)) return false;
        } else if (obj2 != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The payload is left out of the hash, so records that differ only in payload fall into
        // the same bucket.
        return ((this.type * 31) + this.positionStart) * 31 + this.itemCount;
    }

    @Override
    public final String toString() {
        String opName;
        int i = this.type;
        if (i == 1) {
            opName = "add";
        } else if (i == 2) {
            opName = "rm";
        } else if (i == 4) {
            opName = "up";
        } else {
            // Any code other than 1, 2, 4 or 8 prints as "??".
            opName = i == 8 ? "mv" : "??";
        }
        return Integer.toHexString(System.identityHashCode(this)) + "[" + opName + ",s:" + this.positionStart + "c:" + this.itemCount + ",p:" + this.payload + "]";
    }
}
