/*
 * Builds one shared set of color appearance viewing conditions when the class loads, from the
 * white point, conversion matrix and luminance in BlendModeMapperKt. It converts the white point
 * to cone-like responses, computes the degree of adaptation, per-channel gains, a luminance
 * adaptation factor, background-based exponent and induction factor, and the achromatic response
 * of the white, then stores them in DEFAULT.
 */
package com.ralvovo.imagephotogallery;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final float adaptingLuminance;
    public final float brightness;
    public final float chromaticAdaptation;
    public final float colorfulness;
    public final float discountFactor;
    public final float fourthRootLuminance;
    public final float luminanceFactor;
    public final float nbb;
    public final float nonlinearity;
    public final float[] rgbFactors;

    static {
        float[] whitePoint = BlendModeMapperKt.whitePoint;
        // The adapting luminance is derived from the shared luminance value by a fixed scale, then
        // divided by 100.
        float adaptingLum = (float) ((BlendModeMapperKt.getLuminance() * 63.66197723675813d) / 100.0d);
        float[][] matrix = BlendModeMapperKt.matrix;
        // Each channel of the white is one row of the matrix times the white point's X, Y and Z.
        float whiteX = whitePoint[0];
        float redPartial = matrix[0][0] * whiteX;
        float whiteY = whitePoint[1];
        float redPartial2 = (matrix[0][1] * whiteY) + redPartial;
        float whiteZ = whitePoint[2];
        float redWhite = (matrix[0][2] * whiteZ) + redPartial2;
        float greenPartial = matrix[1][0] * whiteX;
        float greenPartial2 = (matrix[1][1] * whiteY) + greenPartial;
        float greenWhite = (matrix[1][2] * whiteZ) + greenPartial2;
        float bluePartial = whiteX * matrix[2][0];
        float bluePartial2 = (whiteY * matrix[2][1]) + bluePartial;
        float blueWhite = (whiteZ * matrix[2][2]) + bluePartial2;
        // The condition compares two constants, so the result is always 0.69.
        float surround = 1.0f >= 0.9f ? 0.69f : 0.655f;
        // The degree formula is followed by a clamp that keeps it within 0 to 1.
        float degree = (1.0f - (((float) Math.exp(((-adaptingLum) - 42.0f) / 92.0f)) * 0.2777778f)) * 1.0f;
        double degreeValue = degree;
        if (degreeValue > 1.0d) {
            degree = 1.0f;
        } else if (degreeValue < 0.0d) {
            degree = 0.0f;
        }
        // Each gain mixes full adaptation with none by the degree: a channel whose white response
        // is 100 gets a gain of exactly 1 for any degree.
        float redD = ((100.0f / redWhite) * degree) + 1.0f - degree;
        float greenD = ((100.0f / greenWhite) * degree) + 1.0f - degree;
        float blueD = ((100.0f / blueWhite) * degree) + 1.0f - degree;
        float[] rgbD = {redD, greenD, blueD};
        // For an adapting luminance of 0, k is 1 and k4 is 1, so the luminance factor comes out as
        // 0; larger luminance shifts weight to the cube-root term.
        float k = 1.0f / ((5.0f * adaptingLum) + 1.0f);
        float k4 = k * k * k * k;
        float k4Complement = 1.0f - k4;
        float fl = (0.1f * k4Complement * k4Complement * ((float) Math.cbrt(adaptingLum * 5.0d))) + (k4 * adaptingLum);
        // For a background ratio of 0.2 the exponent is about 1.927 and the induction factor 0.725
        // / 0.7248, about 1.0003.
        float backgroundRatio = BlendModeMapperKt.getLuminance() / whitePoint[1];
        double backgroundRatioValue = backgroundRatio;
        float exponent = ((float) Math.sqrt(backgroundRatioValue)) + 1.48f;
        float nbbFactor = 0.725f / ((float) Math.pow(backgroundRatioValue, 0.2d));
        // Each gained white response goes through a 0.42 power and then a saturating curve that
        // stays below 400.
        float redAF = (float) Math.pow(((rgbD[0] * fl) * redWhite) / 100.0d, 0.42d);
        float greenAF = (float) Math.pow(((rgbD[1] * fl) * greenWhite) / 100.0d, 0.42d);
        float blueAF = (float) Math.pow(((rgbD[2] * fl) * blueWhite) / 100.0d, 0.42d);
        float redA = (redAF * 400.0f) / (redAF + 27.13f);
        float greenA = (greenAF * 400.0f) / (greenAF + 27.13f);
        float blueA = (400.0f * blueAF) / (blueAF + 27.13f);
        // The achromatic response weights red twice, green once and blue by 0.05, then scales by
        // the induction factor.
        float achromatic = ((blueA * 0.05f) + ((redA * 2.0f) + greenA)) * nbbFactor;
        // Arguments follow the constructor order: the background ratio is stored as
        // adaptingLuminance, the achromatic response as brightness, the induction factor in both
        // chromaticAdaptation and nbb, and the exponent as nonlinearity.
        DEFAULT = new ViewingConditions(backgroundRatio, achromatic, nbbFactor, nbbFactor, surround, 1.0f, rgbD, fl, (float) Math.pow(fl, 0.25d), exponent);
    }

    public ViewingConditions(float adaptingLuminance, float brightness, float chromaticAdaptation, float nbb, float discountFactor, float colorfulness, float[] rgbFactors, float luminanceFactor, float fourthRootLuminance, float nonlinearity) {
        this.adaptingLuminance = adaptingLuminance;
        this.brightness = brightness;
        this.chromaticAdaptation = chromaticAdaptation;
        this.nbb = nbb;
        this.discountFactor = discountFactor;
        this.colorfulness = colorfulness;
        this.rgbFactors = rgbFactors;
        this.luminanceFactor = luminanceFactor;
        this.fourthRootLuminance = fourthRootLuminance;
        this.nonlinearity = nonlinearity;
    }
}
