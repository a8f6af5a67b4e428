/*
 * A JSONObject subclass that adds no fields or behavior of its own.
 */
package com.ralvovo.imagephotogallery;

import org.json.JSONObject;

public final class JsonPayload extends JSONObject {
}
