/*
 * Holds Compose key values as long constants, each made from an Android native key code by
 * Key_androidKt.Key, so that callers can test an incoming key against them with sameValue. The
 * class is abstract and has only static members, so it is never instantiated. All constants are
 * built once during class initialization. The static block then makes further Key and
 * CanvasRestorer.validateIndices calls for other codes in the same pass.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.input.key.Key_androidKt;

public abstract class EventCodes {
    /**
     * A plain int zero, unlike every other constant here, which is a long key value built by Key.
     */
    public static final int eventCode0 = 0;
    /**
     * Each long constant is computed once from its native key code and stays fixed for the life of
     * the process.
     */
    public static final long eventCode4 = Key_androidKt.Key(4);
    public static final long eventCode19 = Key_androidKt.Key(19);
    public static final long eventCode20 = Key_androidKt.Key(20);
    public static final long eventCode21 = Key_androidKt.Key(21);
    public static final long eventCode22 = Key_androidKt.Key(22);
    public static final long eventCode23 = Key_androidKt.Key(23);
    public static final long eventCode29 = Key_androidKt.Key(29);
    public static final long eventCode31 = Key_androidKt.Key(31);
    public static final long eventCode36 = Key_androidKt.Key(36);
    public static final long eventCode50 = Key_androidKt.Key(50);
    public static final long eventCode52 = Key_androidKt.Key(52);
    public static final long eventCode53 = Key_androidKt.Key(53);
    public static final long eventCode54 = Key_androidKt.Key(54);
    public static final long eventCode61 = Key_androidKt.Key(61);
    public static final long eventCode62 = Key_androidKt.Key(62);
    public static final long eventCode66 = Key_androidKt.Key(66);
    public static final long eventCode67 = Key_androidKt.Key(67);
    public static final long eventCode73 = Key_androidKt.Key(73);
    public static final long eventCode92 = Key_androidKt.Key(92);
    public static final long eventCode93 = Key_androidKt.Key(93);
    public static final long eventCode111 = Key_androidKt.Key(111);
    public static final long eventCode112 = Key_androidKt.Key(112);
    public static final long eventCode122 = Key_androidKt.Key(122);
    public static final long eventCode123 = Key_androidKt.Key(123);
    public static final long eventCode124 = Key_androidKt.Key(124);
    public static final long eventCode160 = Key_androidKt.Key(160);
    public static final long eventCode260 = Key_androidKt.Key(260);
    public static final long eventCode261 = Key_androidKt.Key(261);
    public static final long eventCode277 = Key_androidKt.Key(277);
    public static final long eventCode278 = Key_androidKt.Key(278);
    public static final long eventCode279 = Key_androidKt.Key(279);

    /**
     * Compares two key values by exact equality of their long form. Key is a pure conversion, so
     * values built from the same native code compare equal; for example, sameValue(eventCode4,
     * Key_androidKt.Key(4)) is true.
     */
    public static final boolean sameValue(long j, long j2) {
        return j == j2;
    }

    static {
        // Runs once at class initialization, after all the field initializers above. An exception
        // thrown here, from Key or validateIndices, surfaces as ExceptionInInitializerError on
        // first use of the class, and the class then stays unusable.
        Key_androidKt.Key(0);
        Key_androidKt.Key(1);
        Key_androidKt.Key(2);
        Key_androidKt.Key(3);
        Key_androidKt.Key(259);
        // validateIndices takes five codes per call, and the groups are not in ascending order:
        // this one mixes 262 and 263 with 280 to 282.
        CanvasRestorer.validateIndices(262, 263, 280, 281, 282);
        Key_androidKt.Key(283);
        Key_androidKt.Key(5);
        Key_androidKt.Key(6);
        CanvasRestorer.validateIndices(268, 269, 270, 271, 24);
        CanvasRestorer.validateIndices(25, 26, 27, 28, 7);
        CanvasRestorer.validateIndices(8, 9, 10, 11, 12);
        CanvasRestorer.validateIndices(13, 14, 15, 16, 81);
        Key_androidKt.Key(69);
        Key_androidKt.Key(17);
        Key_androidKt.Key(70);
        Key_androidKt.Key(18);
        Key_androidKt.Key(30);
        Key_androidKt.Key(32);
        Key_androidKt.Key(33);
        Key_androidKt.Key(34);
        Key_androidKt.Key(35);
        CanvasRestorer.validateIndices(37, 38, 39, 40, 41);
        CanvasRestorer.validateIndices(42, 43, 44, 45, 46);
        Key_androidKt.Key(47);
        Key_androidKt.Key(48);
        Key_androidKt.Key(49);
        Key_androidKt.Key(51);
        CanvasRestorer.validateIndices(55, 56, 57, 58, 59);
        Key_androidKt.Key(60);
        Key_androidKt.Key(63);
        Key_androidKt.Key(64);
        Key_androidKt.Key(65);
        CanvasRestorer.validateIndices(113, 114, 115, 116, 117);
        Key_androidKt.Key(118);
        Key_androidKt.Key(119);
        Key_androidKt.Key(120);
        Key_androidKt.Key(121);
        Key_androidKt.Key(68);
        Key_androidKt.Key(71);
        Key_androidKt.Key(72);
        Key_androidKt.Key(76);
        CanvasRestorer.validateIndices(74, 75, 77, 78, 79);
        Key_androidKt.Key(80);
        Key_androidKt.Key(82);
        Key_androidKt.Key(83);
        Key_androidKt.Key(84);
        CanvasRestorer.validateIndices(94, 95, 96, 97, 98);
        CanvasRestorer.validateIndices(99, 100, 101, 102, 103);
        CanvasRestorer.validateIndices(104, 105, 106, 107, 108);
        CanvasRestorer.validateIndices(109, 110, 188, 189, 190);
        CanvasRestorer.validateIndices(191, 192, 193, 194, 195);
        CanvasRestorer.validateIndices(196, 197, 198, 199, 200);
        CanvasRestorer.validateIndices(201, 202, 203, 125, 131);
        CanvasRestorer.validateIndices(132, 133, 134, 135, 136);
        CanvasRestorer.validateIndices(137, 138, 139, 140, 141);
        CanvasRestorer.validateIndices(142, 143, 144, 145, 146);
        CanvasRestorer.validateIndices(147, 148, 149, 150, 151);
        CanvasRestorer.validateIndices(152, 153, 154, 155, 156);
        Key_androidKt.Key(157);
        Key_androidKt.Key(158);
        Key_androidKt.Key(159);
        CanvasRestorer.validateIndices(161, 162, 163, 126, 127);
        CanvasRestorer.validateIndices(85, 86, 130, 87, 88);
        CanvasRestorer.validateIndices(89, 90, 128, 222, 129);
        CanvasRestorer.validateIndices(226, 272, 273, 274, 275);
        CanvasRestorer.validateIndices(91, 164, 165, 166, 167);
        CanvasRestorer.validateIndices(168, 169, 170, 171, 172);
        CanvasRestorer.validateIndices(173, 174, 175, 176, 177);
        CanvasRestorer.validateIndices(178, 179, 180, 181, 182);
        CanvasRestorer.validateIndices(183, 184, 185, 186, 187);
        CanvasRestorer.validateIndices(204, 205, 206, 207, 208);
        CanvasRestorer.validateIndices(209, 210, 211, 212, 213);
        CanvasRestorer.validateIndices(214, 215, 216, 217, 218);
        CanvasRestorer.validateIndices(219, 220, 221, 223, 224);
        CanvasRestorer.validateIndices(276, 225, 229, 230, 231);
        CanvasRestorer.validateIndices(232, 233, 234, 235, 236);
        CanvasRestorer.validateIndices(237, 238, 239, 240, 241);
        CanvasRestorer.validateIndices(242, 243, 244, 245, 246);
        CanvasRestorer.validateIndices(247, 248, 249, 250, 251);
        CanvasRestorer.validateIndices(252, 253, 254, 255, 256);
        CanvasRestorer.validateIndices(257, 258, 264, 265, 266);
        CanvasRestorer.validateIndices(267, 284, 285, 286, 287);
        Key_androidKt.Key(288);
    }
}
