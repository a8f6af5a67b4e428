/*
 * Enumerates two permission outcomes, with GRANTED at ordinal 0 and DENIED at 1.
 */
package com.ralvovo.imagephotogallery;

public enum PermissionState {

    GRANTED,
    DENIED;

    PermissionState() {
    }
}
