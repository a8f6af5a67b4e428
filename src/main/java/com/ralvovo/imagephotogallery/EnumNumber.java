/*
 * Contract for values that expose an integer number through getNumber.
 */
package com.ralvovo.imagephotogallery;

public interface EnumNumber {
    int getNumber();
}
