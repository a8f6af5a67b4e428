/*
 * Converts colors to and from Lab, with the behavior chosen by variant: variant 0 uses the CIELAB
 * formulas against Dimension2.WHITE_POINT, and every other variant only clamps each component to
 * −2..2. convert maps three components to clamped Lab and packs them with alpha for a target
 * space. packFromLab and xyzComponent run the inverse: packFromLab returns X and Y packed in one
 * long, and xyzComponent returns Z on its own.
 */
package com.ralvovo.imagephotogallery;

public final class LabColorSpace extends ColorSpaceBase {
    /**
     * 0 selects the Lab formulas; any other value selects the clamped pass-through.
     */
    public final int variant;

    public LabColorSpace(int i, int i2, String str, long j) {
        super(str, j, i);
        this.variant = i2;
    }

    /**
     * For variant 0, component 0 (L) tops out at 100 and the other components at 128; every other
     * variant reports 2 for all components.
     */
    @Override
    public final float getUpperBound(int i) {
        switch (this.variant) {
            case 0:
                return i == 0 ? 100.0F : 128.0F;
        }
        return 2.0F;
    }

    @Override
    public final float getLowerBound(int i) {
        switch (this.variant) {
            case 0:
                return i == 0 ? 0.0f : -128.0f;
        }
        return -2.0F;
    }

    @Override
    public final long packFromLab(float l, float a, float b) {
        switch (variant) {
            case 0: {
                float clampL = Math.max(0f, Math.min(100f, l));
                float clampA = Math.max(-128f, Math.min(128f, a));
                float[] f1 = Dimension2.WHITE_POINT;
                // f is the Y term taken from L, and f2 adds a/500 to it for X; for example L=100,
                // a=0 gives f=f2=1, so X and Y equal the white point's first two entries.
                float f = (clampL + 16f) / 116f;
                float f2 = clampA * 0.002f + f;
                float f5 = f2 > 0.20689656f ? f2 * f2 * f2 : (f2 - 0.13793103f) * 0.12841855f;
                float f6 = f > 0.20689656f ? f * f * f : (f - 0.13793103f) * 0.12841855f;
                // X's float bits go in the high 32 bits and Y's in the low 32; the mask stops Y's
                // sign bit from spreading into the high half.
                return (long) Float.floatToRawIntBits(f5 * f1[0]) << 32 | Float.floatToRawIntBits(f6 * f1[1]) & 0xffffffffL;
            }
            default: {
                float clampL2 = Math.max(-2f, Math.min(2f, l));
                float clampA2 = Math.max(-2f, Math.min(2f, a));
                return (long) Float.floatToRawIntBits(clampL2) << 32 | Float.floatToRawIntBits(clampA2) & 0xffffffffL;
            }
        }
    }

    @Override
    public final long convert(float v0, float v1, float v2, float alpha, ColorSpaceBase colorSpace) {
        switch (variant) {
            case 0: {
                float[] f1 = Dimension2.WHITE_POINT;
                float refX = v0 / f1[0];
                float refY = v1 / f1[1];
                float refZ = v2 / f1[2];
                // Cube root above the threshold and a linear segment below it, as CIELAB does near
                // black.
                float fx = refX > 0.008856452f ? (float) Math.cbrt(refX) : refX * 7.787037f + 0.13793103f;
                float fy = refY > 0.008856452f ? (float) Math.cbrt(refY) : refY * 7.787037f + 0.13793103f;
                float fz = refZ > 0.008856452f ? (float) Math.cbrt(refZ) : refZ * 7.787037f + 0.13793103f;

                // Input equal to the white point gives ratios of 1, so L=100, a=0, b=0.
                float l = (116.0f * fy) - 16.0f;
                float a = 500.0f * (fx - fy);
                float b = 200.0f * (fy - fz);
                l = Math.max(0f, Math.min(100f, l));
                a = Math.max(-128f, Math.min(128f, a));
                b = Math.max(-128f, Math.min(128f, b));

                return AudioMetadata.pack(l, a, b, alpha, colorSpace);
            }
            default: {
                float L = Math.max(-2f, Math.min(2f, v0));
                float a = Math.max(-2f, Math.min(2f, v1));
                float b = Math.max(-2f, Math.min(2f, v2));
                return AudioMetadata.pack(L, a, b, alpha, colorSpace);
            }
        }
    }

    @Override
    public final float xyzComponent(float l, float a, float b) {
        switch (variant) {
            case 0: {
                l = Math.max(0f, Math.min(100f, l));
                b = Math.max(-128f, Math.min(128f, b));
                float fz = (l + 16f) / 116f - 0.005f * b;
                return (fz > 0.20689656f ? fz * fz * fz : 0.12841855f * (fz - 0.13793103f)) * Dimension2.WHITE_POINT[2];
            }
            default:
                b = Math.max(-2f, Math.min(2f, b));
                return b;
        }
    }
}
