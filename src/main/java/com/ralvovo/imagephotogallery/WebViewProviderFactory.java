/*
 * Entry point for boundary-interface objects: a provider per WebView, the profile store, supported
 * feature names and static functions.
 */
package com.ralvovo.imagephotogallery;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public interface WebViewProviderFactory {
    WebViewProviderBoundaryInterface createWebView(WebView webview);

    ProfileStoreBoundaryInterface getProfileStore();

    String[] getFeatureNames();

    StaticsBoundaryInterface getStatics();
}
