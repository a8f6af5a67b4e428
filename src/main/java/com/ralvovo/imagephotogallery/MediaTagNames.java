/*
 * Fills a map with names for three numeric media tag ids: two through
 * AnalyticsLogger.putTwoEntries and one directly with put.
 */
package com.ralvovo.imagephotogallery;

import java.util.HashMap;

public abstract class MediaTagNames extends TagDirectory {

    public static void fillTagNames(HashMap hashMap) {
        AnalyticsLogger.putTwoEntries(0x5001, hashMap, "Creation Time", 0x5002, "Modification Time");
        hashMap.put(0x5003, "Duration");
    }
}
