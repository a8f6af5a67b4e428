/*
 * Function1 whose behaviour depends on caseIndex. Index 0 wraps the host in a Wrapper with code 6,
 * and index 1 calls refresh and returns Unit. Any other index builds a rectangle around the host's
 * current selection in root coordinates, then moves it into the coordinates of the BitTreeNode
 * passed in. That result is Rect2.ZERO when there is no fresh layout or the isEmpty test fails,
 * and null when the controller or its layout node is missing.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TransformFunction implements Function1 {
    public final int caseIndex;
    public final SelectionHandler host;

    public TransformFunction(SelectionHandler selectionViewModel, int i) {
        this.caseIndex = i;
        this.host = selectionViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        SelectionHandler selectionViewModel = this.host;
        switch (caseIndex) {
            case 0:
                return new Wrapper(selectionViewModel, 6);

            case 1:
                selectionViewModel.refresh();
                return Unit.INSTANCE;

            default:
                // The argument is used only in this branch; indexes 0 and 1 ignore it.
                BitTreeNode bitTreeNode = (BitTreeNode) obj;
                Rect2 rect2 = Rect2.ZERO;
                Rect2 contentRect = rect2;

                PlayerController controller = selectionViewModel.controller;
                if (controller != null) {
                    // A stale layout result makes the controller count as absent, so contentRect
                    // stays ZERO.
                    PlayerController activeController = controller.isLayoutResultStale ? null : controller;
                    if (activeController != null) {
                        OffsetMapping positionMapper = selectionViewModel.positionMapper;
                        long currentRangePacked = selectionViewModel.currentRange().packed;
                        int i = TextRange2.ZERO_INDEX;

                        // The packed range holds the start offset in its high 32 bits and the end
                        // in its low 32; both are mapped into transformed text positions.
                        int phase = positionMapper.originalToTransformed((int) (currentRangePacked >> 32));
                        int end = selectionViewModel.positionMapper.originalToTransformed((int) (selectionViewModel.currentRange().packed & 0xFFFFFFFFL));
                        PlayerController controller2 = selectionViewModel.controller;
                        long localX;

                        if (controller2 != null) {
                            BitTreeNode bitTreeNode2 = controller2.getLayoutNode();
                            // localToRoot returns a packed point with x in the high 32 bits and y
                            // in the low 32; it is 0 when there is no layout node.
                            localX = bitTreeNode2 != null ? bitTreeNode2.localToRoot(selectionViewModel.selectionFlags(true)) : 0L;
                        } else {
                            localX = 0L;
                        }
                        PlayerController controller3 = selectionViewModel.controller;
                        long localY = 0L;
                        if (controller3 != null) {
                            BitTreeNode bitTreeNode3 = controller3.getLayoutNode();
                            localY = bitTreeNode3 != null ? bitTreeNode3.localToRoot(selectionViewModel.selectionFlags(false)) : 0L;
                        }
                        float localX2;
                        PlayerController controller4 = selectionViewModel.controller;
                        if (controller4 != null) {
                            BitTreeNode bitTreeNode4 = controller4.getLayoutNode();
                            if (bitTreeNode4 != null) {
                                TextLayout textLayout = activeController.getLayoutResult();
                                float lineTop = textLayout != null ? textLayout.value.getCursorRect(phase).getTop() : 0.0F;
                                long startX = Float.floatToRawIntBits(0.0F);
                                // This packs x = 0 with y = the cursor top at the start offset,
                                // maps it to root, and keeps only the low half, the root y.
                                localX2 = Float.intBitsToFloat((int) (bitTreeNode4.localToRoot(Float.floatToRawIntBits(lineTop) & 0xFFFFFFFFL | startX << 32) & 0xFFFFFFFFL));
                            } else {
                                localX2 = 0;
                            }
                        }
                        else {
                            localX2 = 0;
                        }
                        float localY2 = 0;
                        PlayerController controller5 = selectionViewModel.controller;
                        if (controller5 != null) {
                            BitTreeNode bitTreeNode5 = controller5.getLayoutNode();
                            if (bitTreeNode5 != null) {
                                TextLayout textLayout2 = activeController.getLayoutResult();
                                float lineTop2 = textLayout2 != null ? textLayout2.value.getCursorRect(end).getTop() : 0.0F;
                                long equiv = Float.floatToRawIntBits(0.0F);
                                localY2 = Float.intBitsToFloat((int) (bitTreeNode5.localToRoot(Float.floatToRawIntBits(lineTop2) & 0xFFFFFFFFL | equiv << 32) & 0xFFFFFFFFL));
                            }
                        }
                        // The x values come from the high halves of the two handle points, and the
                        // y values from their low halves.
                        float farX = Float.intBitsToFloat((int) (localX >> 32));
                        float farY = Float.intBitsToFloat((int) (localY >> 32));
                        float leftEof = Math.min(farX, farY);
                        float rightEof = Math.max(farX, farY);
                        float horizontalPadding = Math.min(localX2, localY2);
                        float verticalPadding = Math.max(Float.intBitsToFloat((int) (localX & 0xFFFFFFFFL)), Float.intBitsToFloat((int) (localY & 0xFFFFFFFFL)));
                        // Example: handles at root (10,40) and (80,60), cursor tops 20 and 45,
                        // density 2 give left 10, top 20, right 80 and bottom 60 + 2 × 25 = 110.
                        contentRect = new Rect2(leftEof, horizontalPadding, rightEof, (controller.textRenderer.density.getDensity() * 25) + verticalPadding);
                    }
                }

                PlayerController controller6 = selectionViewModel.controller;
                if (controller6 != null) {
                    BitTreeNode bitTreeNode6 = controller6.getLayoutNode();
                    if (bitTreeNode6 != null) {
                        // The rectangle is moved only when both nodes report isEmpty() true;
                        // otherwise ZERO is returned.
                        if (bitTreeNode6.isEmpty() && bitTreeNode.isEmpty()) {
                            long k = contentRect.getTopLeftPacked();
                            // Only the top-left corner is translated from the controller's root
                            // into the argument node's space; the size is kept.
                            rect2 = FileUtils2.rectOf(bitTreeNode.offsetFrom(NodeUtils.rootOf(bitTreeNode6), k), contentRect.getSizePacked());
                        }
                        return rect2;
                    }
                }
                // A missing controller or layout node gives null here, not ZERO, so callers must
                // handle both results.
                return null;
        }
    }
}
