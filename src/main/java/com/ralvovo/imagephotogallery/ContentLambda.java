package com.ralvovo.imagephotogallery;

public final class ContentLambda implements kh1 {
    public final cn2 $content;
    public final int $$changed;
    public final int $$default;

    public ContentLambda(cn2 modifier, int i, int i2) {
        this.$content = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        t40 composer = (t40) obj;
        ((Number) obj2).intValue();
        // Forces bit 0 on in the changed flags before normalizing. The second argument is unboxed
        // and its value is ignored.
        int i = ComposerUtils.updateChangedFlags(this.$$changed | 1);
        ContentApplier.apply(this.$content, composer, i, this.$$default);
        return gy4.OooO00o;
    }
}
