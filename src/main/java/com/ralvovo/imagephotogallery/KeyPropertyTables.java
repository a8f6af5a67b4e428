/*
 * Builds two static lookup tables of key properties from PropertyConstants and writes packed
 * padding values through a KeyWriter. FLAG_TO_PROPERTY maps each single-bit flag from 1 to 128 to
 * its label. PROPERTY_ORDER holds the same eight labels in another order, plus PROP_DEFAULT.
 * writePaddings unpacks one long into four 16-bit fields and writes each one under its own key.
 */
package com.ralvovo.imagephotogallery;

import androidx.collection.MutableIntObjectMap;

public abstract class KeyPropertyTables {
    public static final MutableIntObjectMap FLAG_TO_PROPERTY;
    public static final KeyProperty[] PROPERTY_ORDER;

    static {
        Integer valueOf = 1;
        Integer valueOf2 = 2;
        Integer valueOf3 = 4;
        Integer valueOf4 = 8;
        Integer valueOf5 = 16;
        Integer valueOf6 = 32;
        Integer valueOf7 = 64;
        Integer valueOf8 = 128;
        // A capacity of 8 matches the eight flags put below.
        MutableIntObjectMap map = new MutableIntObjectMap(8);
        NamedLabel namedLabel = PropertyConstants.PROP_FLAG_1;
        map.put(valueOf.intValue(), namedLabel);
        NamedLabel namedLabel2 = PropertyConstants.PROP_FLAG_2;
        map.put(valueOf2.intValue(), namedLabel2);
        NamedLabel namedLabel3 = PropertyConstants.PROP_FLAG_4;
        map.put(valueOf3.intValue(), namedLabel3);
        NamedLabel namedLabel4 = PropertyConstants.PROP_FLAG_8;
        map.put(valueOf4.intValue(), namedLabel4);
        NamedLabel namedLabel5 = PropertyConstants.PROP_FLAG_16;
        map.put(valueOf5.intValue(), namedLabel5);
        NamedLabel namedLabel6 = PropertyConstants.PROP_FLAG_32;
        map.put(valueOf6.intValue(), namedLabel6);
        NamedLabel namedLabel7 = PropertyConstants.PROP_FLAG_64;
        map.put(valueOf7.intValue(), namedLabel7);
        NamedLabel namedLabel8 = PropertyConstants.PROP_FLAG_128;
        map.put(valueOf8.intValue(), namedLabel8);
        FLAG_TO_PROPERTY = map;
        // This order differs from bit order: index 3 holds the 64 label, index 6 holds the 8
        // label, and PROP_DEFAULT sits at index 7, before the 128 label.
        KeyProperty[] keyPropertyArr = new KeyProperty[9];
        keyPropertyArr[0] = namedLabel;
        keyPropertyArr[1] = namedLabel2;
        keyPropertyArr[2] = namedLabel3;
        keyPropertyArr[3] = namedLabel7;
        keyPropertyArr[4] = namedLabel5;
        keyPropertyArr[5] = namedLabel6;
        keyPropertyArr[6] = namedLabel4;
        keyPropertyArr[7] = PropertyConstants.PROP_DEFAULT;
        keyPropertyArr[8] = namedLabel8;
        PROPERTY_ORDER = keyPropertyArr;
    }

    // j packs four 16-bit values: left, top, right and bottom
    public static final void writePaddings(KeyWriter keyWriter, PaddingKeys paddingKeys, long j, int i, int i2) {
        // Nothing is written when j is the unspecified value -1L.
        if (j == -1L) {
            return;
        }
        // An unsigned shift and a 16-bit mask extract each field; for j = 0x0001000200030004, left
        // gets 1 and top gets 2.
        keyWriter.write(paddingKeys.keyLeft, (int) ((j >>> 48) & 65535));
        keyWriter.write(paddingKeys.keyTop, (int) ((j >>> 32) & 65535));
        // Right and bottom are written as i or i2 minus the packed field; with i = 100 and a
        // packed right of 3, keyRight gets 97.
        keyWriter.write(paddingKeys.keyRight, i - ((int) ((j >>> 16) & 65535)));
        keyWriter.write(paddingKeys.keyBottom, i2 - ((int) (j & 65535)));
    }
}
