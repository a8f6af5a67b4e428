package com.ralvovo.imagephotogallery;

/**
 * Logging environment reported with the session events; the app always reports production.
 */
public enum LogEnvironment {
    LOG_ENVIRONMENT_PROD
}
