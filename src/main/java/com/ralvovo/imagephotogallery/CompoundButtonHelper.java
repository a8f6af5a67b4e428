/*
 * Sets up a compound button's drawable, tint list and tint mode from styled XML attributes, and
 * can re-tint its current button drawable from stored tint fields. loadFromAttributes reads the
 * attributes once, prefers one drawable resource and falls back to another, and recycles the
 * attribute array even if a step throws. applyButtonTint only works from buttonTintList and
 * buttonTintMode, and only when hasButtonTint or hasButtonTintMode has been set beforehand.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.ViewCompat;

public final class CompoundButtonHelper {
    public boolean hasButtonTint;
    public boolean hasButtonTintMode;
    public boolean hasTintFlag;
    public final CompoundButton mView;
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        CompoundButton compoundButton = this.mView;
        Context context = compoundButton.getContext();
        int[] iArr = StyleableIds.CompoundButton;
        TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(context, attrs, iArr, defStyleAttr, 0);
        TypedArray typedArray = attributes.getWrappedTypeArray();
        // Saves the raw attribute data on the view against the same styleable and default style;
        // this is separate from the values applied below.
        ViewCompat.saveAttributeDataForStyleable(compoundButton, compoundButton.getContext(), iArr, attrs, attributes.getWrappedTypeArray(), defStyleAttr, 0);
        try {
            boolean buttonDrawableSet = false;
            // Index 1 is tried first. A missing attribute, a zero resource id or a
            // NotFoundException leaves buttonDrawableSet false, so index 0 is used instead.
            if (typedArray.hasValue(1)) {
                int resourceId = typedArray.getResourceId(1, 0);
                if (resourceId != 0) {
                    try {
                        compoundButton.setButtonDrawable(AppCompatResources.getDrawable(compoundButton.getContext(), resourceId));
                        buttonDrawableSet = true;
                    } catch (Resources.NotFoundException e) {
                        // falls back to the plain button drawable below
                    }
                }
            }
            if (!buttonDrawableSet && typedArray.hasValue(0)) {
                int resourceId2 = typedArray.getResourceId(0, 0);
                if (resourceId2 != 0) {
                    compoundButton.setButtonDrawable(AppCompatResources.getDrawable(compoundButton.getContext(), resourceId2));
                }
            }
            // The tint list and tint mode are applied only when present, so the button's existing
            // tint stays as it is when the attribute is absent.
            if (typedArray.hasValue(2)) {
                compoundButton.setButtonTintList(attributes.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                compoundButton.setButtonTintMode(DrawableUtils.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            attributes.recycle();
        }
    }

    public final void applyButtonTint() {
        CompoundButton compoundButton = this.mView;
        Drawable buttonDrawable2 = compoundButton.getButtonDrawable();
        // Returns early with no drawable, or when neither flag is set, leaving the drawable
        // untouched.
        if (buttonDrawable2 == null || (!this.hasButtonTint && !this.hasButtonTintMode)) {
            return;
        }
        // mutate gives this drawable its own state, so the tint is not shared with other users of
        // the same drawable resource.
        Drawable mutate = buttonDrawable2.mutate();
        if (this.hasButtonTint) {
            mutate.setTintList(this.buttonTintList);
        }
        if (this.hasButtonTintMode) {
            mutate.setTintMode(this.buttonTintMode);
        }
        // Copying the view's drawable state lets a stateful tint list pick the color for the
        // current state right away.
        if (mutate.isStateful()) {
            mutate.setState(compoundButton.getDrawableState());
        }
        compoundButton.setButtonDrawable(mutate);
    }

    public CompoundButtonHelper(CompoundButton compoundButton) {
        this.hasButtonTint = false;
        this.hasButtonTintMode = false;
        this.mView = compoundButton;
    }
}
