/*
 * A runtime-retained annotation carrying a discriminator string that can be read through
 * reflection.
 */
package com.ralvovo.imagephotogallery;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TypeDiscriminator {
    String discriminator();
}
