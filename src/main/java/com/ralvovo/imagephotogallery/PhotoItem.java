package com.ralvovo.imagephotogallery;

import android.net.Uri;

/**
 * One WhatsApp status picture: its path (a file path, or the document URI string), its display
 * name and, when it came from a document tree, its content URI.
 */
public class PhotoItem {
    public String path;
    public String name;
    public Uri uri;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
