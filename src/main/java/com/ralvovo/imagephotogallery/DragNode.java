package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a Compose draggable modifier node so the code compiles: it holds the drag
 * state, a current and a target value on a span from start to end.
 */
public class DragNode extends LayoutNode {
    public final State state;

    public DragNode(State state) {
        this.state = state;
    }

    public static final class State {
        public float current;
        public float target;
        public float start;
        public float end;

        public Float getCurrent() {
            return current;
        }

        public Float getTarget() {
            return target;
        }

        public float getStart() {
            return start;
        }

        public float getEnd() {
            return end;
        }
    }
}
