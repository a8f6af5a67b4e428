package com.ralvovo.imagephotogallery;

public final class KeyedTypeEntry implements TypedKey {

    public final ActionFunction key;


    public final TwoArgFunction transform;


    public final ActionFunction type;


    public final ComposableEffectHolder scope;


    /**
     * The content argument is stored as transform. Only key and type are exposed through TypedKey.
     */
    public KeyedTypeEntry(ActionFunction key, TwoArgFunction content, ActionFunction type, ComposableEffectHolder scope) {
       this.key = key;
       this.transform = content;
       this.type = type;
       this.scope = scope;
    }


    @Override
    public final ActionFunction getKey() {
       return this.key;
    }


    @Override
    public final ActionFunction getType() {
       return this.type;
    }
 }
