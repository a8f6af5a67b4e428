/*
 * Static pass-throughs: one reads whether the given PowerManager is in power-save mode, and the
 * other returns a Locale's BCP 47 language tag.
 */
package com.ralvovo.imagephotogallery;

import android.os.PowerManager;

import java.util.Locale;

public abstract class DeviceUtils {
   public static boolean isPowerSaveMode(PowerManager powerManager) {
      return powerManager.isPowerSaveMode();
   }

   public static String toLanguageTag(Locale locale) {
      return locale.toLanguageTag();
   }
}
