/*
 * Member-less interface, usable only as a type tag.
 */
package com.ralvovo.imagephotogallery;

public interface MarkerInterface4 {
}
