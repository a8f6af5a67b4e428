package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class ItemLayoutPass extends BaseAttributeNode {
    public ItemLayoutPass(StateHolder5 obj, int i) {
        super(obj, i);
    }

    @Override
    public final void apply() {
        // Every node is built before any linking below, so the linking pass only touches nodes
        // that are already built.
        ArrayList items = this.items;
        Iterator iterator = items.iterator();
        StateHolder5 builder;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // Read inside the loop so that builder is assigned even when items is empty.
            builder = this.builder;
            if (!hasNext) {
                break;
            }
            builder.nodeFor(iterator.next()).build();
        }
        NodeBuilder previousNode = null;
        NodeBuilder firstNode = null;
        for (Object obj : items) {
            NodeBuilder node = builder.nodeFor(obj);
            // The first node's start goes to the leading target if set, else the fallback (type
            // 10), else leading 0 with ratio/extra sizes.
            if (firstNode == null) {
                Object leadingTarget = this.leading;
                if (leadingTarget != null) {
                    node.setLeading(leadingTarget);
                    node.anchor(this.anchorStart).offset(this.offsetStart);
                } else {
                    Object fallbackTarget = this.fallback;
                    if (fallbackTarget != null) {
                        node.type = 10;
                        node.fallbackItem = fallbackTarget;
                        node.anchor(this.anchorStart).offset(this.offsetStart);
                    } else {
                        String text = node.text.toString();
                        node.setLeading(0);
                        node.setMinSize(getRatioFloat(text)).setMaxSize(getExtraFloat(text));
                    }
                }
                firstNode = node;
            }
            // Each later node is chained to the one before it: the previous node becomes type 12
            // trailing this one, and this node becomes type 10 falling back to it.
            if (previousNode != null) {
                String previousText = previousNode.text.toString();
                String text = node.text.toString();
                // Link the previous node's end to this node and this node's start to the previous one
                previousNode.type = 12;
                previousNode.trailingItem = node.text;
                previousNode.setMinSize(getPixelFloat(previousText)).setMaxSize(getBaseFloat(previousText));
                node.type = 10;
                node.fallbackItem = previousNode.text;
                node.setMinSize(getRatioFloat(text)).setMaxSize(getExtraFloat(text));
            }
            HashMap weights = this.weightByKey;
            String key = obj.toString();
            // -1 is the "no weight" sentinel, so a stored weight of exactly -1 is also ignored.
            float weight = -1.0f;
            if (weights.containsKey(key)) {
                weight = ((Float) weights.get(key)).floatValue();
            }
            if (weight != -1.0f) {
                node.weight = weight;
            }
            previousNode = node;
        }
        // The last node's end goes to the last target (type 12), else the trailing target, else
        // trailing 0.
        if (previousNode != null) {
            Object lastTarget = this.last;
            if (lastTarget != null) {
                previousNode.type = 12;
                previousNode.trailingItem = lastTarget;
                previousNode.anchor(this.anchorEnd).offset(this.offsetEnd);
            } else {
                Object trailingTarget = this.trailing;
                if (trailingTarget != null) {
                    previousNode.setTrailing(trailingTarget);
                    previousNode.anchor(this.anchorEnd).offset(this.offsetEnd);
                } else {
                    String text = previousNode.text.toString();
                    previousNode.setTrailing(0);
                    previousNode.setMinSize(getPixelFloat(text)).setMaxSize(getBaseFloat(text));
                }
            }
        }
        // With no items, spacing and alignment are never applied.
        if (firstNode == null) {
            return;
        }
        float spacing = this.spacing;
        // A spacing of 0.5 is treated as the default and is not copied to the node.
        if (spacing != 0.5f) {
            firstNode.spacing = spacing;
        }
        // Ordinals 0, 1 and 2 map to alignKind 0, 1 and 2; any other ordinal leaves alignKind
        // unchanged.
        int ordinal = this.alignment.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    firstNode.alignKind = 2;
                    return;
                }
                return;
            }
            firstNode.alignKind = 1;
            return;
        }
        firstNode.alignKind = 0;
    }
}
