/*
 * Metadata directory named "QuickTime Sound" whose tag-name map is built once at class load:
 * shared media tag names first, then the sound tags 769 to 773.
 */
package com.ralvovo.imagephotogallery;

import java.util.HashMap;

public final class QuickTimeSoundDirectory
        extends TagDirectory
{
    public static final HashMap<Integer, String> tagNameMap;

    static
    {
        HashMap hashMap = new HashMap();
        tagNameMap = hashMap;
        // Entries put after fillTagNames replace any shared name that uses the same key.
        MediaTagNames.fillTagNames(hashMap);
        hashMap.put(Integer.valueOf(769), "Format");
        hashMap.put(Integer.valueOf(770), "Number of Channels");
        SharedUtils.putTags(771, hashMap, "Sample Size", 772, "Sample Rate");
        hashMap.put(Integer.valueOf(773), "Balance");
    }

    @Override
    public final String getName()
    {
        return "QuickTime Sound";
    }

    @Override
    public final HashMap getTagNameMap()
    {
        return tagNameMap;
    }
}
