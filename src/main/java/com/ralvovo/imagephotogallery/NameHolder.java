package com.ralvovo.imagephotogallery;

/**
 * The name a preferences data store was declared with; its file is the name plus
 * ".preferences_pb" in the app's datastore folder.
 */
public final class NameHolder {
    public final String name;

    public NameHolder(String name) {
        this.name = name;
    }
}
