/*
 * Sums up a batch of pointer changes as one action type, plus button, meta and classification
 * state. When the batch carries a platform MotionEvent, its masked action is mapped to a type.
 * Otherwise the type comes from the pointer list: the first pointer that went up or down decides
 * it. Without an event, buttons, meta state and classification are all 0.
 */
package com.ralvovo.imagephotogallery;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class TouchPointerState {
    public final int buttonState;
    public int actionType;
    public final int classification;
    public final Object pointers;
    public final PointerEventBatch motionHolder;
    public final int metaState;

    public TouchPointerState(List list, PointerEventBatch motionEventHolder) {
        // 3 stays as the result when no pointer in the list went up or down; ACTION_MOVE also maps
        // to 3.
        int type = 3;
        this.pointers = list;
        this.motionHolder = motionEventHolder;
        // getClassification exists only from API 29 on, so older devices get 0.
        this.classification = Build.VERSION.SDK_INT >= 29 ? getCurrentEvent() == null ? 0 : getCurrentEvent().getClassification() : 0;
        this.buttonState = getCurrentEvent() != null ? getCurrentEvent().getButtonState() : 0;
        this.metaState = getCurrentEvent() != null ? getCurrentEvent().getMetaState() : 0;
        if (getCurrentEvent() == null) {
            int size = list.size();
            int i = 0;
            while (true) {
                if (i < size) {
                    PointerInputChange pointer = (PointerInputChange) list.get(i);
                    // For each pointer, up is tested before down; the scan stops at the first
                    // pointer matching either.
                    if (KeyCodec.changedToUp(pointer)) {
                        type = 2;
                        break;
                    } else if (KeyCodec.changedToDown(pointer)) {
                        type = 1;
                        break;
                    } else {
                        i++;
                    }
                } else {
                    break;
                }
            }
        } else {
            int actionMasked = getCurrentEvent().getActionMasked();
            // Masked actions map as follows: DOWN (0) and POINTER_DOWN (5) give 1, UP (1) and
            // POINTER_UP (6) give 2, MOVE (2) and HOVER_MOVE (7) give 3, HOVER_ENTER (9) gives 4,
            // HOVER_EXIT (10) gives 5, and SCROLL (8) gives 6. Anything else, such as CANCEL (3),
            // gives 0.
            type = 1;
            if (actionMasked != 0) {
                if (actionMasked != 1) {
                    if (actionMasked != 2) {
                        switch (actionMasked) {
                            case 5:
                                break;
                            case 6:
                                type = 2;
                                break;
                            case 7:
                                type = 3;
                                break;
                            case 8:
                                type = 6;
                                break;
                            case 9:
                                type = 4;
                                break;
                            case 10:
                                type = 5;
                                break;
                            default:
                                type = 0;
                                break;
                        }
                    } else {
                        type = 3;
                    }
                } else {
                    type = 2;
                }
            }
        }
        this.actionType = type;
    }

    /**
     * Reads through motionHolder on every call and returns null when there is no holder.
     */
    public final MotionEvent getCurrentEvent() {
        PointerEventBatch motionEventHolder = this.motionHolder;
        return motionEventHolder != null ? motionEventHolder.input.motionEvent : null;
    }
}
