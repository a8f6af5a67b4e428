/*
 * Helpers for inspection data and modifier chains. putProperties copies a PropertyConfig's entries
 * into an insertion-ordered map keyed by each DrawStyle key's name, then records that map as
 * "properties". applySemantics appends a SemanticsNodeElement to a modifier via then.
 */
package com.ralvovo.imagephotogallery;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;

public abstract class PropertyMapUtils {

    public static final AtomicInteger idCounter = new AtomicInteger(0);

    public static final void putProperties(InspectionInfo info, PropertyConfig config) {
        // Capacity comes from ObjectUtils.mapCapacity applied to the config's size estimate, and
        // is raised to at least 16.
        int capacity = ObjectUtils.mapCapacity(IterablesKt.sizeOrDefault(config, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        Iterator it = config.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Two keys with the same name collapse into one entry, and the later value wins.
            linkedHashMap.put(((DrawStyle) entry.getKey()).name, entry.getValue());
        }
        info.properties.set("properties", linkedHashMap);
    }

    public static final ColorFilterHolder applySemantics(ColorFilterHolder modifier, boolean z, Function1 actionFunction) {
        return modifier.then(new SemanticsNodeElement(z, actionFunction));
    }
}
