package com.ralvovo.imagephotogallery;

import java.io.IOException;

public final class ForwardingSource extends AbstractNode2 {
  /**
   * Public and mutable; the constructor never sets it, so it starts at zero.
   */
  public int bytesRead;

  public ForwardingSource(ByteReader delegate) throws IOException {
    super(delegate);
  }

  /** A box header drives no keyframe animation. */
  @Override
  public BaseKeyframeAnimation getSession() {
    return null;
  }
}
