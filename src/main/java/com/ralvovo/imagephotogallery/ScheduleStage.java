/*
 * A Stage whose execute builds a LayoutOwner of kind 2 from the parameters and context. It
 * schedules that owner at the context's current index. DEFAULT_INSTANCE is built with 0, 0 and 3.
 */
package com.ralvovo.imagephotogallery;

public final class ScheduleStage extends Stage {
    public static final ScheduleStage DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new ScheduleStage(0, 0, 3);
    }

    public ScheduleStage(int firstFieldNumber, int secondFieldNumber, int stageId) {
      super(firstFieldNumber, secondFieldNumber, stageId);
    }

    @Override
    public final void execute(CodedReader reader, Dispatcher3 renderer, BlockScope context, CompositionTracker parameters, StageSettings stages) {
        // The index is read before LayoutOwner is constructed, so the block is scheduled where the
        // context stood on entry.
        int readerIndex = context.currentIndex;
        LayoutOwner block = new LayoutOwner(2, parameters, context);
        context.scheduleAt(block, readerIndex);
    }
}
