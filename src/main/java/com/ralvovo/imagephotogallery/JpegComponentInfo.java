/*
 * An immutable, serializable record of one color component: its id, packed sampling factors and
 * quantization table id.
 */
package com.ralvovo.imagephotogallery;

import java.io.Serializable;

/**
 * Representation of quantization and sampling info for color channel.
 */
public final class JpegComponentInfo implements Serializable {

  public final int componentId;
  public final int samplingFactors;
  public final int quantTableId;

  public JpegComponentInfo(int compId, int sampling, int quantId) {
    componentId = compId;
    samplingFactors = sampling;
    quantTableId = quantId;
  }

  @Override
  public final String toString() {
    // samplingFactors packs the horizontal factor in bits 4-7 and the vertical factor in bits 0-3,
    // so 0x21 prints as 2 horiz/1 vert.
    return String.format("Quantization table %d, Sampling factors %d horiz/%d vert",
            quantTableId, samplingFactors >> 4 & 15, samplingFactors & 15);
  }
}
