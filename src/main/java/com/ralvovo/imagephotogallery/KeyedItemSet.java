/*
 * Builds an ordered list of SizedLabel items whose labels must all be distinct, and rejects the
 * whole input if any label repeats. The constructor groups items by label in first-seen order, and
 * equality and hash code depend only on the resulting list.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class KeyedItemSet {

    public final ArrayList<SizedLabel> items;
    public final boolean locked;

    public KeyedItemSet(SizedLabel... childProperties) {
        // LinkedHashMap keeps labels in first-appearance order. Because every group must hold
        // exactly one item, items ends up in the input order. An empty input gives an empty list.
        LinkedHashMap<String, List<SizedLabel>> linkedHashMap = new LinkedHashMap<>();
        for (SizedLabel label : childProperties) {
            String key = label.getLabel();

            List<SizedLabel> list = linkedHashMap.get(key);
            if (list == null) {
                list = new ArrayList<>();
                linkedHashMap.put(key, list);
            }
            list.add(label);
        }

        List<SizedLabel> propertyList = new ArrayList<>();

        for (Map.Entry<String, List<SizedLabel>> entry : linkedHashMap.entrySet()) {
            String key = entry.getKey();
            List<SizedLabel> value = entry.getValue();

            StringBuilder sb = new StringBuilder();
            sb.append('\'');
            sb.append(key);
            sb.append("' must be unique. Actual [ [");

            if (value.size() == 1) {
                CollectionsKt.addAll(propertyList, value);
            } else {
                sb.append(CollectionsKt.joinToString(value,
                        ", ", "", "", -1, "...", null));
                sb.append(']');

                throw new IllegalArgumentException(sb.toString());
            }
        }
        this.items = new ArrayList<>(propertyList);

        List<SizedLabel> it = this.items;
        for (int index = 0; index < it.size(); index++) {
            SizedLabel keyedProperty = it.get(index);
            keyedProperty.getClass();
        }
        this.locked = false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyedItemSet)) return false;
        KeyedItemSet that = (KeyedItemSet) other;
        return Intrinsics.areEqual(this.items, that.items);
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }
}
