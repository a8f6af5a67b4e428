/*
 * Re-exports nine spec constants from SpecDefaults under the same names. Each is copied once, when
 * the class is first initialised, so any later change there is not seen here.
 */
package com.ralvovo.imagephotogallery;

public abstract class DefaultSpecs2 {
    public static final SpecEntry DELTA;
    public static final SpecEntry THETA;
    public static final SpecEntry ETA;
    public static final SpecEntry EPSILON;
    public static final SpecEntry BETA;
    public static final SpecEntry ZETA;
    public static final SpecEntry GAMMA;
    public static final SpecEntry ALPHA;
    public static final SpecValue IOTA;

    static {
        DELTA = SpecDefaults.DELTA;
        THETA = SpecDefaults.THETA;
        ETA = SpecDefaults.ETA;
        EPSILON = SpecDefaults.EPSILON;
        ZETA = SpecDefaults.ZETA;
        BETA = SpecDefaults.BETA;
        GAMMA = SpecDefaults.GAMMA;
        ALPHA = SpecDefaults.ALPHA;
        IOTA = SpecDefaults.IOTA;
        // Runs once, after the copies, during class initialisation, so the first access to any
        // constant here also makes this call.
        FileAttributeUtils.initCapacity(100);
    }
}
