package com.ralvovo.imagephotogallery;

public final class SwitchSupplier implements ExtraMarker {
    public final int kind;

    public SwitchSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return FirstDefaultValue.INSTANCE;
            default:
                return SecondDefaultValue.INSTANCE;
        }
    }
}
