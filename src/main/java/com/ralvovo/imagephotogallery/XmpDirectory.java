/*
 * Metadata directory named "XMP" that records how many properties a parsed XMP document holds.
 * parse keeps the XMPMeta and walks its properties, then stores the count as an int under tag
 * 65535, which TAG_NAMES labels as the value count.
 */
package com.ralvovo.imagephotogallery;

import com.adobe.internal.xmp.XMPException;
import com.adobe.internal.xmp.XMPIterator;
import com.adobe.internal.xmp.XMPMeta;
import com.adobe.internal.xmp.options.IteratorOptions;
import com.adobe.internal.xmp.properties.XMPPropertyInfo;
import java.util.HashMap;
import java.util.Iterator;

public final class XmpDirectory extends TagDirectory {
    public static final HashMap<Integer, String> TAG_NAMES = new HashMap<>();
    public XMPMeta parser;

    static {
        // This is the only tag name this directory defines, and it is shared by every instance.
        TAG_NAMES.put(65535, "XMP Value Count");
    }

    public XmpDirectory() {
        this.descriptor = new DirectoryDescriptor(6, this);
    }

    @Override
    public String getName() {
        return "XMP";
    }

    @Override
    public HashMap<Integer, String> getTagNameMap() {
        return TAG_NAMES;
    }

    public void parse(XMPMeta xmpParser) {
        this.parser = xmpParser;
        try {
            IteratorOptions textFormat = new IteratorOptions();
            textFormat.setOption(512, true);
            XMPIterator propertySet = this.parser.iterator(textFormat);
            Iterator it2 = propertySet;
            int i = 0;
            while (it2.hasNext()) {
                // Only entries with a non-null path are counted; for example, three properties
                // with paths and one without store 3.
                if (((XMPPropertyInfo) it2.next()).getPath() != null) {
                    i++;
                }
            }
            setInt(65535, i);
        } catch (XMPException e) {
            // Unreadable XMP leaves the value count unset.
        }
    }
}
