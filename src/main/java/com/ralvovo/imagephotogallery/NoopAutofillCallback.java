/*
 * Autofill callback overriding nothing, shared through a single static instance.
 */
package com.ralvovo.imagephotogallery;

import android.view.autofill.AutofillManager;

public final class NoopAutofillCallback extends AutofillManager.AutofillCallback {
   public static final NoopAutofillCallback INSTANCE = new NoopAutofillCallback();
}
