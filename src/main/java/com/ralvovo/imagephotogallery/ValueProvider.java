package com.ralvovo.imagephotogallery;

public final class ValueProvider implements Supplier2 {
    public final int kind;
    public final DragNode owner;

    public ValueProvider(DragNode owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    /**
     * Kind 0 gives the current value, kind 1 the target, any other kind the span end minus start,
     * e.g. start 10, end 250 gives 240.
     */
    @Override // com.ralvovo.imagephotogallery.Supplier2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.state.getCurrent();
            case 1:
                return this.owner.state.getTarget();
            default:
                DragNode dragNode = this.owner;
                return Float.valueOf(dragNode.state.getEnd() - dragNode.state.getStart());
        }
    }
}
