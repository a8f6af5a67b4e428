package com.ralvovo.imagephotogallery;

/** Box for an Integer value. */
public final class IntHolder {
  /**
   * This is a boxed Integer, so it stays null until something assigns it.
   */
  public Integer value;

  public final int intValue() {
    return this.value;
  }
}
