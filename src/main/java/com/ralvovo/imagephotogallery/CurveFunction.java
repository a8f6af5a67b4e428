/*
 * Evaluates one color transfer curve, chosen by the kind fixed at construction, over a
 * TransferParameters, as a DoubleFunction for Compose color spaces. Kinds 0, 1, 4 and 5 hand off
 * to the ColorSpaces HLG and St2048 helpers. The piecewise curves are computed inline from the
 * parameters a, b, c, d, e, f and gamma.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class CurveFunction implements DoubleFunction {

    public final TransferParameters params;
    public final int kind;

    public CurveFunction(TransferParameters curveParams, int i) {
        kind = i;
        params = curveParams;
    }

    // Kinds 2 and 3 are parametric curves; kinds 6 and 7 are their inverses.
    @Override
    public final double invoke(double d) {
        TransferParameters curve = params;
        switch (kind) {
            case 0:
                return ColorSpaces.INSTANCE.transferHlgEotf$ui_graphics_release(curve, d);
            case 1:
                return ColorSpaces.INSTANCE.transferSt2048Eotf$ui_graphics_release(curve, d);
            case 2:
                // Input at or above D takes the power segment; below it the linear segment
                // applies, so with C = 0.5 an input of 0.02 under D returns 0.01.
                if (d >= curve.getD()) {
                    return Math.pow(curve.getA() * d + curve.getB(), curve.getGamma());
                }
                return d * curve.getC();
            case 3:
                if (d >= curve.getD()) {
                    return Math.pow(curve.getA() * d + curve.getB(), curve.getGamma()) + curve.getE();
                }
                return (d * curve.getC()) + curve.getF();
            case 4:
                return ColorSpaces.INSTANCE.transferHlgOetf$ui_graphics_release(curve, d);
            case 5:
                return ColorSpaces.INSTANCE.transferSt2048Oetf$ui_graphics_release(curve, d);
            case 6:
                // The switch point is D·C because that is what the forward linear segment outputs
                // at D; below it, dividing by C undoes the multiplication.
                if (d >= curve.getD() * curve.getC()) {
                    return (Math.pow(d, 1.0d / curve.getGamma()) - curve.getB()) / curve.getA();
                }
                return d / curve.getC();
            // Reached for kind 7 and for any kind outside 0 to 6. It removes the E or F offset
            // that kind 3 adds, then inverts as kind 6 does.
            default:
                if (d >= curve.getD() * curve.getC()) {
                    return (Math.pow(d - curve.getE(), 1.0d / curve.getGamma()) - curve.getB()) / curve.getA();
                }
                return (d - curve.getF()) / curve.getC();
        }
    }
}
