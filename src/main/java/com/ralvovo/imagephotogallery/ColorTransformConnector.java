/*
 * Converts a packed color from one RGB color space to another. The constructor builds one 3x3
 * matrix. When the white points match, it comes straight from the two spaces' matrices; when they
 * differ, each side goes through Bradford chromatic adaptation to a shared reference white.
 * convertColor then decodes each channel with the source curve, applies that matrix, re-encodes
 * with the target curve and packs the result in the target space with alpha carried over.
 */
package com.ralvovo.imagephotogallery;

public final class ColorTransformConnector extends ColorConnectorBase
{
    public final RgbColorSpace sourceSpace;
    public final RgbColorSpace targetSpace;
    public final float[] transform;
    
    public ColorTransformConnector(final RgbColorSpace source, final RgbColorSpace target, final int n) {
        super(target, source, target, null);
        this.sourceSpace = source;
        this.targetSpace = target;
        final WhitePoint whitePoint = target.whitePoint;
        final WhitePoint whitePoint2 = source.whitePoint;
        // With matching white points no adaptation is needed, and the transform is just the
        // product of target.inverseMatrix and source.matrix.
        final boolean sameWhitePoint = CompositionReader.isSameWhitePoint(whitePoint2, whitePoint);
        float[] sourceMatrix = source.matrix;
        final float[] inverseMatrix = target.inverseMatrix;
        float[] multiply;
        if (sameWhitePoint) {
            multiply = CompositionReader.multiply(inverseMatrix, sourceMatrix);
        }
        else {
            // White points differ: adapt both spaces to D50 first
            final float[] xyz = whitePoint2.toXyz();
            final WhitePoint whitePoint3 = target.whitePoint;
            final float[] xyz2 = whitePoint3.toXyz();
            final WhitePoint d50 = Dimension2.D50;
            final boolean sourceIsD50 = CompositionReader.isSameWhitePoint(whitePoint2, d50);
            final float[] bradford = (float[]) CancelCallback.BRADFORD.value;
            // Only a source whose white point differs from D50 gets its matrix premultiplied by
            // the Bradford adaptation from its own white to the fixed reference triple.
            if (!sourceIsD50) {
                sourceMatrix = CompositionReader.multiply(CompositionReader.chromaticAdaptation(bradford, xyz, new float[]{0.964212F, 1.0F, 0.825188F}), sourceMatrix);
            }
            // The target side is the inverse of its adapted matrix, or its stored inverseMatrix
            // when it is already D50. When n is 3, the source matrix is also scaled component by
            // component by the ratio of source to target white XYZ.
            multiply = CompositionReader.multiply(!CompositionReader.isSameWhitePoint(whitePoint3, d50)
                    ? CompositionReader.invert(CompositionReader.multiply(CompositionReader.chromaticAdaptation(bradford, xyz2, new float[]{0.964212F, 1.0F, 0.825188F}), target.matrix))
                    : inverseMatrix,
                    n == 3 ? CompositionReader.scale(new float[]{xyz[0] / xyz2[0], xyz[1] / xyz2[1], xyz[2] / xyz2[2]}, sourceMatrix) : sourceMatrix);
        }
        this.transform = multiply;
    }
    
    @Override
    public final long convertColor(final long n) {
        final float red = Color2.getRed(n);
        final float green = Color2.getGreen(n);
        final float blue = Color2.getBlue(n);
        // Alpha skips the curves and the matrix and goes to packColor unchanged.
        final float alpha = Color2.getAlpha(n);
        final TransferCurve decodeCurve = this.sourceSpace.decodeCurve;
        final float linearRed = (float) decodeCurve.apply(red);
        final float linearGreen = (float) decodeCurve.apply(green);
        final float linearBlue = (float) decodeCurve.apply(blue);
        // Column-major 3x3 transform, then re-encode in the target space
        final float[] transform = this.transform;
        // With an identity transform {1,0,0,0,1,0,0,0,1}, x is just linearRed, so each channel
        // changes only through the two curves.
        final float x = transform[6] * linearBlue + (transform[3] * linearGreen + transform[0] * linearRed);
        final float y = transform[7] * linearBlue + (transform[4] * linearGreen + transform[1] * linearRed);
        final float z = transform[8] * linearBlue + (transform[5] * linearGreen + transform[2] * linearRed);
        final RgbColorSpace targetSpace = this.targetSpace;
        final float encodedRed = (float) targetSpace.encodeCurve.apply(x);
        final TransferCurve encodeCurve = targetSpace.encodeCurve;
        return CoroutineContextHelpers.packColor(encodedRed, (float) encodeCurve.apply(y), (float) encodeCurve.apply(z), alpha, targetSpace);
    }
}
