package com.ralvovo.imagephotogallery;

/**
 * The operating system a crash report session ran on.
 */
public abstract class OperatingSystemInfo {
}
