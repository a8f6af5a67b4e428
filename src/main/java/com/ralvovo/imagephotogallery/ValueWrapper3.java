/*
 * Holds a JSON-style object backed by a LinkedTreeMap, with equality and hash code delegated to
 * that map, so two wrappers holding equal entries compare equal.
 */
package com.ralvovo.imagephotogallery;

import com.google.gson.internal.LinkedTreeMap;

public final class ValueWrapper3 extends JsonStringable {
   public final LinkedTreeMap delegate = new LinkedTreeMap(false);

   @Override
   public final boolean equals(Object other) {
      boolean same;
      // The identity check short-circuits; otherwise the other object must be a ValueWrapper3
      // whose map equals this one.
      if (other == this || other instanceof ValueWrapper3 && ((ValueWrapper3) other).delegate.equals(this.delegate)) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      // Agrees with equals because both rely only on the map.
      return this.delegate.hashCode();
   }
}
