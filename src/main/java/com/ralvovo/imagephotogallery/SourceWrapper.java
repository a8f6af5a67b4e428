package com.ralvovo.imagephotogallery;

import java.io.IOException;

public final class SourceWrapper extends AbstractNode2 {
    /**
     * No behaviour of its own: construction, and any IOException, come from AbstractNode2.
     */
    public SourceWrapper(ByteReader inStream) throws IOException {
        super(inStream);
    }

    /**
     * This kind builds no animation, so there is none to hand out.
     */
    @Override
    public final BaseKeyframeAnimation getSession() {
        return null;
    }
}
