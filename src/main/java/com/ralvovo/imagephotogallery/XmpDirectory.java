package com.ralvovo.imagephotogallery;

import java.util.HashMap;
import java.util.Iterator;

public final class XmpDirectory extends DirectoryBase {
    public static final HashMap<Integer, String> TAG_NAMES = new HashMap<>();
    public XmpParser parser;

    static {
        TAG_NAMES.put(65535, "XMP Value Count");
    }

    public XmpDirectory() {
        this.descriptor = new TagDescriptor(6, this);
    }

    @Override
    public String getName() {
        return "XMP";
    }

    @Override
    public HashMap<Integer, String> getTagNameMap() {
        return TAG_NAMES;
    }

    /**
     * Keeps the parser and stores, under tag 65535, how many read properties have a non-null first
     * element.
     */
    public void parse(XmpParser xmpParser) {
        this.parser = xmpParser;
        try {
            TextFormat textFormat = new TextFormat((byte) 0, 1);
            textFormat.setOption(512, true);
            XmpPropertySet propertySet = this.parser.read(null, textFormat);
            Iterator it2 = (Iterator) propertySet.iterator;
            int i = 0;
            while (it2.hasNext()) {
                // Entries whose first element is null are not counted.
                if (((StringPair) it2.next()).first != null) {
                    i++;
                }
            }
            // 65535 is the key that TAG_NAMES labels "XMP Value Count".
            setInt(65535, i);
        } catch (XmpException e) {
            // Unreadable XMP leaves the value count unset.
        }
    }
}
