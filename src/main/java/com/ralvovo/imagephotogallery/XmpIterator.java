package com.ralvovo.imagephotogallery;

import com.adobe.internal.xmp.options.IteratorOptions;

/**
 * One walk over an XmpNode tree: NodeIterator reads its IteratorOptions (leaf nodes only, leaf
 * names only, qualifiers left out).
 * Plain stand-in of xmpcore's XMPIteratorImpl (a library internal).
 */
public final class XmpIterator {
    public final IteratorOptions options;

    public XmpIterator(IteratorOptions options) {
        this.options = options;
    }
}
