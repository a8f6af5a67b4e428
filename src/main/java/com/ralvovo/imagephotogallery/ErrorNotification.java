/*
 * Wraps a Throwable as a value whose equality compares the wrapped throwables null-safely and
 * whose hash is the throwable's hash.
 */
package com.ralvovo.imagephotogallery;

import java.io.Serializable;

public final class ErrorNotification implements Serializable {
  public final Throwable throwable;

  public ErrorNotification(Throwable e) {
    this.throwable = e;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean result = false;
    if (obj instanceof ErrorNotification) {
      ErrorNotification that = (ErrorNotification) obj;
      result = MathUtils.equalsNullSafe(this.throwable, that.throwable);
    }
    return result;
  }

  @Override
  public final int hashCode() {
    return this.throwable.hashCode();
  }

  @Override
  public final String toString() {
    // Prints as NotificationLite.Error[...] around the throwable's own string.
    return "NotificationLite.Error[" + this.throwable + "]";
  }
}
