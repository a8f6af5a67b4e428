package com.ralvovo.imagephotogallery;

/**
 * Holds an id, source and target fixed at construction. getId returns that id.
 */
public abstract class TypedBinding implements Identifiable {
    public final int id;
    public final BindingSource source;
    public final KeyedItemSet target;

    public TypedBinding(int i, BindingSource bindingSource, KeyedItemSet keyedItemSet) {
        this.id = i;
        this.source = bindingSource;
        this.target = keyedItemSet;
    }

    @Override // com.ralvovo.imagephotogallery.Identifiable
    public final int getId() {
        return this.id;
    }
}
