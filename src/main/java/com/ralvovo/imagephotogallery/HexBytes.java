/*
 * Copies the first length bytes into a new array, so later writes to the source don't affect this
 * object; a length past the source throws IndexOutOfBoundsException. Equality and hashing compare
 * contents.
 */
package com.ralvovo.imagephotogallery;

import java.util.Arrays;

public final class HexBytes {
  public final byte[] bytes;

  public HexBytes(byte[] bytes, int length) {
    this.bytes = new byte[length];
    System.arraycopy(bytes, 0, this.bytes, 0, length);
  }

  @Override
  public final boolean equals(Object o) {
    return !(o instanceof HexBytes) ? false : Arrays.equals(((HexBytes) o).bytes, bytes);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(bytes);
  }

  @Override
  public final String toString() {
    // Each byte becomes two lowercase hex digits, so bytes 0x0A and 0xFF print as Bytes(0aff).
    StringBuilder sb = new StringBuilder("Bytes(");
    byte[] bytes = this.bytes;
    StringBuilder sb2 = new StringBuilder(bytes.length * 2);
    for (byte b : bytes) {
      int i = b & 255;
      sb2.append("0123456789abcdef".charAt(i / 16));
      sb2.append("0123456789abcdef".charAt(i % 16));
    }
    sb.append(sb2.toString());
    sb.append(")");
    return sb.toString();
  }
}
