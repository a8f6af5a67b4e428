package com.ralvovo.imagephotogallery;

import android.os.Bundle;

/**
 * Receives the parameters of an app-open analytics event.
 */
public interface EventBundleListener {
    void logAppOpenEvent(Bundle bundle);
}
