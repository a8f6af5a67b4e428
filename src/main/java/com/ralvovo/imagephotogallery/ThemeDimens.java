/*
 * Defines thirty groups of static constants. Each group holds a FontWeightSpec from DefaultStyles,
 * the shared FontFamily.defaultFamily, and three packed longs from ThemePrefs: one from a double,
 * one from an int, and a third from a fraction or zero. All of them are computed once during class
 * initialization, in source order. The static block after the fourth group derives dimen12 by
 * negating a packed 0.2 while keeping its unit kind.
 */
package com.ralvovo.imagephotogallery;

public abstract class ThemeDimens {
    /**
     * In group 1, weight1, style1 and dimen1 to dimen3 belong together and take 24.0, 16 and 0.5.
     * Each later group repeats this five-field layout, with its first value built from a double
     * and its second from an int.
     */
    public static final FontWeightSpec weight1 = DefaultStyles.tertiaryStyle;
    public static final NamedDescription style1 = FontFamily.defaultFamily;
    public static final long dimen1 = ThemePrefs.unitFromDouble(24.0d);
    public static final long dimen2 = ThemePrefs.unitFromInt(16);
    public static final long dimen3 = ThemePrefs.unitFromDouble(0.5d);
    public static final FontWeightSpec weight2 = DefaultStyles.tertiaryStyle;
    public static final NamedDescription style2 = FontFamily.defaultFamily;
    public static final long dimen4 = ThemePrefs.unitFromDouble(20.0d);
    public static final long dimen5 = ThemePrefs.unitFromInt(14);
    public static final long dimen6 = ThemePrefs.unitFromDouble(0.2d);
    /**
     * In every group the first packed value is larger than the second, here 16.0 against 12, and
     * the third value is a fraction or zero.
     */
    public static final FontWeightSpec weight3 = DefaultStyles.tertiaryStyle;
    public static final NamedDescription style3 = FontFamily.defaultFamily;
    public static final long dimen7 = ThemePrefs.unitFromDouble(16.0d);
    public static final long dimen8 = ThemePrefs.unitFromInt(12);
    public static final long dimen9 = ThemePrefs.unitFromDouble(0.4d);
    /**
     * Group 4 pairs 64.0 with 57, the largest sizes in the file. Its third value comes from the
     * static block below and not from an inline call.
     */
    public static final FontWeightSpec weight4 = DefaultStyles.tertiaryStyle;
    public static final NamedDescription style4 = FontFamily.defaultFamily;
    public static final long dimen10 = ThemePrefs.unitFromDouble(64.0d);
    public static final long dimen11 = ThemePrefs.unitFromInt(57);
    /**
     * This is a blank final, so the compiler requires the static block below to assign it exactly
     * once.
     */
    public static final long dimen12;

    static {
        // negated 0.2 value; the unit type has to be specified
        long tracking = ThemePrefs.unitFromDouble(0.2d);
        UnitKind[] unitKinds = TimeBound.UNIT_KINDS;
        // Masks bits 32 to 39 of the packed value, which is passed on as the kind. A result of 0
        // means no kind, and the check below reports that through ErrorReporter.fail.
        long unitKind = tracking & 0xff00000000L;
        if (unitKind == 0L) {
            ErrorReporter.fail("Cannot perform operation for Unspecified type.");
        }
        // packUnit receives the negated rawValue of the packed 0.2, together with the same masked
        // kind.
        dimen12 = ThemePrefs.packUnit(-TimeBound.rawValue(tracking), unitKind);
    }

    /**
     * Static fields and static blocks run in source order, so the fields from here on are
     * initialized after dimen12 is set.
     */
    public static final FontWeightSpec weight5 = DefaultStyles.tertiaryStyle;
    public static final NamedDescription style5 = FontFamily.defaultFamily;
    public static final long dimen13 = ThemePrefs.unitFromDouble(52.0d);
    public static final long dimen14 = ThemePrefs.unitFromInt(45);
    /**
     * Groups 5 to 9 take a third value of 0.0, passed as a double, after size pairs that fall from
     * 52.0/45 down to 32.0/24.
     */
    public static final long dimen15 = ThemePrefs.unitFromDouble(0.0d);
    public static final FontWeightSpec weight6 = DefaultStyles.tertiaryStyle;
    public static final NamedDescription style6 = FontFamily.defaultFamily;
    public static final long dimen16 = ThemePrefs.unitFromDouble(44.0d);
    public static final long dimen17 = ThemePrefs.unitFromInt(36);
    public static final long dimen18 = ThemePrefs.unitFromDouble(0.0d);
    public static final FontWeightSpec weight7 = DefaultStyles.tertiaryStyle;
    public static final NamedDescription style7 = FontFamily.defaultFamily;
    public static final long dimen19 = ThemePrefs.unitFromDouble(40.0d);
    public static final long dimen20 = ThemePrefs.unitFromInt(32);
    public static final long dimen21 = ThemePrefs.unitFromDouble(0.0d);
    public static final FontWeightSpec weight8 = DefaultStyles.tertiaryStyle;
    public static final NamedDescription style8 = FontFamily.defaultFamily;
    public static final long dimen22 = ThemePrefs.unitFromDouble(36.0d);
    public static final long dimen23 = ThemePrefs.unitFromInt(28);
    public static final long dimen24 = ThemePrefs.unitFromDouble(0.0d);
    public static final FontWeightSpec weight9 = DefaultStyles.tertiaryStyle;
    public static final NamedDescription style9 = FontFamily.defaultFamily;
    public static final long dimen25 = ThemePrefs.unitFromDouble(32.0d);
    public static final long dimen26 = ThemePrefs.unitFromInt(24);
    public static final long dimen27 = ThemePrefs.unitFromDouble(0.0d);
    /**
     * From group 10 the weight switches to secondaryStyle. Groups 10 and 11 reuse the size pairs
     * of groups 2 and 3 with the fractions 0.1 and 0.5, and group 12 uses 16.0 with 11.
     */
    public static final FontWeightSpec weight10 = DefaultStyles.secondaryStyle;
    public static final NamedDescription style10 = FontFamily.defaultFamily;
    public static final long dimen28 = ThemePrefs.unitFromDouble(20.0d);
    public static final long dimen29 = ThemePrefs.unitFromInt(14);
    public static final long dimen30 = ThemePrefs.unitFromDouble(0.1d);
    public static final FontWeightSpec weight11 = DefaultStyles.secondaryStyle;
    public static final NamedDescription style11 = FontFamily.defaultFamily;
    public static final long dimen31 = ThemePrefs.unitFromDouble(16.0d);
    public static final long dimen32 = ThemePrefs.unitFromInt(12);
    public static final long dimen33 = ThemePrefs.unitFromDouble(0.5d);
    public static final FontWeightSpec weight12 = DefaultStyles.secondaryStyle;
    public static final NamedDescription style12 = FontFamily.defaultFamily;
    public static final long dimen34 = ThemePrefs.unitFromDouble(16.0d);
    public static final long dimen35 = ThemePrefs.unitFromInt(11);
    public static final long dimen36 = ThemePrefs.unitFromDouble(0.5d);
    /**
     * After group 9, group 13 is the only group that goes back to tertiaryStyle; it takes 28.0 and
     * 22 with a zero third value.
     */
    public static final FontWeightSpec weight13 = DefaultStyles.tertiaryStyle;
    public static final NamedDescription style13 = FontFamily.defaultFamily;
    public static final long dimen37 = ThemePrefs.unitFromDouble(28.0d);
    public static final long dimen38 = ThemePrefs.unitFromInt(22);
    public static final long dimen39 = ThemePrefs.unitFromDouble(0.0d);
    /**
     * Groups 14 to 16 alternate the size pairs 24.0/16 and 20.0/14, with the fractions 0.2, 0.1
     * and 0.15.
     */
    public static final FontWeightSpec weight14 = DefaultStyles.secondaryStyle;
    public static final NamedDescription style14 = FontFamily.defaultFamily;
    public static final long dimen40 = ThemePrefs.unitFromDouble(24.0d);
    public static final long dimen41 = ThemePrefs.unitFromInt(16);
    public static final long dimen42 = ThemePrefs.unitFromDouble(0.2d);
    public static final FontWeightSpec weight15 = DefaultStyles.secondaryStyle;
    public static final NamedDescription style15 = FontFamily.defaultFamily;
    public static final long dimen43 = ThemePrefs.unitFromDouble(20.0d);
    public static final long dimen44 = ThemePrefs.unitFromInt(14);
    public static final long dimen45 = ThemePrefs.unitFromDouble(0.1d);
    public static final FontWeightSpec weight16 = DefaultStyles.secondaryStyle;
    public static final NamedDescription style16 = FontFamily.defaultFamily;
    public static final long dimen46 = ThemePrefs.unitFromDouble(24.0d);
    public static final long dimen47 = ThemePrefs.unitFromInt(16);
    public static final long dimen48 = ThemePrefs.unitFromDouble(0.15d);
    /**
     * Groups 17 and 18 use 20.0/14 with 0.25 and 16.0/12 with 0.4.
     */
    public static final FontWeightSpec weight17 = DefaultStyles.secondaryStyle;
    public static final NamedDescription style17 = FontFamily.defaultFamily;
    public static final long dimen49 = ThemePrefs.unitFromDouble(20.0d);
    public static final long dimen50 = ThemePrefs.unitFromInt(14);
    public static final long dimen51 = ThemePrefs.unitFromDouble(0.25d);
    public static final FontWeightSpec weight18 = DefaultStyles.secondaryStyle;
    public static final NamedDescription style18 = FontFamily.defaultFamily;
    public static final long dimen52 = ThemePrefs.unitFromDouble(16.0d);
    public static final long dimen53 = ThemePrefs.unitFromInt(12);
    public static final long dimen54 = ThemePrefs.unitFromDouble(0.4d);
    public static final FontWeightSpec weight19 = DefaultStyles.secondaryStyle;
    public static final NamedDescription style19 = FontFamily.defaultFamily;
    public static final long dimen55 = ThemePrefs.unitFromDouble(64.0d);
    public static final long dimen56 = ThemePrefs.unitFromInt(57);
    /**
     * Groups 19 to 24 repeat the size pairs of groups 4 to 9, from 64.0/57 down to 32.0/24. Their
     * zero third value is built with unitFromInt(0) and not with unitFromDouble(0.0d).
     */
    public static final long dimen57 = ThemePrefs.unitFromInt(0);
    public static final FontWeightSpec weight20 = DefaultStyles.secondaryStyle;
    public static final NamedDescription style20 = FontFamily.defaultFamily;
    public static final long dimen58 = ThemePrefs.unitFromDouble(52.0d);
    public static final long dimen59 = ThemePrefs.unitFromInt(45);
    public static final long dimen60 = ThemePrefs.unitFromInt(0);
    public static final FontWeightSpec weight21 = DefaultStyles.secondaryStyle;
    public static final NamedDescription style21 = FontFamily.defaultFamily;
    public static final long dimen61 = ThemePrefs.unitFromDouble(44.0d);
    public static final long dimen62 = ThemePrefs.unitFromInt(36);
    public static final long dimen63 = ThemePrefs.unitFromInt(0);
    public static final FontWeightSpec weight22 = DefaultStyles.secondaryStyle;
    public static final NamedDescription style22 = FontFamily.defaultFamily;
    public static final long dimen64 = ThemePrefs.unitFromDouble(40.0d);
    public static final long dimen65 = ThemePrefs.unitFromInt(32);
    public static final long dimen66 = ThemePrefs.unitFromInt(0);
    public static final FontWeightSpec weight23 = DefaultStyles.secondaryStyle;
    public static final NamedDescription style23 = FontFamily.defaultFamily;
    public static final long dimen67 = ThemePrefs.unitFromDouble(36.0d);
    public static final long dimen68 = ThemePrefs.unitFromInt(28);
    public static final long dimen69 = ThemePrefs.unitFromInt(0);
    public static final FontWeightSpec weight24 = DefaultStyles.secondaryStyle;
    public static final NamedDescription style24 = FontFamily.defaultFamily;
    public static final long dimen70 = ThemePrefs.unitFromDouble(32.0d);
    public static final long dimen71 = ThemePrefs.unitFromInt(24);
    public static final long dimen72 = ThemePrefs.unitFromInt(0);
    /**
     * Groups 25 to 27 take primaryStyle with the same numbers as groups 10 to 12: 20.0/14/0.1,
     * 16.0/12/0.5 and 16.0/11/0.5.
     */
    public static final FontWeightSpec weight25 = DefaultStyles.primaryStyle;
    public static final NamedDescription style25 = FontFamily.defaultFamily;
    public static final long dimen73 = ThemePrefs.unitFromDouble(20.0d);
    public static final long dimen74 = ThemePrefs.unitFromInt(14);
    public static final long dimen75 = ThemePrefs.unitFromDouble(0.1d);
    public static final FontWeightSpec weight26 = DefaultStyles.primaryStyle;
    public static final NamedDescription style26 = FontFamily.defaultFamily;
    public static final long dimen76 = ThemePrefs.unitFromDouble(16.0d);
    public static final long dimen77 = ThemePrefs.unitFromInt(12);
    public static final long dimen78 = ThemePrefs.unitFromDouble(0.5d);
    public static final FontWeightSpec weight27 = DefaultStyles.primaryStyle;
    public static final NamedDescription style27 = FontFamily.defaultFamily;
    public static final long dimen79 = ThemePrefs.unitFromDouble(16.0d);
    public static final long dimen80 = ThemePrefs.unitFromInt(11);
    public static final long dimen81 = ThemePrefs.unitFromDouble(0.5d);
    /**
     * Group 28 returns to secondaryStyle and matches the 28.0 and 22 of group 13, again with an
     * int zero as its third value.
     */
    public static final FontWeightSpec weight28 = DefaultStyles.secondaryStyle;
    public static final NamedDescription style28 = FontFamily.defaultFamily;
    public static final long dimen82 = ThemePrefs.unitFromDouble(28.0d);
    public static final long dimen83 = ThemePrefs.unitFromInt(22);
    public static final long dimen84 = ThemePrefs.unitFromInt(0);
    /**
     * Groups 29 and 30 end on primaryStyle with 24.0/16/0.15 and 20.0/14/0.1, the numbers of
     * groups 16 and 15 in reverse order.
     */
    public static final FontWeightSpec weight29 = DefaultStyles.primaryStyle;
    public static final NamedDescription style29 = FontFamily.defaultFamily;
    public static final long dimen85 = ThemePrefs.unitFromDouble(24.0d);
    public static final long dimen86 = ThemePrefs.unitFromInt(16);
    public static final long dimen87 = ThemePrefs.unitFromDouble(0.15d);
    public static final FontWeightSpec weight30 = DefaultStyles.primaryStyle;
    public static final NamedDescription style30 = FontFamily.defaultFamily;
    public static final long dimen88 = ThemePrefs.unitFromDouble(20.0d);
    public static final long dimen89 = ThemePrefs.unitFromInt(14);
    public static final long dimen90 = ThemePrefs.unitFromDouble(0.1d);
}
