package com.ralvovo.imagephotogallery;

/**
 * One row of the media info screen. rowType 1 is the location row, which also keeps the
 * coordinates and an action icon.
 */
public final class InfoRow {
    public int rowType;
    public int iconRes;
    public int actionIconRes;
    public String title;
    public String subtitle;
    public double[] coordinates;
}
