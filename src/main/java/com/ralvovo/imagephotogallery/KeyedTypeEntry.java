/*
 * An immutable entry that bundles a key function, a content transform, a type function and a
 * ComposableEffectHolder scope. Only the key and type functions are exposed through the TypedKey
 * interface, while transform and scope are read as public fields.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

public final class KeyedTypeEntry implements TypedKey {

    public final Function1 key;


    public final TwoArgFunction transform;


    public final Function1 type;


    public final ComposableEffectHolder scope;


    public KeyedTypeEntry(Function1 key, TwoArgFunction content, Function1 type, ComposableEffectHolder scope) {
       this.key = key;
       this.transform = content;
       this.type = type;
       this.scope = scope;
    }


    @Override
    public final Function1 getKey() {
       return this.key;
    }


    @Override
    public final Function1 getType() {
       return this.type;
    }
 }
