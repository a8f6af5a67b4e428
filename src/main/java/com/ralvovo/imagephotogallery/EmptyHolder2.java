/*
 * Final class with no fields or methods; instances carry no state.
 */
package com.ralvovo.imagephotogallery;

public final class EmptyHolder2 {
}
