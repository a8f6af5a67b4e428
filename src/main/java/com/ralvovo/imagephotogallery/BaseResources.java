/*
 * Abstract Resources base whose constructor hands a null class loader to the superclass.
 */
package com.ralvovo.imagephotogallery;

import android.content.res.Resources;

/**
 * 资源基类
 */
public abstract class BaseResources extends Resources {
    protected BaseResources() {
        super((ClassLoader) null);
    }
}
