package com.ralvovo.imagephotogallery;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.DisplayCutoutCompat;

import java.util.Objects;

/**
 * Insets of a WindowInsetsCompat with no platform insets behind them: every inset is empty and
 * nothing is consumed. The API-level subclasses read the platform WindowInsets.
 */
public class InsetsImplBase {
    /** Empty insets, the consumed value below API 30. */
    public static final WindowInsetsCompat CONSUMED_BASE = new WindowInsetsCompat((WindowInsetsCompat) null);

    public final WindowInsetsCompat host;

    public InsetsImplBase(WindowInsetsCompat host) {
        this.host = host;
    }

    public boolean isConsumed() {
        return false;
    }

    public WindowInsetsCompat consumeSystemWindowInsets() {
        return this.host;
    }

    public WindowInsetsCompat consumeStableInsets() {
        return this.host;
    }

    public WindowInsetsCompat consumeDisplayCutout() {
        return this.host;
    }

    public DisplayCutoutCompat getDisplayCutoutCompat() {
        return null;
    }

    /** The system window insets. */
    public Insets getInsetsValues() {
        return Insets.NONE;
    }

    public Insets getStableInsets() {
        return Insets.NONE;
    }

    public Insets getSystemGestureInsets() {
        return getInsetsValues();
    }

    public Insets getMandatorySystemGestureInsets() {
        return getInsetsValues();
    }

    public Insets getTappableElementInsets() {
        return getInsetsValues();
    }

    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        return WindowInsetsCompat.IMPL;
    }

    public Insets getInsets(int typeMask) {
        return Insets.NONE;
    }

    /** The IME (type 8) has no insets that ignore its visibility. */
    public Insets getInsetsIgnoringVisibility(int typeMask) {
        if ((typeMask & 8) != 0) {
            throw new IllegalArgumentException("Unable to query the maximum insets for IME");
        }
        return Insets.NONE;
    }

    public boolean isVisible(int typeMask) {
        return true;
    }

    /** Per-type insets set through a builder, indexed by InsetsTypes.indexOf. */
    public void setItems(Insets[] insets) {
    }

    public void setRootWindowInsets(WindowInsetsCompat rootWindowInsets) {
    }

    public void onRootViewAttached(View rootView) {
    }

    public void setSystemUiVisibility(int systemUiVisibility) {
    }

    public void setStableInsets(Insets stableInsets) {
    }

    /** Copies the root insets and system UI visibility into the other insets. */
    public void setOwner(WindowInsetsCompat other) {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InsetsImplBase)) {
            return false;
        }
        InsetsImplBase other = (InsetsImplBase) o;
        return isConsumed() == other.isConsumed() && Objects.equals(getInsetsValues(), other.getInsetsValues()) && Objects.equals(getStableInsets(), other.getStableInsets()) && Objects.equals(getDisplayCutoutCompat(), other.getDisplayCutoutCompat());
    }

    @Override
    public int hashCode() {
        return Objects.hash(isConsumed(), getInsetsValues(), getStableInsets(), getDisplayCutoutCompat());
    }
}
