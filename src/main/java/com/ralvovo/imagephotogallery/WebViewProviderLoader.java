/*
 * Creates, once when the class loads, the shared WebView provider factory: a proxy over the
 * WebView support-library boundary interface, or a fallback when that interface cannot be loaded.
 */
package com.ralvovo.imagephotogallery;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewProviderLoader {
    public static final WebViewProviderFactory provider;

    static {
        WebViewProviderFactory factory;
        try {
            InvocationHandler handler = MathUtils2.createInvocationHandler();
            // The invocation handler is created first, so a missing glue class surfaces as
            // ClassNotFoundException here and selects the fallback.
            factory = new AlbumRepository((WebViewProviderFactoryBoundaryInterface) ProxyFactory.createProxy(WebViewProviderFactoryBoundaryInterface.class, handler), 22);
        } catch (ClassNotFoundException e) {
            // No provider glue available: use the fallback factory.
            factory = new Base64Encoder(10);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            // Any other reflection failure is wrapped and thrown during class initialization, so
            // the first use of this class fails with an ExceptionInInitializerError.
            throw new RuntimeException(e);
        }
        provider = factory;
    }
}
