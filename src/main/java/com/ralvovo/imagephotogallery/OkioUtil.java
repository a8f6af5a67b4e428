/*
 * Holds the okio.Okio logger and a test that matches an AssertionError by its own message, not by
 * its cause's message.
 */
package com.ralvovo.imagephotogallery;

import kotlin.text.StringsKt;
import java.util.logging.Logger;

public abstract class OkioUtil {
   public static final Logger LOGGER;

   static {
      Logger logger = Logger.getLogger("okio.Okio");
      LOGGER = logger;
   }

   /**
    * Returns true only when a cause is set and the error's message contains "getsockname failed",
    * matched case-sensitively. A null message gives false.
    */
   public static final boolean isGetsocknameFailure(AssertionError error) {
      Throwable cause = error.getCause();
      boolean result = false;
      if (cause != null) {
         String message = error.getMessage();
         boolean matches;
         if (message != null) {
            matches = StringsKt.contains(message, "getsockname failed", false);
         } else {
            matches = false;
         }

         result = matches;
         if (matches) {
            result = true;
         }
      }

      return result;
   }
}
