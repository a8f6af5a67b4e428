package com.ralvovo.imagephotogallery;

/**
 * Supplies the crash reporting settings in force.
 */
public interface CrashSettingsProvider {
}
