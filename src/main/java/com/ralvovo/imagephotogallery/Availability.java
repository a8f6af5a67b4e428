/*
 * Reports, through one boolean method, whether something is currently enabled.
 */
package com.ralvovo.imagephotogallery;

public interface Availability {
    boolean isEnabled();
}
