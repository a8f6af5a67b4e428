package com.ralvovo.imagephotogallery;

import androidx.webkit.internal.WebViewGlueCommunicator;
import androidx.webkit.internal.WebViewProviderFactory;

/**
 * webkit's WebViewGlueCommunicator factory holder, which this copied: the provider is the
 * library's, made through the WebView provider's glue or, when the glue's classes aren't there,
 * the fallback factory of an incompatible WebView.
 */
public abstract class WebViewProviderLoader {
    /**
     * Resolved once, when the class loads. Other reflection failures fail class initialization.
     * Every later use of this class then throws NoClassDefFoundError.
     */
    public static final WebViewProviderFactory provider = WebViewGlueCommunicator.getFactory();
}
