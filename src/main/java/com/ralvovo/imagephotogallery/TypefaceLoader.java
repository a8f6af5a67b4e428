/*
 * Abstract typeface binding that keeps the requested font weight spec and request id, reports them
 * as source and target, and leaves building the Typeface from a Context to subclasses.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.graphics.Typeface;

public abstract class TypefaceLoader extends TypedBinding {

    /**
     * Start as null and false; nothing in this class changes them.
     */
    public Typeface typeface = null;
    public boolean loaded = false;
    public final FontWeightSpec request;
    public final int requestId;

    public TypefaceLoader(
        FontWeightSpec request,
        int requestId,
        KeyedItemSet keyedItemSet
    ) {
        super(0, Base64Encoder.DEFAULT, keyedItemSet);
        this.request = request;
        this.requestId = requestId;
    }

    public abstract Typeface createTypeface(Context context);

    @Override
    public final FontWeightSpec getSource() {
        return request;
    }

    @Override
    public final int getTarget() {
        return requestId;
    }
}
