/*
 * Builds tables that turn Paint enum ordinals into small case numbers for switch statements. Any
 * constant not listed keeps 0.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Paint;

public abstract class PaintEnumMaps {
    public static final int[] $SwitchMap$android$graphics$Paint$Style;
    public static final int[] $SwitchMap$android$graphics$Paint$Join;

    static {
        // Only STROKE gets a case number (1). Every other style stays 0.
        int[] styleMap = new int[Paint.Style.values().length];
        // Each entry is guarded against NoSuchFieldError, so a constant missing at run time leaves
        // its slot at 0 instead of failing class initialization.
        try {
            styleMap[Paint.Style.STROKE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        int[] capMap = new int[Paint.Cap.values().length];
        try {
            capMap[Paint.Cap.BUTT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            capMap[Paint.Cap.ROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            capMap[Paint.Cap.SQUARE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // the Style field holds the Style mapping
        $SwitchMap$android$graphics$Paint$Style = styleMap;
        // MITER maps to 1, BEVEL to 2 and ROUND to 3. For example, a switch on Join.BEVEL reads
        // joinMap[BEVEL.ordinal()] and takes case 2.
        int[] joinMap = new int[Paint.Join.values().length];
        try {
            joinMap[Paint.Join.MITER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            joinMap[Paint.Join.BEVEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            joinMap[Paint.Join.ROUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$graphics$Paint$Join = joinMap;
    }
}
