/*
 * Value pair of a group number and an optional data offset, with equality, hashing and text built
 * from both fields; a null offset is a valid value.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectLocation {
   public final int group;
   public final Integer dataOffset;

   public ObjectLocation(int group, Integer dataOffset) {
      this.group = group;
      this.dataOffset = dataOffset;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ObjectLocation)) {
         return false;
      } else {
         ObjectLocation location = (ObjectLocation)other;
         if (this.group != location.group) {
            return false;
         } else {
            // Null-safe comparison, so two locations with the same group and null offsets are
            // equal.
            return Intrinsics.areEqual(this.dataOffset, location.dataOffset);
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = this.group;
      // Integer.hashCode of an int is the int itself, so group 5 with offset 7 gives 5*31+7 = 162.
      result = Integer.hashCode(result) * 31;
      Integer offset = this.dataOffset;
      int offsetHash;
      // A null offset contributes 0, so group 5 with no offset hashes to 155.
      if (offset == null) {
         offsetHash = 0;
      } else {
         offsetHash = offset.hashCode();
      }

      return result + offsetHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ObjectLocation(group=");
      builder.append(this.group);
      builder.append(", dataOffset=");
      builder.append(this.dataOffset);
      builder.append(')');
      return builder.toString();
   }
}
