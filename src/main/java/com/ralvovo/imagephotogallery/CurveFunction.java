package com.ralvovo.imagephotogallery;

public final class CurveFunction implements DoubleTransform {

    public final CurveParams params;
    public final int kind;

    public CurveFunction(CurveParams curveParams, int i) {
        kind = i;
        params = curveParams;
    }

    // Kinds 2 and 3 are parametric curves; kinds 6 and 7 are their inverses.
    @Override // com.ralvovo.imagephotogallery.DoubleTransform
    public final double evaluate(double d) {
        CurveParams curve = params;
        switch (kind) {
            case 0:
                return CurveMath.applyCurve(curve, d);
            case 1:
                return CurveMath.applyAltCurve(curve, d);
            case 2:
                if (d >= curve.d) {
                    return Math.pow(curve.a * d + curve.b, curve.g);
                }
                return d * curve.c;
            case 3:
                if (d >= curve.d) {
                    return Math.pow(curve.a * d + curve.b, curve.g) + curve.e;
                }
                return (d * curve.c) + curve.f;
            case 4:
                return CurveMath.invertCurve(curve, d);
            case 5:
                return CurveMath.invertAltCurve(curve, d);
            case 6:
                if (d >= curve.d * curve.c) {
                    return (Math.pow(d, 1.0d / curve.g) - curve.b) / curve.a;
                }
                return d / curve.c;
            default:
                if (d >= curve.d * curve.c) {
                    return (Math.pow(d - curve.e, 1.0d / curve.g) - curve.b) / curve.a;
                }
                return (d - curve.f) / curve.c;
        }
    }
}
