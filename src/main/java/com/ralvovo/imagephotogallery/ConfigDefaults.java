/*
 * Holds one default Paragraph built from Paragraph.DEFAULT with a default-aligned LineStyle and
 * fixed values.
 */
package com.ralvovo.imagephotogallery;

public abstract class ConfigDefaults {
   public static final Paragraph DEFAULT_SETTINGS;

   static {
      LineStyle lineStyle = new LineStyle(LineAlignment.DEFAULT, 0, 0);
      DEFAULT_SETTINGS = Paragraph.copy(Paragraph.DEFAULT, 0L, 0L, null, null, 0L, 0L, MathUtils.DEFAULT_VALUE, lineStyle, 15204351);
   }
}
