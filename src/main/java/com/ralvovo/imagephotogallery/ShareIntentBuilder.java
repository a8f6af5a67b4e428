/*
 * Collects a data uri, extras and permission flags, then builds a ValueWrapper.
 */
package com.ralvovo.imagephotogallery;

import android.net.Uri;
import android.os.Bundle;

public interface ShareIntentBuilder {
    void setDataUri(Uri uri);
    void setExtras(Bundle bundle);
    void setPermissionFlags(int flags);
    ValueWrapper build();
}
