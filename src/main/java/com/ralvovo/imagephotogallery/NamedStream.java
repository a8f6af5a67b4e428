/*
 * A ParsedHeaderBase read from a ByteReader under a root Atom, adding length and name fields.
 */
package com.ralvovo.imagephotogallery;

import java.io.IOException;

public final class NamedStream extends ParsedHeaderBase {
   public long length;
   public String name;

   public NamedStream(ByteReader reader, Atom root) throws IOException {
      super(reader, root);
   }
}
