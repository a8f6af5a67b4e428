/*
 * Semaphore tuning values read from kotlinx.coroutines system properties, maxSpinCycles defaulting
 * to 100 and segmentSize to 16, each bounded between 1 and Integer.MAX_VALUE, plus four
 * PrefsProvider markers that differ only in name.
 */
package com.ralvovo.imagephotogallery;

public abstract class SemaphoreConfig {
    public static final int maxSpinCycles = kotlinx.coroutines.internal.SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 1, Integer.MAX_VALUE);
    public static final PrefsProvider PERMIT = new PrefsProvider("PERMIT", 22);
    public static final PrefsProvider TAKEN = new PrefsProvider("TAKEN", 22);
    public static final PrefsProvider BROKEN = new PrefsProvider("BROKEN", 22);
    public static final PrefsProvider CANCELLED = new PrefsProvider("CANCELLED", 22);
    public static final int segmentSize = kotlinx.coroutines.internal.SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);
}
