/*
 * Single-method contract for reporting an integer number.
 */
package com.ralvovo.imagephotogallery;

public interface NumberProvider {
   int getNumber();
}
