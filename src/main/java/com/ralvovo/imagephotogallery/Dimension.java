/*
 * Describes one layout size for a ConstraintHolder, and applyTo writes it into that holder: to the
 * horizontal axis when orientation is 0 and to the vertical axis otherwise. The type field selects
 * the behaviour and is compared by reference. Only the shared constant objects, or null, match; an
 * equal string built elsewhere does not. Factories such as fixed and ratioOf fill the fields,
 * applyTo reads them, and applyTo writes only to the holder, never back to the Dimension.
 */
package com.ralvovo.imagephotogallery;

public final class Dimension {
    public String type;
    public int max;
    public int min;
    public float percent;
    public int value;
    public String ratio;
    public boolean usePercent;
    /**
     * Each constant is created with new String, which gives a distinct object that the == checks
     * in applyTo can tell apart from any equal literal.
     */
    public static final String FIXED_DIMENSION = new String("FIXED_DIMENSION");
    public static final String WRAP_DIMENSION = new String("WRAP_DIMENSION");
    public static final String SPREAD_DIMENSION = new String("SPREAD_DIMENSION");
    public static final String PARENT_DIMENSION = new String("PARENT_DIMENSION");
    public static final String PERCENT_DIMENSION = new String("PERCENT_DIMENSION");
    public static final String RATIO_DIMENSION = new String("RATIO_DIMENSION");


    /**
     * Leaves every field at its Java default (type null, max 0, percent 0), unlike the String
     * constructor. So applyTo treats it as a fixed size of 0 and also writes a max of 0.
     */
    public Dimension() {
    }

    public Dimension(String type) {
        this.min = 0;
        this.max = Integer.MAX_VALUE;
        this.percent = 1f;
        this.value = 0;
        this.ratio = null;
        this.usePercent = false;
        this.type = type;
    }

    /**
     * Stores the argument in type, not in ratio, and sets usePercent, so applyTo takes the
     * match-style branch. Because ratio stays null, setDimensionRatio is not called.
     */
    public static Dimension ratioOf(String ratio) {
        final Dimension dimension = new Dimension();
        dimension.min = 0;
        dimension.max = Integer.MAX_VALUE;
        dimension.percent = 1f;
        dimension.value = 0;
        dimension.ratio = null;
        dimension.type = ratio;
        dimension.usePercent = true;
        return dimension;
    }

    /**
     * Clears type to null after construction so that applyTo picks behaviour 1 and sets the size;
     * fixed(100) applied with orientation 0 calls setWidth(100).
     */
    public static Dimension fixed(int v) {
        Dimension d = new Dimension(FIXED_DIMENSION);
        d.type = null;
        d.value = v;
        return d;
    }

    public final void applyTo(ConstraintHolder layoutVariables, int orientation) {
        if (ratio != null) {
            layoutVariables.setDimensionRatio(ratio);
        }
        if (orientation == 0) {
            if (usePercent) {
                // Percent mode maps WRAP_DIMENSION to style 1, PERCENT_DIMENSION to 2 and any
                // other type to 0, and passes min, max and percent through unchanged.
                layoutVariables.setHorizontalDimensionBehaviour(3);

                int ds = 0;
                if (type == WRAP_DIMENSION) {
                    ds = 1;
                } else if (type == PERCENT_DIMENSION) {
                    ds = 2;
                }

                layoutVariables.setHorizontalMatchStyle(ds, min, max, percent);
            } else {
                if (min > 0) {
                    if (min < 0) {
                        layoutVariables.minWidth = 0;
                    } else {
                        layoutVariables.minWidth = min;
                    }
                }

                // Integer.MAX_VALUE marks no limit, so only a smaller max is written: to index 0
                // for width and index 1 for height.
                if (max < Integer.MAX_VALUE) {
                    layoutVariables.maxDimension[0] = max;
                }

                // Types other than WRAP, PARENT or null (FIXED, SPREAD, RATIO) leave the
                // horizontal behaviour as it was.
                if (type == WRAP_DIMENSION) {
                    layoutVariables.setHorizontalDimensionBehaviour(2);
                } else if (type == PARENT_DIMENSION) {
                    layoutVariables.setHorizontalDimensionBehaviour(4);
                } else if (type == null) {
                    layoutVariables.setHorizontalDimensionBehaviour(1);
                    layoutVariables.setWidth(value);
                }
            }
        } else {
            if (usePercent) {
                layoutVariables.setVerticalDimensionBehaviour(3);

                int ds = 0;
                if (type == WRAP_DIMENSION) {
                    ds = 1;
                } else if (type == PERCENT_DIMENSION) {
                    ds = 2;
                }

                layoutVariables.setVerticalMatchStyle(ds, min, max, percent);
            } else {
                if (min > 0) {
                    if (min < 0) {
                        layoutVariables.minHeight = 0;
                    } else {
                        layoutVariables.minHeight = min;
                    }
                }

                if (max < Integer.MAX_VALUE) {
                    layoutVariables.maxDimension[1] = max;
                }

                if (type == WRAP_DIMENSION) {
                    layoutVariables.setVerticalDimensionBehaviour(2);
                } else if (type == PARENT_DIMENSION) {
                    layoutVariables.setVerticalDimensionBehaviour(4);
                } else if (type == null) {
                    layoutVariables.setVerticalDimensionBehaviour(1);
                    layoutVariables.setHeight(value);
                }
            }
        }
    }
}
