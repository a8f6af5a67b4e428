/*
 * Builds two lookup tables once at class load. escapeChars maps each escape letter or symbol to
 * the character it produces. charClasses gives every control character one value and overrides it
 * for tab, line feed, carriage return, space, , : { } [ ], the quote and the backslash.
 */
package com.ralvovo.imagephotogallery;

public final class JsonEscapes {
  public static final char[] escapeChars;
  public static final byte[] charClasses;
  
  static {
    escapeChars = new char[0x75];
    charClasses = new byte[0x7e];
    for (int i = 0; i < 0x20; ++i)
      charClasses[i] = 0x7f;
    setEscape(8,'b');
    setEscape(9,'t');
    setEscape(10,'n');
    setEscape(12,'f');
    setEscape(13,'r');
    setEscape(47,'/');
    setEscape(34,'\"');
    setEscape(92,'\\');
    for (int i = 32; i < 33; ++i)
      charClasses[i] = 0x7f;
    charClasses[9] = 3;
    charClasses[10] = 3;
    charClasses[13] = 3;
    charClasses[32] = 3;
    charClasses[44] = 4;
    charClasses[58] = 5;
    charClasses[123] = 6;
    charClasses[125] = 7;
    charClasses[91] = 8;
    charClasses[93] = 9;
    charClasses[34] = 1;
    charClasses[92] = 2;
  }
  
  // Maps an escape letter to the character it stands for.
  public static void setEscape(int code, char escape) {
    // escapeChars has 0x75 entries, so 'u' (117) would index one past the end.
    if (escape != 'u')
      escapeChars[escape] = (char)code; 
  }
}
