package com.ralvovo.imagephotogallery;

import java.nio.charset.Charset;

/**
 * Charset.forName throws if the runtime lacks a named charset, so a missing one makes class
 * initialization fail.
 */
public abstract class CharsetConstants {
   public static final Charset UTF_8 = Charset.forName("UTF-8");
   public static final Charset ISO_8859_1;
   public static final Charset US_ASCII;
   public static final Charset UTF_16BE;
   public static final Charset WINDOWS_1252;

   static {
      // looked up only, the result is not kept
      Charset.forName("UTF-16");
      ISO_8859_1 = Charset.forName("ISO-8859-1");
      US_ASCII = Charset.forName("US-ASCII");
      UTF_16BE = Charset.forName("UTF-16BE");
      // looked up only, the result is not kept
      Charset.forName("UTF-16LE");
      WINDOWS_1252 = Charset.forName("Cp1252");
   }
}
