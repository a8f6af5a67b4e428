/*
 * Lets an implementer write its state into the outState Bundle being saved.
 */
package com.ralvovo.imagephotogallery;

import android.os.Bundle;

public interface BundleHandler {
    void onSaveInstanceState(Bundle outState);
}
