/*
 * Runtime-retained annotation that carries an array of name strings, which can be read through
 * reflection.
 */
package com.ralvovo.imagephotogallery;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NameList {
    String[] names();
}
