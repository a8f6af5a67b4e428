package com.ralvovo.imagephotogallery;

import android.os.Bundle;

/**
 * Analytics sink: logs a named event with its parameters under an origin.
 */
public interface EventLogger {
    void logEvent(String origin, String name, Bundle params);
}
