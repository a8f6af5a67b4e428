/*
 * Empty final class with only a no-argument constructor and no state.
 */
package com.ralvovo.imagephotogallery;

public final class Placeholder3 {
    public Placeholder3() {
    }
}
