/*
 * Lays out the referenced items as a vertical constraint chain in the constraint-layout State. It
 * clears every item's vertical constraints, anchors the first item at the top, links each
 * neighbouring pair both ways with per-key margins, applies any custom weights and anchors the
 * last item at the bottom. It then sets the bias and chain style on the first item. The anchor,
 * margin, weight, bias and spread fields it reads belong to BaseAttributeNode and must be set
 * before apply runs.
 */
package com.ralvovo.imagephotogallery;

import androidx.constraintlayout.core.state.ConstraintReference;
import androidx.constraintlayout.core.state.State;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class ItemLayoutPass extends BaseAttributeNode {
    public ItemLayoutPass(State obj, State.Helper i) {
        super(obj, i);
    }

    @Override
    public final void apply() {
        ArrayList items = this.mReferences;
        Iterator iterator = items.iterator();
        State builder;
        // Clearing every item's vertical constraints first keeps links from an earlier pass from
        // competing with the new chain; builder ends up holding mState for the loops below.
        while (true) {
            boolean hasNext = iterator.hasNext();
            builder = this.mState;
            if (!hasNext) {
                break;
            }
            builder.constraints(iterator.next()).clearVertical();
        }
        ConstraintReference previousNode = null;
        ConstraintReference firstNode = null;
        // The first item anchors to mTopToTop if set, else to mTopToBottom, else to the parent (0)
        // with margins looked up by the item's key.
        for (Object obj : items) {
            ConstraintReference node = builder.constraints(obj);
            if (firstNode == null) {
                Object leadingTarget = this.mTopToTop;
                if (leadingTarget != null) {
                    node.topToTop(leadingTarget);
                    node.margin(this.mMarginTop).marginGone(this.mMarginTopGone);
                } else {
                    Object fallbackTarget = this.mTopToBottom;
                    if (fallbackTarget != null) {
                        node.topToBottom(fallbackTarget);
                        node.margin(this.mMarginTop).marginGone(this.mMarginTopGone);
                    } else {
                        String text = node.getKey().toString();
                        node.topToTop(0);
                        node.margin(getRatioFloat(text)).marginGone(getExtraFloat(text));
                    }
                }
                firstNode = node;
            }
            if (previousNode != null) {
                String previousText = previousNode.getKey().toString();
                String text = node.getKey().toString();
                // Link the previous node's end to this node and this node's start to the previous one
                previousNode.bottomToTop(node.getKey());
                previousNode.margin(getPixelFloat(previousText)).marginGone(getBaseFloat(previousText));
                node.topToBottom(previousNode.getKey());
                node.margin(getRatioFloat(text)).marginGone(getExtraFloat(text));
            }
            HashMap weights = this.customValues;
            String key = obj.toString();
            // -1 marks that no weight was given: with customValues {"b": 2.0}, item b gets chain
            // weight 2 and the others keep their own.
            float weight = -1.0f;
            if (weights.containsKey(key)) {
                weight = ((Float) weights.get(key)).floatValue();
            }
            if (weight != -1.0f) {
                node.setVerticalChainWeight(weight);
            }
            previousNode = node;
        }
        // The bottom mirrors the top: mBottomToTop first, then mBottomToBottom, then the parent
        // with per-key margins.
        if (previousNode != null) {
            Object lastTarget = this.mBottomToTop;
            if (lastTarget != null) {
                previousNode.bottomToTop(lastTarget);
                previousNode.margin(this.mMarginBottom).marginGone(this.mMarginBottomGone);
            } else {
                Object trailingTarget = this.mBottomToBottom;
                if (trailingTarget != null) {
                    previousNode.bottomToBottom(trailingTarget);
                    previousNode.margin(this.mMarginBottom).marginGone(this.mMarginBottomGone);
                } else {
                    String text = previousNode.getKey().toString();
                    previousNode.bottomToBottom(0);
                    previousNode.margin(getPixelFloat(text)).marginGone(getBaseFloat(text));
                }
            }
        }
        // With no references there is no first item, so no bias or chain style is set.
        if (firstNode == null) {
            return;
        }
        float spacing = this.defaultScale;
        // The bias is set only when it differs from 0.5.
        if (spacing != 0.5f) {
            firstNode.verticalBias(spacing);
        }
        // Spread ordinals 0, 1 and 2 map to chain styles 0, 1 and 2; any other ordinal leaves the
        // style unset.
        int ordinal = this.spreadMode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    firstNode.setVerticalChainStyle(2);
                    return;
                }
                return;
            }
            firstNode.setVerticalChainStyle(1);
            return;
        }
        firstNode.setVerticalChainStyle(0);
    }
}
