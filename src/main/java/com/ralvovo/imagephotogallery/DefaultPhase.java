/*
 * A shared change operation that passes a TrackerAction (built with the composition tracker and
 * mode 3) to forEachData for the slot editor's current group, then removes that group.
 */
package com.ralvovo.imagephotogallery;

public final class DefaultPhase extends ChangeOperation {
    public static final DefaultPhase DEFAULT = new DefaultPhase(0, 0, 3);

    @Override
    public final void apply(CodedReader codedReader, Receiver2 receiver2, SlotEditor slotEditor, CompositionTracker compositionTracker, OperationArgs operationArgs) {
        // The data walk runs before removeGroup, while the current group is still in place in the
        // editor.
        slotEditor.forEachData(new TrackerAction(compositionTracker, 3), slotEditor.currentGroup);
        slotEditor.removeGroup();
    }

    public DefaultPhase(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
