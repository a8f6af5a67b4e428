/*
 * Reads the processor count the JVM reports, once, at class initialization.
 */
package com.ralvovo.imagephotogallery;

public abstract class CpuInfo {
    public static final int CPU_COUNT;

    static {
        CPU_COUNT = Runtime.getRuntime().availableProcessors();
    }
}
