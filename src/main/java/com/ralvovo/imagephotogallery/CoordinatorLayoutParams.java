/*
 * Layout parameters for a coordinator layout child, holding anchor, keyline, inset-edge and dodge
 * settings plus an optional attached LayoutBehavior. The XML constructor reads these from styled
 * attributes and parses a behavior only when one is declared. setBehavior keeps attachment in
 * order: the old behavior is detached before the new one is attached, and extras are cleared on
 * each swap.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {

    public final Rect insetRect = new Rect();
    public boolean behaviorChanged = false;

    public int anchorIdLayout = 0;

    public int keylineIndex = 0;

    public int anchorIdResource = -1;

    public int anchorId = -1;

    public int insetEdgeType = 0;

    public int dodgeInsetEdge = 0;
    public int offsetX;
    public int offsetY;
    public LayoutBehavior behavior;
    public boolean hasAnchor;
    public boolean hasDodge;
    public boolean hasInset;
    public boolean hasKeyline;
    public View anchorView;
    public View anchorChild;
    public Object extras;

    /**
     * Width is -2, which is WRAP_CONTENT, and the height is given by the caller.
     */
    public CoordinatorLayoutParams(int i) {
        super(-2, i);
    }

    /**
     * Edge type 0 reports hasInset and 1 reports hasDodge; any other value returns false.
     */
    public final boolean isInsetEdgeSet(int i) {
        if (i == 0) {
            return this.hasInset;
        }
        if (i != 1) {
            return false;
        }
        return this.hasDodge;
    }

    public final void setBehavior(LayoutBehavior behavior) {
        LayoutBehavior previous = this.behavior;
        // Setting the same behavior again does nothing, so it is not detached and re-attached, and
        // extras are kept.
        if (previous != behavior) {
            if (previous != null) {
                previous.onDetachedFromLayoutParams();
            }
            this.behavior = behavior;
            this.extras = null;
            this.behaviorChanged = true;
            if (behavior != null) {
                behavior.onAttachedToLayoutParams(this);
            }
        }
    }

    /**
     * Only the margin-layout values are copied; the anchor, keyline, inset and behavior fields
     * keep their defaults.
     */
    public CoordinatorLayoutParams(CoordinatorLayoutParams coordinatorLayoutParams) {
        super((ViewGroup.MarginLayoutParams) coordinatorLayoutParams);
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.attrsExtended);
        this.anchorIdLayout = obtainStyledAttributes.getInteger(0, 0);
        this.anchorId = obtainStyledAttributes.getResourceId(1, -1);
        this.keylineIndex = obtainStyledAttributes.getInteger(2, 0);
        this.anchorIdResource = obtainStyledAttributes.getInteger(6, -1);
        this.insetEdgeType = obtainStyledAttributes.getInt(5, 0);
        this.dodgeInsetEdge = obtainStyledAttributes.getInt(4, 0);
        // behaviorChanged is true exactly when the XML declares a behavior attribute.
        boolean hasValue = obtainStyledAttributes.hasValue(3);
        this.behaviorChanged = hasValue;
        if (hasValue) {
            this.behavior = LayoutBehavior.parseBehavior(context, attributeSet, obtainStyledAttributes.getString(3));
        }
        // The typed array is recycled before the behavior is attached, so onAttachedToLayoutParams
        // sees fields that are already filled in.
        obtainStyledAttributes.recycle();
        LayoutBehavior parsedBehavior = this.behavior;
        if (parsedBehavior != null) {
            parsedBehavior.onAttachedToLayoutParams(this);
        }
    }
}
