package com.ralvovo.imagephotogallery;

/**
 * Holds the platform's android.view.autofill.AutofillManager (plain stand-in of the Compose
 * internal wrapping it).
 */
public class AutofillPlatform {
    public final Object autofillManager;

    public AutofillPlatform(Object autofillManager) {
        this.autofillManager = autofillManager;
    }
}
