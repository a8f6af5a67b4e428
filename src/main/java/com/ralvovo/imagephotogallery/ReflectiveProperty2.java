package com.ralvovo.imagephotogallery;

public class ReflectiveProperty2 extends PropertyBase {
    public ReflectiveProperty2(Class owner, String name, String signature, int flags) {
        super(ReceiverType.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public Object get(Object receiver) {
        // get always ends by throwing NullPointerException after calling getGetter.
        getGetter();
        throw null;
    }


}
