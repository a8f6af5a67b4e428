/*
 * Turns a platform WindowInsets into per-type insets. getInsets and getInsetsIgnoringVisibility
 * walk each type bit of a mask and merge, side by side, what getInsetsForType gives for it. That
 * method combines the lazily cached system window insets with state set from outside: the root's
 * insets (setRootWindowInsets), the root view's visible insets (onRootViewAttached), the
 * visibility flags (setSystemUiVisibility) and per-type overrides (setItems). These setters should
 * run before the queries, since results read whatever they hold at the time; setOwner copies that
 * state onto another instance.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/**
 * Insets read from a platform WindowInsets. Per-type insets are derived from the system window
 * insets, the root's stable insets and the root view's visible insets.
 */
public class WindowInsetsImplBase extends InsetsImplBase {
    /**
     * The copy constructor wraps a new WindowInsets built from the other instance's platform
     * insets, but none of its cached or set state.
     */
    public final WindowInsets platformInsets;
    /** The root view's visible insets, set when a root view is attached. */
    public Insets cachedInsets;
    /** The system UI visibility flags of the view the insets came from. */
    public int insetsFlags;
    /**
     * When null, the root's stable insets count as Insets.NONE and the navigation bar bottom is
     * not clamped.
     */
    public WindowInsetsCompat rootWindowInsets;
    /**
     * Indexed by InsetsTypes.indexOf; only the entry for type 8 is read here.
     */
    public Insets[] overriddenInsets;
    /**
     * Filled on first use by getInsetsValues and never reset, which holds because platformInsets
     * is final.
     */
    public Insets systemWindowInsets;

    public WindowInsetsImplBase(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host);
        this.platformInsets = platformInsets;
    }

    public WindowInsetsImplBase(WindowInsetsCompat host, WindowInsetsImplBase other) {
        this(host, new WindowInsets(other.platformInsets));
    }

    /** Only the status bar (4, fullscreen) and navigation bar (2, hidden) flags are compared. */
    public static boolean flagsEqual(int flags, int otherFlags) {
        // Example: flags 4 and 5 give 4 & 6 = 4 and 5 & 6 = 4, so they are equal; flags 4 and 2
        // differ.
        return (flags & 6) == (otherFlags & 6);
    }

    @Override
    public final Insets getInsetsValues() {
        if (this.systemWindowInsets == null) {
            this.systemWindowInsets = Insets.of(platformInsets.getSystemWindowInsetLeft(), platformInsets.getSystemWindowInsetTop(), platformInsets.getSystemWindowInsetRight(), platformInsets.getSystemWindowInsetBottom());
        }
        return this.systemWindowInsets;
    }

    @Override
    public Insets getInsets(int typeMask) {
        Insets result = Insets.NONE;
        // Visits the nine bits 1, 2, 4, ..., 256; mask bits above 256 are ignored. Example:
        // (0,24,0,0) for type 1 and (0,0,0,48) for type 2 merge to (0,24,0,48).
        for (int i = 1; i <= 256; i <<= 1) {
            if ((typeMask & i) != 0) {
                result = Insets.max(result, getInsetsForType(i, false));
            }
        }
        return result;
    }

    @Override
    public Insets getInsetsIgnoringVisibility(int typeMask) {
        Insets result = Insets.NONE;
        for (int i = 1; i <= 256; i <<= 1) {
            if ((typeMask & i) != 0) {
                result = Insets.max(result, getInsetsForType(i, true));
            }
        }
        return result;
    }

    @Override
    public boolean isVisible(int typeMask) {
        for (int i = 1; i <= 256; i <<= 1) {
            // Only types 1, 2, 8 and 128 can make this false, when their inset is zero; other
            // types, and an empty mask, count as visible.
            if ((typeMask & i) != 0 && (i == 1 || i == 2 || i == 8 || i == 128) && getInsetsForType(i, false).equals(Insets.NONE)) {
                return false;
            }
        }
        return true;
    }

    public Insets getInsetsForType(int type, boolean ignoreVisibility) {
        Insets systemWindow = getInsetsValues();
        Insets rootStable = this.rootWindowInsets != null ? this.rootWindowInsets.impl.getStableInsets() : Insets.NONE;
        switch (type) {
            case 1:
                if (ignoreVisibility) {
                    // Ignoring visibility, the fullscreen flag does not matter and the top is the
                    // larger of the root's stable top and the window's top.
                    return Insets.of(0, Math.max(rootStable.top, systemWindow.top), 0, 0);
                }
                // A fullscreen view (flag 4) has its status bar hidden.
                return (this.insetsFlags & 4) != 0 ? Insets.NONE : Insets.of(0, systemWindow.top, 0, 0);
            case 2:
                if (ignoreVisibility) {
                    Insets stable = getStableInsets();
                    return Insets.of(Math.max(rootStable.left, stable.left), 0, Math.max(rootStable.right, stable.right), Math.max(rootStable.bottom, stable.bottom));
                }
                // A hidden navigation bar (flag 2) gives no insets.
                if ((this.insetsFlags & 2) != 0) {
                    return Insets.NONE;
                }
                // With a root known, the bottom is capped at the root's stable bottom: a window
                // bottom of 900 with a stable bottom of 48 gives 48.
                return Insets.of(systemWindow.left, 0, systemWindow.right, this.rootWindowInsets != null ? Math.min(rootStable.bottom, systemWindow.bottom) : systemWindow.bottom);
            case 8: {
                Insets overridden = this.overriddenInsets != null ? this.overriddenInsets[InsetsTypes.indexOf(8)] : null;
                if (overridden != null) {
                    return overridden;
                }
                // The IME covers whatever the window's bottom inset exceeds the stable bottom by.
                if (systemWindow.bottom > rootStable.bottom) {
                    // Example: window bottom 900, stable bottom 48 gives (0,0,0,900), the whole
                    // bottom inset.
                    return Insets.of(0, 0, 0, systemWindow.bottom);
                }
                // Fallback when the window's bottom does not exceed the stable one: the visible
                // insets recorded by onRootViewAttached.
                Insets visible = this.cachedInsets;
                if (visible != null && visible.bottom > rootStable.bottom) {
                    return Insets.of(0, 0, 0, visible.bottom);
                }
                return Insets.NONE;
            }
            case 16:
                return getSystemGestureInsets();
            case 32:
                return getMandatorySystemGestureInsets();
            case 64:
                return getTappableElementInsets();
            case 128: {
                DisplayCutout cutout = platformInsets.getDisplayCutout();
                // The cutout's safe insets, or none when the window has no cutout.
                return cutout != null ? Insets.of(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(), cutout.getSafeInsetRight(), cutout.getSafeInsetBottom()) : Insets.NONE;
            }
            default:
                // Types 4 and 256, and any other value, give no insets.
                return Insets.NONE;
        }
    }

    /** Keeps the system window insets and the stable insets, each reduced by the given amounts. */
    @Override
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        Insets reduced = WindowInsetsCompat.clampInsets(getInsetsValues(), left, top, right, bottom);
        // The result wraps the same platform insets, with the reduced values applied through
        // withInsets.
        return WindowInsetsCompat.forView(null, platformInsets).withInsets(reduced.left, reduced.top, reduced.right, reduced.bottom);
    }

    @Override
    public void setItems(Insets[] insets) {
        this.overriddenInsets = insets;
    }

    @Override
    public void setRootWindowInsets(WindowInsetsCompat rootWindowInsets) {
        this.rootWindowInsets = rootWindowInsets;
    }

    /** The root view's visible insets: how far its visible display frame lies inside it. */
    @Override
    public void onRootViewAttached(View rootView) {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int[] location = new int[2];
        rootView.getLocationOnScreen(location);
        // Example: root at (0,0), 1080 by 2400, visible frame (0,80,1080,1500) gives (0,80,0,900);
        // Math.max keeps any negative gap at zero.
        this.cachedInsets = Insets.of(Math.max(0, visible.left - location[0]), Math.max(0, visible.top - location[1]), Math.max(0, location[0] + rootView.getWidth() - visible.right), Math.max(0, location[1] + rootView.getHeight() - visible.bottom));
    }

    @Override
    public void setSystemUiVisibility(int systemUiVisibility) {
        this.insetsFlags = systemUiVisibility;
    }

    @Override
    public void setOwner(WindowInsetsCompat other) {
        other.impl.setRootWindowInsets(this.rootWindowInsets);
        // The visible insets are copied only to an instance of this class; other kinds get only
        // the root insets and flags.
        if (other.impl instanceof WindowInsetsImplBase) {
            ((WindowInsetsImplBase) other.impl).cachedInsets = this.cachedInsets;
        }
        other.impl.setSystemUiVisibility(this.insetsFlags);
    }
}
