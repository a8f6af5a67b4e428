/*
 * One Comparator whose kind, fixed at construction, picks among many unrelated orderings. compare
 * casts both arguments to the type that kind expects, so each instance must only sort elements of
 * that type or a ClassCastException follows. Kinds 0 to 4 have shared named instances; any other
 * kind comes from the public constructor. The orderings cover focus tree order, bounds geometry,
 * node depth, view elevation, prefetch priority, scheduled times, media dates and sizes, and file
 * names and dates. Any kind above 27, or below 0, reaches the default branch, which orders the
 * same way as kind 27.
 */
package com.ralvovo.imagephotogallery;

import androidx.core.view.ViewCompat;
import android.text.TextUtils;
import android.view.View;

import androidx.compose.ui.text.AnnotatedString;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class SortComparator implements Comparator {
    public static final SortComparator BY_FOCUS_PATH = new SortComparator(0);
    public static final SortComparator BY_FOCUS_SCORE = new SortComparator(1);
    public static final SortComparator BY_FOCUS_HASH = new SortComparator(2);
    public static final SortComparator BY_FOCUS_PRIORITY = new SortComparator(3);
    public static final SortComparator BY_SPAN_POSITION = new SortComparator(4);
    /**
     * Selects the branch in compare and never changes for the life of the instance.
     */
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Focus order: eligible items come before ineligible ones, and two eligible items
                // on different layout nodes are ordered by place order at the first level where
                // their root-to-node paths differ.
                PairItem focusModifier = (PairItem) obj;
                PairItem focusModifier2 = (PairItem) obj2;
                if (CoroutineContextHelpers.isEligibleForFocus(focusModifier) && CoroutineContextHelpers.isEligibleForFocus(focusModifier2)) {
                    DepthSortedNode layoutNode = focusModifier.getLayoutNode();
                    DepthSortedNode layoutNode2 = focusModifier2.getLayoutNode();
                    // When both items sit on the same layout node, control falls through and the
                    // result is 0.
                    if (!Preconditions2.areEqual(layoutNode, layoutNode2)) {
                        // Ancestor chains from the root down; the first differing level decides the order
                        Object[] path = new DepthSortedNode[16];
                        int i = 0;
                        // Walks up to the root and inserts each ancestor at index 0, so the array
                        // ends up root first and doubles whenever it is full; for example, a node
                        // three levels deep gives [root, parent, node] with i equal to 3.
                        for (; layoutNode != null; layoutNode = layoutNode.getParent()) {
                            if (path.length < i + 1) {
                                Object[] grown = new Object[Math.max(i + 1, path.length * 2)];
                                System.arraycopy(path, 0, grown, 0, path.length);
                                path = grown;
                            }
                            if (i != 0) {
                                System.arraycopy(path, 0, path, 1, i);
                            }
                            path[0] = layoutNode;
                            i++;
                        }
                        Object[] path2 = new DepthSortedNode[16];
                        int i2 = 0;
                        for (; layoutNode2 != null; layoutNode2 = layoutNode2.getParent()) {
                            if (path2.length < i2 + 1) {
                                Object[] grown = new Object[Math.max(i2 + 1, path2.length * 2)];
                                System.arraycopy(path2, 0, grown, 0, path2.length);
                                path2 = grown;
                            }
                            if (i2 != 0) {
                                System.arraycopy(path2, 0, path2, 1, i2);
                            }
                            path2[0] = layoutNode2;
                            i2++;
                        }
                        // Only the shared prefix is compared; for example, paths of lengths 3 and
                        // 5 give iMin 2, so indices 0 to 2 are checked.
                        int iMin = Math.min(i - 1, i2 - 1);
                        if (iMin >= 0) {
                            int depth = 0;
                            while (true) {
                                if (!Preconditions2.areEqual(path[depth], path2[depth])) {
                                    return Integer.compare(((DepthSortedNode) path[depth]).getPlaceOrder(), ((DepthSortedNode) path2[depth]).getPlaceOrder());
                                }
                                if (depth == iMin) {
                                    break;
                                }
                                depth++;
                            }
                        }
                        // Reached when one path is a prefix of the other, as when one node is an
                        // ancestor of the other, or when exactly one layout node is null, which
                        // leaves iMin at -1.
                        throw new IllegalStateException("Could not find a common ancestor between the two FocusModifiers.");
                    }
                } else {
                    // If only one item is eligible, it sorts first; if neither is eligible, the
                    // result is 0.
                    if (CoroutineContextHelpers.isEligibleForFocus(focusModifier)) {
                        return -1;
                    }
                    if (CoroutineContextHelpers.isEligibleForFocus(focusModifier2)) {
                        return 1;
                    }
                }
                return 0;
            case 1:
                // Left edge ascending, then top, bottom and right ascending as successive
                // tie-breakers.
                FontSpec item = (FontSpec) obj;
                FontSpec item2 = (FontSpec) obj2;
                RectBounds bounds = item.getBounds();
                RectBounds bounds2 = item2.getBounds();
                int iCompare = Float.compare(bounds.left, bounds2.left);
                if (iCompare == 0) {
                    iCompare = Float.compare(bounds.top, bounds2.top);
                    if (iCompare == 0) {
                        iCompare = Float.compare(bounds.bottom, bounds2.bottom);
                        if (iCompare == 0) {
                            return Float.compare(bounds.right, bounds2.right);
                        }
                    }
                }
                return iCompare;
            case 2:
                // Deeper nodes come first, because the arguments are swapped: for depths 5 and 2
                // the call is compare(2, 5), which returns -1. At equal depth, hashCode breaks the
                // tie.
                DepthSortedNode node = (DepthSortedNode) obj;
                DepthSortedNode node2 = (DepthSortedNode) obj2;
                int depthCompare = Integer.compare(node2.depth, node.depth);
                return depthCompare == 0 ? Integer.compare(node.hashCode(), node2.hashCode()) : depthCompare;
            case 3:
                // Right-to-left counterpart of kind 1: right edge descending, then top and bottom
                // ascending, then left descending.
                FontSpec item3 = (FontSpec) obj;
                FontSpec item4 = (FontSpec) obj2;
                RectBounds bounds3 = item3.getBounds();
                RectBounds bounds4 = item4.getBounds();
                int iCompare2 = Float.compare(bounds4.right, bounds3.right);
                if (iCompare2 == 0) {
                    iCompare2 = Float.compare(bounds3.top, bounds4.top);
                    if (iCompare2 == 0) {
                        iCompare2 = Float.compare(bounds3.bottom, bounds4.bottom);
                        if (iCompare2 == 0) {
                            return Float.compare(bounds4.left, bounds3.left);
                        }
                    }
                }
                return iCompare2;
            case 4:
                // Pairs are ordered by the bounds in their first element, top ascending and then
                // bottom ascending; the second element is ignored.
                kotlin.Pair pair = (kotlin.Pair) obj;
                kotlin.Pair pair2 = (kotlin.Pair) obj2;
                int iCompare3 = Float.compare(((RectBounds) pair.getFirst()).top, ((RectBounds) pair2.getFirst()).top);
                return iCompare3 == 0 ? Float.compare(((RectBounds) pair.getFirst()).bottom, ((RectBounds) pair2.getFirst()).bottom) : iCompare3;
            case 5:
                // Ranges are ordered by start offset ascending, ignoring their ends, so ranges
                // with the same start keep their relative order under a stable sort such as
                // List.sort.
                AnnotatedString.Range iItemSerializer = (AnnotatedString.Range) obj;
                AnnotatedString.Range iItemSerializer2 = (AnnotatedString.Range) obj2;
                return kotlin.comparisons.ComparisonsKt.compareValues(iItemSerializer.getStart(), iItemSerializer2.getStart());
            case 6:
                // Same ordering as kind 5.
                AnnotatedString.Range iItemSerializer3 = (AnnotatedString.Range) obj;
                AnnotatedString.Range iItemSerializer4 = (AnnotatedString.Range) obj2;
                return kotlin.comparisons.ComparisonsKt.compareValues(iItemSerializer3.getStart(), iItemSerializer4.getStart());
            case 7:
                // Higher elevation Z comes first. Two NaN values, or NaN against any value,
                // compare as 0 because both tests fail.
                View view = (View) obj;
                View view2 = (View) obj2;
                WeakHashMap weakHashMap = ViewRegistry.viewMap;
                float z = ViewCompat.getZ(view);
                float z2 = ViewCompat.getZ(view2);
                if (z > z2) {
                    return -1;
                }
                return z < z2 ? 1 : 0;
            case 8:
                // Same as kind 2 except that shallower nodes come first.
                DepthSortedNode node3 = (DepthSortedNode) obj;
                DepthSortedNode node4 = (DepthSortedNode) obj2;
                int depthCompare2 = Integer.compare(node3.depth, node4.depth);
                return depthCompare2 == 0 ? Integer.compare(node3.hashCode(), node4.hashCode()) : depthCompare2;
            case 9:
                IntTriple triple = (IntTriple) obj;
                IntTriple triple2 = (IntTriple) obj2;
                // Ascending by first; for example, first values 3 and 7 give -4, so 3 sorts first.
                return triple.first - triple2.first;
            case 10:
                // Prefetch priority: tasks with a view come before those without, then immediate
                // tasks before deferred ones, then higher viewVelocity first, then smaller
                // distanceToItem first.
                PrefetchTask task = (PrefetchTask) obj;
                PrefetchTask task2 = (PrefetchTask) obj2;
                RecyclerView recyclerView = task.view;
                if ((recyclerView == null) != (task2.view == null)) {
                    return recyclerView != null ? -1 : 1;
                }
                if (task.immediate != task2.immediate) {
                    return task.immediate ? -1 : 1;
                }
                // For example, velocities 10 and 4 give 4 - 10 = -6, so the faster task sorts
                // first.
                int velocityDelta = task2.viewVelocity - task.viewVelocity;
                return velocityDelta == 0 ? task.distanceToItem - task2.distanceToItem : velocityDelta;
            case 11:
                ScheduledEntry scheduled = (ScheduledEntry) obj;
                ScheduledEntry scheduled2 = (ScheduledEntry) obj2;
                // Earlier time first, using explicit comparisons rather than subtracting the two
                // longs.
                long j = scheduled.time;
                long j2 = scheduled2.time;
                if (j < j2) {
                    return -1;
                }
                return j == j2 ? 0 : 1;
            case 12:
                // Natural ordering; both arguments must be Comparable and comparable with each
                // other.
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 13:
                // Ascending by timestamp.
                ImagesLocationEntity timelineEntry = (ImagesLocationEntity) obj;
                ImagesLocationEntity timelineEntry2 = (ImagesLocationEntity) obj2;
                return Long.compare(timelineEntry.timestamp, timelineEntry2.timestamp);
            case 14:
                // Groups are ordered by the timestamp of their first entry, ascending; an empty
                // list throws IndexOutOfBoundsException from get(0).
                List list2 = (List) obj;
                List list3 = (List) obj2;
                return Long.compare(((ImagesLocationEntity) list2.get(0)).timestamp, ((ImagesLocationEntity) list3.get(0)).timestamp);
            case 15:
                MediaItem2 mediaItem2 = (MediaItem2) obj;
                MediaItem2 mediaItem22 = (MediaItem2) obj2;
                // Larger fileSize first. If either argument is null the result is -1, whichever
                // side the null is on.
                return (mediaItem2 == null || mediaItem22 == null) ? -1 : Long.valueOf(mediaItem22.fileSize).compareTo(Long.valueOf(mediaItem2.fileSize));
            case 16:
                ParcelableItemList parcelableItemList = (ParcelableItemList) obj;
                ParcelableItemList parcelableItemList2 = (ParcelableItemList) obj2;
                // Newest timestamp first; a null on either side gives -1.
                return (parcelableItemList == null || parcelableItemList2 == null) ? -1 : Long.valueOf(parcelableItemList2.timestamp).compareTo(Long.valueOf(parcelableItemList.timestamp));
            case 17:
                GalleryItemSet bucket = (GalleryItemSet) obj;
                GalleryItemSet bucket2 = (GalleryItemSet) obj2;
                // Latest dateModified first; a null on either side gives -1.
                return (bucket == null || bucket2 == null) ? -1 : Long.valueOf(bucket2.dateModified).compareTo(Long.valueOf(bucket.dateModified));
            case 18:
                GalleryItemSet bucket3 = (GalleryItemSet) obj;
                GalleryItemSet bucket4 = (GalleryItemSet) obj2;
                // Largest fileSize first; a null on either side gives -1.
                return (bucket3 == null || bucket4 == null) ? -1 : Long.valueOf(bucket4.fileSize).compareTo(Long.valueOf(bucket3.fileSize));
            case 19:
                File file = (File) obj;
                File file2 = (File) obj2;
                // Most recently modified comes first. Null or missing files come before present
                // ones and compare equal to each other.
                boolean present = file != null && file.exists();
                boolean present2 = file2 != null && file2.exists();
                if (!present || !present2) {
                    return present == present2 ? 0 : (present ? 1 : -1);
                }
                // When both files exist, the later lastModified sorts first; for example, times
                // 2000 and 1000 put the 2000 file first.
                return Long.valueOf(file2.lastModified()).compareTo(Long.valueOf(file.lastModified()));
            case 20:
                GalleryItemSet bucket5 = (GalleryItemSet) obj;
                GalleryItemSet bucket6 = (GalleryItemSet) obj2;
                // A null set on either side gives -1 before the names are read.
                if (bucket5 == null || bucket6 == null) {
                    return -1;
                }
                String str = bucket5.name;
                String str2 = bucket6.name;
                // Case-insensitive by name. Null or empty names come before others and compare
                // equal to each other.
                boolean emptyName = TextUtils.isEmpty(str);
                boolean emptyName2 = TextUtils.isEmpty(str2);
                if (emptyName || emptyName2) {
                    return emptyName == emptyName2 ? 0 : (emptyName ? -1 : 1);
                }
                return str.compareToIgnoreCase(str2);
            case 21:
                File file3 = (File) obj;
                File file4 = (File) obj2;
                // Case-insensitive by file name; a null file or an empty name on either side gives
                // -1.
                return (file3 == null || TextUtils.isEmpty(file3.getName()) || file4 == null || TextUtils.isEmpty(file4.getName())) ? -1 : file3.getName().compareToIgnoreCase(file4.getName());
            case 22:
                File file5 = (File) obj;
                File file6 = (File) obj2;
                // Latest lastModified first, with no null or existence check; File.lastModified
                // returns 0 for a missing file, so missing files sort last.
                return Long.valueOf(file6.lastModified()).compareTo(Long.valueOf(file5.lastModified()));
            case 23:
                OrderedItem orderedItem = (OrderedItem) obj;
                OrderedItem orderedItem2 = (OrderedItem) obj2;
                // Ascending by order.
                return orderedItem.order - orderedItem2.order;
            case 24:
                File file7 = (File) obj;
                File file8 = (File) obj2;
                // Ascending, case-sensitive order of file names.
                return file7.getName().compareTo(file8.getName());
            case 25:
                AnimationSnapshot animationSnapshot = (AnimationSnapshot) obj;
                AnimationSnapshot animationSnapshot2 = (AnimationSnapshot) obj2;
                // Ascending by count.
                return animationSnapshot.count - animationSnapshot2.count;
            case 26:
                Map.Entry entry = (Map.Entry) obj;
                Map.Entry entry2 = (Map.Entry) obj2;
                // Entries are ordered by their String key in reverse natural order, so the
                // arguments are compared swapped.
                return ((String) entry2.getKey()).compareTo((String) entry.getKey());
            case 27:
                MediaItem record = (MediaItem) obj;
                MediaItem record2 = (MediaItem) obj2;
                // Newest dateTaken first.
                return Long.compare(record2.dateTaken, record.dateTaken);
            default:
                // Every other kind uses the same newest-dateTaken-first order as kind 27.
                MediaItem record3 = (MediaItem) obj;
                MediaItem record4 = (MediaItem) obj2;
                return Long.compare(record4.dateTaken, record3.dateTaken);
        }
    }
}
