package com.ralvovo.imagephotogallery;

import java.io.Serializable;

/**
 * Receives the result code of a profile install, with an optional detail value, and status codes.
 */
public interface InstallResultCallback {
    void setResult(int code, Serializable detail);

    void onStatusChanged(int code);
}
