/*
 * Runtime-retained annotation that carries a required primary name and optional alternate names.
 */
package com.ralvovo.imagephotogallery;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AlternateNames {
    String[] alternate() default {};

    String value();
}
