package com.ralvovo.imagephotogallery;

public abstract class JsonNames {
   /**
    * Short key names, kept in this fixed order.
    */
   public static final ConverterRegistry NAMES = ConverterRegistry.of("nm", "p", "s", "r", "hd");
}
