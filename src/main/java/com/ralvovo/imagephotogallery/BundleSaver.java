/*
 * Single-method interface taking a Bundle and a key; implementers decide what is written.
 */
package com.ralvovo.imagephotogallery;

import android.os.Bundle;

public interface BundleSaver {
    void save(Bundle bundle, String key);
}
