package com.ralvovo.imagephotogallery;

import java.io.IOException;

/**
 * Atom whose header value is read first from the reader.
 */
public abstract class ParsedHeaderBase extends Atom {
   public final int headerValue;

   /**
    * Consumes the header value and then three more bytes.
    */
   public ParsedHeaderBase(ByteReader reader, Atom parent) throws IOException {
      super(parent);
      this.headerValue = reader.readVersion();
      // skip the three bytes that follow the header value
      reader.skip(3);
   }
}
