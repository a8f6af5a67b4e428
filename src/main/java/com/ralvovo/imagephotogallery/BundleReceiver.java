package com.ralvovo.imagephotogallery;

import android.os.Bundle;

/**
 * Receives a Bundle (StatusBarStyler takes one and keeps nothing).
 */
public interface BundleReceiver {

    void onBundle(Bundle bundle);

}
