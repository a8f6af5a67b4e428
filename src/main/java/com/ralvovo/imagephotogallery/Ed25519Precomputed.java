/*
 * Builds Ed25519 constants and point tables once, when the class loads, using BigInteger
 * arithmetic modulo 2^255 − 19. Each result is converted to little-endian bytes and then to the
 * form returned by MathUtils.unpackFieldElement. The static block derives the base point from y =
 * 4/5 and fills both point tables through addPoints and toCached. It relies on FIELD_PRIME,
 * CURVE_D and TWO_D, which are initialised first because they appear earlier in the text.
 */
package com.ralvovo.imagephotogallery;

import java.math.BigInteger;

public abstract class Ed25519Precomputed {
    public static final CachedPoint[] BASE_MULTIPLES;
    public static final long[] D_LIMBS;
    public static final long[] SQRT_MINUS_ONE_LIMBS;
    public static final BigInteger FIELD_PRIME = BigInteger.valueOf(2).pow(255).subtract(BigInteger.valueOf(19));
    /**
     * d = −121665 / 121666 mod p, formed with the modular inverse of 121666 and reduced into [0,
     * p).
     */
    public static final BigInteger CURVE_D = BigInteger.valueOf(-121665).multiply(BigInteger.valueOf(121666).modInverse(FIELD_PRIME)).mod(FIELD_PRIME);
    public static final BigInteger TWO_D = BigInteger.valueOf(2).multiply(CURVE_D).mod(FIELD_PRIME);
    public static final long[] TWO_D_LIMBS = MathUtils.unpackFieldElement(toLittleEndian32(TWO_D));
    /**
     * Entry [i][j] holds (j + 1)·256^i times the base point in cached form: 32 rows of 8, one row
     * per power of 256.
     */
    public static final CachedPoint[][] PRECOMPUTED_TABLE = new CachedPoint[32][8];

    static {
        // 2 is not a square mod p, so squaring 2^((p−1)/4) gives 2^((p−1)/2) = −1, which makes
        // this value a square root of −1.
        BigInteger sqrtMinusOne = BigInteger.valueOf(2).modPow(FIELD_PRIME.subtract(BigInteger.ONE).divide(BigInteger.valueOf(4)), FIELD_PRIME);
        D_LIMBS = MathUtils.unpackFieldElement(toLittleEndian32(CURVE_D));
        SQRT_MINUS_ONE_LIMBS = MathUtils.unpackFieldElement(toLittleEndian32(sqrtMinusOne));
        ConverterRegistry base = new ConverterRegistry(8, false);
        BigInteger baseY = BigInteger.valueOf(4).multiply(BigInteger.valueOf(5).modInverse(FIELD_PRIME)).mod(FIELD_PRIME);
        base.y = baseY;
        // Solves −x² + y² = 1 + d·x²·y², the curve that addPoints uses, for x², giving x² = (y² −
        // 1)/(d·y² + 1).
        BigInteger xSquared = baseY.pow(2).subtract(BigInteger.ONE).multiply(CURVE_D.multiply(baseY.pow(2)).add(BigInteger.ONE).modInverse(FIELD_PRIME));
        // Raising x² to (p + 3)/8 gives a candidate root; if its square differs from x²,
        // multiplying it by √−1 corrects it.
        BigInteger baseX = xSquared.modPow(FIELD_PRIME.add(BigInteger.valueOf(3)).divide(BigInteger.valueOf(8)), FIELD_PRIME);
        if (!baseX.pow(2).subtract(xSquared).mod(FIELD_PRIME).equals(BigInteger.ZERO)) {
            baseX = baseX.multiply(sqrtMinusOne).mod(FIELD_PRIME);
        }
        // Keeps the even root of ±x; an odd x becomes p − x, which is even because p is odd.
        base.x = baseX.testBit(0) ? FIELD_PRIME.subtract(baseX) : baseX;
        ConverterRegistry step = base;
        // Each outer pass stores step·1 through step·8 in row i, then doubles step eight times,
        // multiplying it by 256 for the next row.
        for (int i = 0; i < 32; i++) {
            ConverterRegistry point = step;
            for (int j = 0; j < 8; j++) {
                PRECOMPUTED_TABLE[i][j] = toCached(point);
                point = addPoints(point, step);
            }
            for (int j2 = 0; j2 < 8; j2++) {
                step = addPoints(step, step);
            }
        }
        // BASE_MULTIPLES[k] becomes (2k + 1)·B, that is B, 3B and so on up to 15B, stepping by 2B
        // each time.
        ConverterRegistry doubled = addPoints(base, base);
        BASE_MULTIPLES = new CachedPoint[8];
        for (int i2 = 0; i2 < 8; i2++) {
            BASE_MULTIPLES[i2] = toCached(base);
            base = addPoints(base, doubled);
        }
    }

    /**
     * Affine twisted Edwards addition with a = −1, dividing through modInverse of 1 ±
     * d·x1·x2·y1·y2; the same formula doubles a point when both arguments are equal, as the table
     * loops do.
     */
    public static ConverterRegistry addPoints(ConverterRegistry first, ConverterRegistry second) {
        ConverterRegistry sum = new ConverterRegistry(8, false);
        BigInteger dxy = CURVE_D.multiply(((BigInteger) first.x).multiply((BigInteger) second.x).multiply((BigInteger) first.y).multiply((BigInteger) second.y)).mod(FIELD_PRIME);
        sum.x = ((BigInteger) first.x).multiply((BigInteger) second.y).add(((BigInteger) second.x).multiply((BigInteger) first.y)).multiply(BigInteger.ONE.add(dxy).modInverse(FIELD_PRIME)).mod(FIELD_PRIME);
        sum.y = ((BigInteger) first.y).multiply((BigInteger) second.y).add(((BigInteger) first.x).multiply((BigInteger) second.x)).multiply(BigInteger.ONE.subtract(dxy).modInverse(FIELD_PRIME)).mod(FIELD_PRIME);
        return sum;
    }

    /**
     * Caches a point as (y + x, y − x, 2d·x·y), each part reduced mod p before conversion.
     */
    public static CachedPoint toCached(ConverterRegistry point) {
        return new CachedPoint(MathUtils.unpackFieldElement(toLittleEndian32(((BigInteger) point.y).add((BigInteger) point.x).mod(FIELD_PRIME))), MathUtils.unpackFieldElement(toLittleEndian32(((BigInteger) point.y).subtract((BigInteger) point.x).mod(FIELD_PRIME))), MathUtils.unpackFieldElement(toLittleEndian32(TWO_D.multiply((BigInteger) point.x).multiply((BigInteger) point.y).mod(FIELD_PRIME))));
    }

    /**
     * Requires a value in [0, 2^255). toByteArray is big-endian, so the bytes are right-aligned
     * and then the 16 mirrored pairs are swapped. Example: 258 gives raw {1, 2} at out[30..31],
     * and after the swaps out[0] = 2 and out[1] = 1.
     */
    public static byte[] toLittleEndian32(BigInteger value) {
        byte[] out = new byte[32];
        byte[] raw = value.toByteArray();
        System.arraycopy(raw, 0, out, 32 - raw.length, raw.length);
        for (int i = 0; i < 16; i++) {
            byte b = out[i];
            int mirror = 31 - i;
            out[i] = out[mirror];
            out[mirror] = b;
        }
        return out;
    }
}
