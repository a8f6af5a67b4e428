/*
 * Expression node holding one public, mutable string key and nothing else.
 */
package com.ralvovo.imagephotogallery;

public final class BundleKey extends ExpressionBase {
    public String key;
}
