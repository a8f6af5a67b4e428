package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's subcompose layout state holder so the code compiles: the root node,
 * the child count last seen and the per-slot states in an open-addressing table (eight one-byte
 * markers per metadata word, a byte below 128 marking a used slot).
 */
public interface SubcomposeHolder {
    State state();

    final class State {
        public final LayoutNodeHolder root;
        public int knownChildCount;
        public final SlotTable slotStates = new SlotTable();

        public State(LayoutNodeHolder root) {
            this.root = root;
        }
    }

    final class SlotTable {
        public Object[] values = new Object[0];
        public long[] metadata = new long[0];
    }
}
