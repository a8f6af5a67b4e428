/*
 * Class initialization registers AutoEncoder for this class and for EncodedModel in a new
 * EncoderRegistry; DEFAULT_FLAGS is 0.
 */
package com.ralvovo.imagephotogallery;

public abstract class TypeRegistry2 {
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
      EncoderRegistry registry = new EncoderRegistry();
      Class<TypeRegistry2> ownType = TypeRegistry2.class;
      AutoEncoder encoder = AutoEncoder.INSTANCE;
      registry.register(ownType, encoder);
      registry.register(EncodedModel.class, encoder);
   }
}
