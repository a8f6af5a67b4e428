/*
 * Holds width, height, ratio, dimension behaviours and match-constraint settings as plain fields.
 * Each setter only stores its arguments, so a later call overwrites an earlier one, and nothing is
 * validated or clamped.
 */
package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of ConstraintLayout's widget (ConstraintWidget) so the code compiles: it keeps the
 * size settings a Dimension applies to it, without solving any layout.
 */
public class ConstraintHolder {
    public int minWidth;
    public int minHeight;
    /**
     * Index 0 is the horizontal maximum and index 1 the vertical one; both start at
     * Integer.MAX_VALUE, so a widget that nothing limited stays unbounded.
     */
    public final int[] maxDimension = {Integer.MAX_VALUE, Integer.MAX_VALUE};
    public String dimensionRatio;
    public int horizontalBehaviour;
    public int verticalBehaviour;
    public int width;
    public int height;
    public int horizontalMatchStyle;
    public int horizontalMatchMin;
    public int horizontalMatchMax;
    /**
     * Starts at 1f, the full share, until setHorizontalMatchStyle stores another percent;
     * verticalMatchPercent works the same way.
     */
    public float horizontalMatchPercent = 1f;
    public int verticalMatchStyle;
    public int verticalMatchMin;
    public int verticalMatchMax;
    public float verticalMatchPercent = 1f;

    public void setDimensionRatio(String ratio) {
        this.dimensionRatio = ratio;
    }

    public void setHorizontalDimensionBehaviour(int behaviour) {
        this.horizontalBehaviour = behaviour;
    }

    public void setVerticalDimensionBehaviour(int behaviour) {
        this.verticalBehaviour = behaviour;
    }

    /**
     * Stores all four values together, so a caller that changes only the percent must pass the
     * current style, min and max again.
     */
    public void setHorizontalMatchStyle(int style, int min, int max, float percent) {
        this.horizontalMatchStyle = style;
        this.horizontalMatchMin = min;
        this.horizontalMatchMax = max;
        this.horizontalMatchPercent = percent;
    }

    public void setVerticalMatchStyle(int style, int min, int max, float percent) {
        this.verticalMatchStyle = style;
        this.verticalMatchMin = min;
        this.verticalMatchMax = max;
        this.verticalMatchPercent = percent;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
