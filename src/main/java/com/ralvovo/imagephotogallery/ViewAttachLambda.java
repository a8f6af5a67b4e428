/*
 * Single-argument callback with three behaviours chosen by kind, each tying a PhotoEditorHost to a
 * DepthSortedNode. Kind 0 attaches the host to a ComposeView's Android views handler, and kind 1
 * lays the host's view out to the node. Any other kind does that layout, then tracks screen
 * position and size to decide whether window insets must be sent again. Each branch returns Unit.
 */
package com.ralvovo.imagephotogallery;

import androidx.core.view.WindowInsetsCompat;
import android.view.WindowInsets;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ViewAttachLambda extends Lambda implements Function1 {
    public final int kind;
    public final PhotoEditorHost view;
    public final DepthSortedNode holder;

    public ViewAttachLambda(final PhotoEditorHost view, final DepthSortedNode holder, final int n) {
        super(1);
        this.kind = n;
        this.view = view;
        this.holder = holder;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (kind) {
            case 0: {
                final ComposeView composeView = (ComposeView) o;
                ComposeViewImpl composeViewImpl;
                if (composeView instanceof ComposeViewImpl) {
                    composeViewImpl = (ComposeViewImpl) composeView;
                } else {
                    composeViewImpl = null;
                }
                final PhotoEditorHost editorHost = this.view;
                final DepthSortedNode nodeInfo = this.holder;
                if (composeViewImpl != null) {
                    // Both directions of the host-node mapping are recorded, before and after the
                    // host is added to the handler, so either side can be looked up from the
                    // other.
                    composeViewImpl.getAndroidViewsHandler$ui().getHolderToLayoutNode().put(editorHost, nodeInfo);
                    composeViewImpl.getAndroidViewsHandler$ui().addView(editorHost);
                    composeViewImpl.getAndroidViewsHandler$ui().getLayoutNodeToHolder().put(nodeInfo, editorHost);
                    // 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES.
                    editorHost.setImportantForAccessibility(1);
                    ViewUtils2.setAccessibilityDelegate(editorHost, new AccessibilityNodeDelegate(composeViewImpl, nodeInfo, composeViewImpl));
                }
                // Runs even when the argument is not a ComposeViewImpl, and adds the wrapped view
                // to the host only when it is not already its child.
                if (editorHost.getView().getParent() != editorHost) {
                    editorHost.addView(editorHost.getView());
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final LayoutContext layoutContext = (LayoutContext) o;
                DataProcessorKt.layoutViewToNode(this.view, this.holder);
                return Unit.INSTANCE;
            }
            default: {
                final BitTreeNode bitTreeNode = (BitTreeNode) o;
                final PhotoEditorHost view = this.view;
                DataProcessorKt.layoutViewToNode(view, this.holder);
                ((ComposeViewImpl) view.owner).androidViewsPositioned = true;
                // The previous coordinates are copied out first because getLocationOnScreen writes
                // into the same buffer; for example, (10, 20) becoming (10, 45) counts as a move.
                // view.owner must be a ComposeViewImpl, or the cast above throws.
                final int[] location = view.locationBuffer;
                final int n = location[0];
                final int n2 = location[1];
                view.getView().getLocationOnScreen(location);
                final long previousSize = view.lastSize;
                view.lastSize = bitTreeNode.getSize();
                final WindowInsetsCompat insets = view.insets;
                // Re-dispatch insets only when the view moved on screen or changed size
                if (insets != null && (n != view.locationBuffer[0] || n2 != view.locationBuffer[1] || !PackedIntPair.isEqual(previousSize, view.lastSize))) {
                    final WindowInsets windowInsets = view.adjustInsets(insets).toWindowInsets();
                    if (windowInsets != null) {
                        view.getView().dispatchApplyWindowInsets(windowInsets);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
