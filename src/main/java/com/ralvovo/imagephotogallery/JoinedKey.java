/*
 * A value key that pairs an Integer with any object. Equality and hashing use both parts.
 */
package com.ralvovo.imagephotogallery;

public final class JoinedKey {

    public final Integer left;
    public final Object right;

    public JoinedKey(Integer num, Object obj) {
        this.left = num;
        this.right = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JoinedKey)) {
            return false;
        }
        JoinedKey joinedKey = (JoinedKey) obj;
        // left must not be null, or the equals call throws.
        if (this.left.equals(joinedKey.left) && Preconditions2.areEqual(this.right, joinedKey.right)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.left.hashCode() * 31;
        Object obj = this.right;
        // An enum on the right hashes by its ordinal. For example, left 2 with an enum of ordinal
        // 1 gives 2*31+1 = 63. A null right adds 0.
        return hashCode + (obj instanceof Enum ? ((Enum) obj).ordinal() : obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ")";
    }
}
