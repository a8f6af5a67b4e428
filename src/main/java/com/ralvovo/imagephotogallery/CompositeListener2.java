/*
 * Final class that implements PhotoSource and Marker26 but declares no members.
 */
package com.ralvovo.imagephotogallery;

public final class CompositeListener2 implements PhotoSource, Marker26 {
}
