package com.ralvovo.imagephotogallery;

/**
 * Holds codes produced by CompositionReader.codeOf as long constants. Compare them with sameValue.
 */
public abstract class EventCodes {
    /**
     * Unlike the other constants, this one is an int literal and not a codeOf result.
     */
    public static final int eventCode0 = 0;
    /**
     * Field initializers run in textual order before the static block, so codeOf(4) through
     * codeOf(279) are called before codeOf(0) and the rest.
     */
    public static final long eventCode4 = CompositionReader.codeOf(4);
    public static final long eventCode19 = CompositionReader.codeOf(19);
    public static final long eventCode20 = CompositionReader.codeOf(20);
    public static final long eventCode21 = CompositionReader.codeOf(21);
    public static final long eventCode22 = CompositionReader.codeOf(22);
    public static final long eventCode23 = CompositionReader.codeOf(23);
    public static final long eventCode29 = CompositionReader.codeOf(29);
    public static final long eventCode31 = CompositionReader.codeOf(31);
    public static final long eventCode36 = CompositionReader.codeOf(36);
    public static final long eventCode50 = CompositionReader.codeOf(50);
    public static final long eventCode52 = CompositionReader.codeOf(52);
    public static final long eventCode53 = CompositionReader.codeOf(53);
    public static final long eventCode54 = CompositionReader.codeOf(54);
    public static final long eventCode61 = CompositionReader.codeOf(61);
    public static final long eventCode62 = CompositionReader.codeOf(62);
    public static final long eventCode66 = CompositionReader.codeOf(66);
    public static final long eventCode67 = CompositionReader.codeOf(67);
    public static final long eventCode73 = CompositionReader.codeOf(73);
    public static final long eventCode92 = CompositionReader.codeOf(92);
    public static final long eventCode93 = CompositionReader.codeOf(93);
    public static final long eventCode111 = CompositionReader.codeOf(111);
    public static final long eventCode112 = CompositionReader.codeOf(112);
    public static final long eventCode122 = CompositionReader.codeOf(122);
    public static final long eventCode123 = CompositionReader.codeOf(123);
    public static final long eventCode124 = CompositionReader.codeOf(124);
    public static final long eventCode160 = CompositionReader.codeOf(160);
    public static final long eventCode260 = CompositionReader.codeOf(260);
    public static final long eventCode261 = CompositionReader.codeOf(261);
    public static final long eventCode277 = CompositionReader.codeOf(277);
    public static final long eventCode278 = CompositionReader.codeOf(278);
    public static final long eventCode279 = CompositionReader.codeOf(279);

    /**
     * Plain equality of the raw long values, with no normalization.
     */
    public static final boolean sameValue(long j, long j2) {
        return j == j2;
    }

    static {
        // Every return value in this block is discarded. The calls exist only for their effect
        // during class initialization, and the order written is the order they run. Moving them
        // into a field initializer, or dropping one, changes that order.
        CompositionReader.codeOf(0);
        CompositionReader.codeOf(1);
        CompositionReader.codeOf(2);
        CompositionReader.codeOf(3);
        CompositionReader.codeOf(259);
        // Each validateIndices call takes exactly five values. Groups are not always ascending, as
        // in (85, 86, 130, 87, 88). Keep the arguments as written, since reordering changes the
        // call sequence.
        GalleryHelpersKt.validateIndices(262, 263, 280, 281, 282);
        CompositionReader.codeOf(283);
        CompositionReader.codeOf(5);
        CompositionReader.codeOf(6);
        GalleryHelpersKt.validateIndices(268, 269, 270, 271, 24);
        GalleryHelpersKt.validateIndices(25, 26, 27, 28, 7);
        GalleryHelpersKt.validateIndices(8, 9, 10, 11, 12);
        GalleryHelpersKt.validateIndices(13, 14, 15, 16, 81);
        CompositionReader.codeOf(69);
        CompositionReader.codeOf(17);
        CompositionReader.codeOf(70);
        CompositionReader.codeOf(18);
        CompositionReader.codeOf(30);
        CompositionReader.codeOf(32);
        CompositionReader.codeOf(33);
        CompositionReader.codeOf(34);
        CompositionReader.codeOf(35);
        GalleryHelpersKt.validateIndices(37, 38, 39, 40, 41);
        GalleryHelpersKt.validateIndices(42, 43, 44, 45, 46);
        CompositionReader.codeOf(47);
        CompositionReader.codeOf(48);
        CompositionReader.codeOf(49);
        CompositionReader.codeOf(51);
        GalleryHelpersKt.validateIndices(55, 56, 57, 58, 59);
        CompositionReader.codeOf(60);
        CompositionReader.codeOf(63);
        CompositionReader.codeOf(64);
        CompositionReader.codeOf(65);
        GalleryHelpersKt.validateIndices(113, 114, 115, 116, 117);
        CompositionReader.codeOf(118);
        CompositionReader.codeOf(119);
        CompositionReader.codeOf(120);
        CompositionReader.codeOf(121);
        CompositionReader.codeOf(68);
        CompositionReader.codeOf(71);
        CompositionReader.codeOf(72);
        CompositionReader.codeOf(76);
        GalleryHelpersKt.validateIndices(74, 75, 77, 78, 79);
        CompositionReader.codeOf(80);
        CompositionReader.codeOf(82);
        CompositionReader.codeOf(83);
        CompositionReader.codeOf(84);
        GalleryHelpersKt.validateIndices(94, 95, 96, 97, 98);
        GalleryHelpersKt.validateIndices(99, 100, 101, 102, 103);
        GalleryHelpersKt.validateIndices(104, 105, 106, 107, 108);
        GalleryHelpersKt.validateIndices(109, 110, 188, 189, 190);
        GalleryHelpersKt.validateIndices(191, 192, 193, 194, 195);
        GalleryHelpersKt.validateIndices(196, 197, 198, 199, 200);
        GalleryHelpersKt.validateIndices(201, 202, 203, 125, 131);
        GalleryHelpersKt.validateIndices(132, 133, 134, 135, 136);
        GalleryHelpersKt.validateIndices(137, 138, 139, 140, 141);
        GalleryHelpersKt.validateIndices(142, 143, 144, 145, 146);
        GalleryHelpersKt.validateIndices(147, 148, 149, 150, 151);
        GalleryHelpersKt.validateIndices(152, 153, 154, 155, 156);
        CompositionReader.codeOf(157);
        CompositionReader.codeOf(158);
        CompositionReader.codeOf(159);
        GalleryHelpersKt.validateIndices(161, 162, 163, 126, 127);
        GalleryHelpersKt.validateIndices(85, 86, 130, 87, 88);
        GalleryHelpersKt.validateIndices(89, 90, 128, 222, 129);
        GalleryHelpersKt.validateIndices(226, 272, 273, 274, 275);
        GalleryHelpersKt.validateIndices(91, 164, 165, 166, 167);
        GalleryHelpersKt.validateIndices(168, 169, 170, 171, 172);
        GalleryHelpersKt.validateIndices(173, 174, 175, 176, 177);
        GalleryHelpersKt.validateIndices(178, 179, 180, 181, 182);
        GalleryHelpersKt.validateIndices(183, 184, 185, 186, 187);
        GalleryHelpersKt.validateIndices(204, 205, 206, 207, 208);
        GalleryHelpersKt.validateIndices(209, 210, 211, 212, 213);
        GalleryHelpersKt.validateIndices(214, 215, 216, 217, 218);
        GalleryHelpersKt.validateIndices(219, 220, 221, 223, 224);
        GalleryHelpersKt.validateIndices(276, 225, 229, 230, 231);
        GalleryHelpersKt.validateIndices(232, 233, 234, 235, 236);
        GalleryHelpersKt.validateIndices(237, 238, 239, 240, 241);
        GalleryHelpersKt.validateIndices(242, 243, 244, 245, 246);
        GalleryHelpersKt.validateIndices(247, 248, 249, 250, 251);
        GalleryHelpersKt.validateIndices(252, 253, 254, 255, 256);
        GalleryHelpersKt.validateIndices(257, 258, 264, 265, 266);
        GalleryHelpersKt.validateIndices(267, 284, 285, 286, 287);
        // The final call of class initialization. Anything added after it runs after every code
        // above.
        CompositionReader.codeOf(288);
    }
}
