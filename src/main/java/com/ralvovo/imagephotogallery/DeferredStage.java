/*
 * A Stage whose execute only calls notifyChanged on the renderer and ignores the reader, context,
 * parameters and settings. DEFAULT_INSTANCE is built with 0, 0 and 3.
 */
package com.ralvovo.imagephotogallery;

public final class DeferredStage extends Stage {
    public static final DeferredStage DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new DeferredStage(0, 0, 3);
    }

    public DeferredStage(int fieldNumber, int wireType, int wireValue) {
      super(fieldNumber, wireType, wireValue);
    }

    @Override
    public final void execute(CodedReader reader, Dispatcher3 renderer, BlockScope context, CompositionTracker parameters, StageSettings stages) {
      renderer.notifyChanged();
    }
}
