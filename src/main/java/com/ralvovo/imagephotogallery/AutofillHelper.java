/*
 * Static pass-throughs that read and set the autofill importance of the given View.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;

public abstract class AutofillHelper {
    public static int getImportantForAutofill(View view) {
        return view.getImportantForAutofill();
    }

    public static void setImportantForAutofill(View view, int w) {
        view.setImportantForAutofill(w);
    }
}
