/*
 * A single call that returns the caller's state packed into a Bundle.
 */
package com.ralvovo.imagephotogallery;

import android.os.Bundle;

public interface StateSaver {

    Bundle saveState();
}
