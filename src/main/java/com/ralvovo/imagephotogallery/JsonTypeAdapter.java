/*
 * An empty final subclass of a Gson internal binding class that adds no behavior.
 */
package com.ralvovo.imagephotogallery;

public final class JsonTypeAdapter extends com.google.gson.internal.bind.OooO00o {
}
