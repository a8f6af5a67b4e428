/*
 * Empty interface: implementers gain no members, only this shared type.
 */
package com.ralvovo.imagephotogallery;

public interface Marker24 {
}
