package com.ralvovo.imagephotogallery;

public final class SizeAttributeNode extends BlendModeMapperKt {
    /**
     * Raw packed size bits; nothing unpacks them in this class.
     */
    public long sizeBits;
}
