/*
 * Keeps one items object whose type depends on kind, and offers operations that each cast items to
 * the type they expect. These are list reads and appends, a readiness check over keyframes, a
 * depth-first search that records a path of leaves, and a per-index cache of measured results.
 * getItems, isReady, addLeaf and searchChildren need a List, while loadCachedList needs the map
 * made for kind 2. Calling a method on the wrong kind fails at run time.
 */
package com.ralvovo.imagephotogallery;

import androidx.collection.MutableIntObjectMap;
import com.airbnb.lottie.value.Keyframe;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * kind decides what items holds: a List for kind 0 and most other kinds, a MutableIntObjectMap for
 * kind 2, nothing for kind 3, and the result of readBytes(4) for kind 4.
 */
public abstract class AbstractNode2 implements PageSource {
    public final int kind;
    public Object items;

    public AbstractNode2(List initialList) {
        this.kind = 0;
        this.items = initialList;
    }

    /**
     * Reads in a fixed order: version, then four bytes kept as items, then a skip of 6, then
     * flags; the values from readVersion and readFlags are not kept.
     */
    public AbstractNode2(ByteReader byteSource) throws IOException {
        this.kind = 4;
        byteSource.readVersion();
        this.items = byteSource.readBytes(4);
        byteSource.skip(6L);
        byteSource.readFlags();
    }

    public AbstractNode2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.items = new MutableIntObjectMap();
                break;
            case 3:
                break;
            default:
                this.items = new ArrayList();
                break;
        }
    }

    /**
     * Intrinsics.areEqual tolerates null. A match appends a leaf with index i, and itemCollection
     * and obj2 are not read.
     */
    public void addIfMatches(int i, Object obj, ItemCollection itemCollection,
                      Object obj2) {
        if (!Intrinsics.areEqual(obj, SharedValues.sharedInstance)) {
            return;
        }
        addLeaf(i, itemCollection, null);
    }

    @Override
    public List getItems() {
        return (List) this.items;
    }

    @Override
    public boolean isReady() {
        // Ready when there are no keyframes, or exactly one that reports isStatic; two or more
        // give false without checking any of them.
        List arrayList = (List) this.items;
        return arrayList.isEmpty() ||
                (arrayList.size() == 1 && ((Keyframe) arrayList.get(0)).isStatic());
    }


    /**
     * Depth-first search for obj under itemCollection. A null child list counts as a hit and
     * appends a leaf with index i. A child that is an equal LocationHolder, or a sub-collection
     * whose own search succeeds, appends a leaf with index 0 and stops. Because each level appends
     * after its recursive call returns, the leaves of the innermost match come first. A child of
     * any other type throws IllegalStateException.
     */
    public boolean searchChildren(int i, ItemCollection itemCollection, Object obj) {
        ArrayList arrayList = itemCollection.items;
        if (arrayList == null) {
            addLeaf(i, itemCollection, null);
            return true;
        }
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            Object obj2 = arrayList.get(i2);
            if (obj2 instanceof LocationHolder) {
                if (Intrinsics.areEqual(obj2, obj)) {
                    addLeaf(0, itemCollection, obj2);
                    return true;
                }
            } else {
                if (!(obj2 instanceof ItemCollection)) {
                    throw new IllegalStateException(("Unexpected child source info " + obj2).toString());
                }
                if (searchChildren(i, (ItemCollection) obj2, obj)) {
                    addLeaf(0, itemCollection, obj2);
                    return true;
                }
            }
        }
        return false;
    }

    // None of the subclasses resolves dependencies or describes itself, so these do nothing
    // special: resolve ignores the resolver and describe gives toString.
    public void resolve(Object dependencyResolver) {
    }

    /**
     * Only i is used: a frame built from it is appended, so items must be an ArrayList.
     */
    public void addLeaf(int i, ItemCollection itemCollection, Object obj) {
        ComposeStackTraceFrame charList = new ComposeStackTraceFrame(i, null, null);
        ((ArrayList) this.items).add(charList);
    }

    public String describe() {
        return toString();
    }

    /**
     * On a miss, every measurable from density.getMeasurables(i) is measured with j, and the list
     * is stored under i. Later calls with the same i return the stored list even when j differs.
     */
    public List loadCachedList(Density2 density, int i, long j) {
        MutableIntObjectMap cachedListMap = (MutableIntObjectMap) this.items;
        List list = (List) cachedListMap.get(i);

        if (list == null) {
            List measurables = density.getMeasurables(i);
            int size = measurables.size();
            ArrayList arrayList = new ArrayList(size);
            for (int i2 = 0; i2 < size; i2++) {
                ContentScope measurable = (ContentScope) measurables.get(i2);
                arrayList.add(measurable.measure(j));
            }
            cachedListMap.put(i, arrayList);
            list = arrayList;
        }

        return list;
    }

    @Override
    public String toString() {
        StringBuilder sb;
        // Only kind 0 gets its own text: "values=[...]" for a non-empty list and an empty string
        // for an empty one.
        switch (this.kind) {
            case 0:
                sb = new StringBuilder();
                List arrayList = (List) this.items;
                if (!arrayList.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(arrayList.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

}
