/*
 * A single Comparator whose rule is chosen by the mode given at construction. Each mode casts both
 * arguments to one type and compares one property, so a mode works only on collections of that
 * type and throws ClassCastException otherwise. Modes 0, 2 and 3 sort in descending order. Any
 * mode outside 0 to 10 compares the arguments as Doubles in natural order.
 */
package com.ralvovo.imagephotogallery;

import java.io.File;
import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchComparator implements Comparator {

    public final int mode;

    @Override
    public final int compare(Object left, Object right) {
        switch (this.mode) {
            case 0:
                PrefetchEntry prefetchEntry = (PrefetchEntry) left;
                PrefetchEntry prefetchEntry2 = (PrefetchEntry) right;
                // The arguments are swapped to give descending priority, so priority 5 sorts
                // before 2.
                return Intrinsics.compare(prefetchEntry2.priority, prefetchEntry.priority);
            case 1:
                OrderedItem resultHolder = (OrderedItem) left;
                OrderedItem resultHolder2 = (OrderedItem) right;
                return Intrinsics.compare(resultHolder.order, resultHolder2.order);
            case 2:
                File file = (File) left;
                File file2 = (File) right;
                // Swapped arguments put the most recently modified files first.
                return Long.compare(file2.lastModified(), file.lastModified());
            case 3:
                File file3 = (File) left;
                File file4 = (File) right;
                // Names sort in reverse lexicographic order, so "b" comes before "a".
                return file4.getName().compareTo(file3.getName());
            case 4:
                File file5 = (File) left;
                File file6 = (File) right;
                // Only the first prefixLength characters of each name are compared. A name shorter
                // than that makes substring throw StringIndexOutOfBoundsException.
                String substring = file5.getName().substring(0, FileNameConstants.prefixLength);
                String substring2 = file6.getName().substring(0, FileNameConstants.prefixLength);
                return substring.compareTo(substring2);
            case 5:
                byte[] bytes = (byte[]) left;
                byte[] otherBytes = (byte[]) right;
                // Equal-length arrays compare byte by byte as signed values, so 0x7F sorts after
                // 0x80, which reads as -128. Otherwise the shorter array comes first whatever its
                // content.
                if (bytes.length == otherBytes.length) {
                    for (int i = 0; i < bytes.length; i++) {
                        int value = bytes[i];
                        int otherValue = otherBytes[i];
                        if (value != otherValue) {
                            return value - otherValue;
                        }
                    }
                    return 0;
                }
                return bytes.length - otherBytes.length;
            case 6:
                String str = (String) left;
                String str2 = (String) right;
                // Only the integer before the first colon is compared, so "3:x" sorts before
                // "10:a". A prefix that is not a number throws NumberFormatException.
                String[] split = str.split(":");
                int parseInt = Integer.parseInt(split[0]);
                String[] split2 = str2.split(":");
                int parseInt2 = Integer.parseInt(split2[0]);
                return parseInt - parseInt2;
            case 7:
                // Orders pairs by the span second - first
                Pair pair = (Pair) left;
                Pair pair2 = (Pair) right;
                Number number = (Number) pair.second;
                int intValue = number.intValue();
                Number number2 = (Number) pair.first;
                int intValue2 = intValue - number2.intValue();
                Number number3 = (Number) pair2.second;
                int intValue3 = number3.intValue();
                Number number4 = (Number) pair2.first;
                // The pair (2, 7) with span 5 sorts before (1, 9) with span 8.
                return intValue2 - (intValue3 - number4.intValue());
            case 8:
                float f = ((LayoutNodeHolder) left).layoutDelegate.measureDelegate.zIndex;
                float f2 = ((LayoutNodeHolder) right).layoutDelegate.measureDelegate.zIndex;
                // Equal zIndex values fall back to getOrder, so items in the same layer keep a
                // fixed order.
                if (f == f2) {
                    return Intrinsics.compare(((LayoutNodeHolder) left).getOrder(), ((LayoutNodeHolder) right).getOrder());
                }
                return Float.compare(f, f2);
            case 9:
                GridItemSource gridItemSource = (GridItemSource) left;
                GridItemSource gridItemSource2 = (GridItemSource) right;
                return Intrinsics.compare(gridItemSource.getIndex(), gridItemSource2.getIndex());
            case 10:
                GalleryBase2 gallery = (GalleryBase2) left;
                GalleryBase2 otherGallery = (GalleryBase2) right;
                // Both galleries are cast to NamedKey, and their keys are compared
                // lexicographically.
                String str3 = ((NamedKey) gallery).key;
                String str4 = ((NamedKey) otherGallery).key;
                return str3.compareTo(str4);
            default:
                Double d = (Double) left;
                Double d2 = (Double) right;
                return d.compareTo(d2);
        }
    }

    public SwitchComparator(int i) {
        this.mode = i;
    }
}
