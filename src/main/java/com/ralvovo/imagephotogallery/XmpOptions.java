package com.ralvovo.imagephotogallery;

/**
 * Property options of an XMP node (16 has qualifiers, 32 is qualifier, 64 has language,
 * 128 has type, 256 struct, 512 array, 2048 alternate, 4096 alt-text). maxIndex is the highest
 * rdf:_n index seen for an array, -1 when none.
 */
public final class XmpOptions extends OptionsBase {
    public int maxIndex = -1;

    public XmpOptions() {
    }

    /**
     * Rejects a struct that is also an array, and a value option (bit 2) on either.
     */
    public XmpOptions(int options) throws XmpException {
        super(options);
        if ((options & 256) != 0 && (options & 512) != 0) {
            throw new XmpException("IsStruct and IsArray options are mutually exclusive", 103);
        }
        if ((options & 2) != 0 && (options & (256 | 512)) != 0) {
            throw new XmpException("Structs and arrays can't have \"value\" options", 103);
        }
    }

    public boolean hasFlag(int bit) {
        return getOption(bit);
    }

    public void setFlag(int bit, boolean value) {
        setOption(bit, value);
    }

    public void setStructured(boolean value) {
        setOption(256, value);
    }
}
