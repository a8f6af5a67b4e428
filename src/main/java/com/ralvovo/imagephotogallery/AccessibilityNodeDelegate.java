/*
 * Fills in accessibility data for one layout node shown inside a compose view. While the compose
 * accessibility delegate is enabled, the node is hidden from the user. Its virtual parent is the
 * nearest ancestor whose node set contains kind 8, or the host view when no such ancestor exists
 * or that ancestor is the semantics root. It then sets traversal-before and traversal-after
 * targets from the delegate's per-node id maps, preferring an embedded Android view over a virtual
 * node.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityNodeDelegate extends AccessibilityDelegateCompat {
    public final ComposeViewImpl androidView;
    public final ComposeViewImpl ownerView;
    public final LayoutNodeHolder layoutNode;

    public AccessibilityNodeDelegate(ComposeViewImpl composeViewImpl, LayoutNodeHolder layoutNodeHolder, ComposeViewImpl composeViewImpl2) {
        this.androidView = composeViewImpl;
        this.layoutNode = layoutNodeHolder;
        this.ownerView = composeViewImpl2;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat nodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        ComposeViewImpl composeViewImpl = this.androidView;
        ComposeAccessibilityDelegate accessibilityDelegate = composeViewImpl.accessibilityDelegate;
        // Runs after super, so this visibility setting replaces whatever the base delegate wrote.
        if (accessibilityDelegate.isEnabled()) {
            nodeInfo.info.setVisibleToUser(false);
        }
        LayoutNodeHolder layoutNodeHolder = this.layoutNode;
        LayoutNodeHolder parent = layoutNodeHolder.getParent();
        Integer semanticsId;
        // walk up to the nearest ancestor whose node set includes kind 8
        while (true) {
            semanticsId = null;
            if (parent == null) {
                parent = null;
                break;
            }
            // The walk stops at the first matching ancestor; running out of parents leaves parent
            // null and the id -1.
            if (parent.nodes.has(8)) {
                break;
            }
            parent = parent.getParent();
        }
        if (parent != null) {
            semanticsId = parent.semanticsId;
        }
        if (semanticsId != null) {
            SemanticsNode rootNode = composeViewImpl.getSemanticsOwner().getRootNode();
            // The root semantics node is never reported as a parent by id: for example, a parent
            // id equal to rootNode.id becomes -1, the host view itself.
            if (semanticsId.intValue() == rootNode.id) {
                semanticsId = -1;
            }
        } else {
            semanticsId = -1;
        }
        int intValue = semanticsId;
        ComposeViewImpl composeViewImpl2 = this.ownerView;
        // The wrapper's parentVirtualId and the platform info's parent are set to the same value
        // so the two stay consistent.
        nodeInfo.parentVirtualId = intValue;
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
        accessibilityNodeInfo.setParent(composeViewImpl2, intValue);
        int i = layoutNodeHolder.semanticsId;
        int beforeId = accessibilityDelegate.traversalBeforeIds.get(i);
        // A value of -1 from the map means no traversal-before target for this node.
        if (beforeId != -1) {
            InsetMath viewHolder = ParagraphFactory.findViewHolder(composeViewImpl.getAndroidViewsHandler$ui(), beforeId);
            // An embedded Android view with that id is linked directly; otherwise the target is a
            // virtual node inside ownerView.
            if (viewHolder != null) {
                accessibilityNodeInfo.setTraversalBefore(viewHolder);
            } else {
                accessibilityNodeInfo.setTraversalBefore(composeViewImpl2, beforeId);
            }
            ComposeViewImpl.addTraversalExtra(composeViewImpl, i, accessibilityNodeInfo, accessibilityDelegate.beforeExtraDataKey);
        }
        int afterId = accessibilityDelegate.traversalAfterIds.get(i);
        // This mirrors the traversal-before branch, using the after map and afterExtraDataKey.
        if (afterId != -1) {
            InsetMath viewHolder2 = ParagraphFactory.findViewHolder(composeViewImpl.getAndroidViewsHandler$ui(), afterId);
            if (viewHolder2 != null) {
                accessibilityNodeInfo.setTraversalAfter(viewHolder2);
            } else {
                accessibilityNodeInfo.setTraversalAfter(composeViewImpl2, afterId);
            }
            ComposeViewImpl.addTraversalExtra(composeViewImpl, i, accessibilityNodeInfo, accessibilityDelegate.afterExtraDataKey);
        }
    }
}
