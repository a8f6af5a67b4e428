package com.ralvovo.imagephotogallery;

/**
 * Calls first and then second with the same value and returns UnitValue.INSTANCE.
 */
public final class CombinedFunction implements ActionFunction {
    public final ActionFunction first;
    public final ActionFunction second;
    public final int branch;

    public CombinedFunction(ActionFunction first, ActionFunction second, int branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        // Both branches do the same thing, so branch never changes the result.
        switch (branch) {
            case 0:
                first.invoke(value);
                second.invoke(value);
                return UnitValue.INSTANCE;
            default:
                first.invoke(value);
                second.invoke(value);
                return UnitValue.INSTANCE;
        }
    }
}
