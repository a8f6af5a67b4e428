/*
 * Wraps platform WindowInsets in an implementation object chosen by SDK level and exposes the four
 * inset edges, copying and rebuilding with new insets. The WindowInsets constructor picks one of
 * five impl classes by API level alone. The copy constructor checks both the API level and the
 * source impl's runtime class. forView wraps insets and, for an attached view, also passes the
 * impl the root window insets, the root view and the system UI visibility. withInsets builds its
 * result through a level-specific builder.
 */
package com.ralvovo.imagephotogallery;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsCompat {
    /**
     * Set once at class load: SDK 34 and up uses InsetsCompatApi30's consumed constant, 30 to 33
     * uses WindowInsetsImplApi30's, and lower levels use InsetsImplBase.CONSUMED_BASE.
     */
    public static WindowInsetsCompat IMPL;
    /**
     * Every constructor path assigns this, and the getters, equals and hashCode all read through
     * it.
     */
    public final InsetsImplBase impl;

    static {
        int i = Build.VERSION.SDK_INT;
        IMPL = i >= 34 ? InsetsCompatApi30.CONSUMED_INSETS : i >= 30 ? WindowInsetsImplApi30.CONSUMED_INSETS : InsetsImplBase.CONSUMED_BASE;
    }

    /**
     * Levels are tested from highest down, so SDK 31 gets WindowInsetsImplApi30 and SDK 27 falls
     * through to WindowInsetsCompatImpl.
     */
    public WindowInsetsCompat(WindowInsets windowInsets) {
        int i = Build.VERSION.SDK_INT;
        if (i >= 34) {
            this.impl = new InsetsCompatApi30(this, windowInsets);
        } else if (i >= 30) {
            this.impl = new WindowInsetsImplApi30(this, windowInsets);
        } else if (i >= 29) {
            this.impl = new WindowInsetsApi29(this, windowInsets);
        } else if (i >= 28) {
            this.impl = new WindowInsetsImplApi28(this, windowInsets);
        } else {
            this.impl = new WindowInsetsCompatImpl(this, windowInsets);
        }
    }

    /**
     * Subtracts each amount from its edge and floors the result at 0, so left 10 minus 15 gives 0
     * and left 10 minus 4 gives 6. When no edge changes, for example when all amounts are 0, it
     * returns the original object instead of allocating a new Insets.
     */
    public static Insets clampInsets(Insets insetsValues, int i, int i2, int i3, int i4) {
        int max = Math.max(0, insetsValues.left - i);
        int max2 = Math.max(0, insetsValues.top - i2);
        int max3 = Math.max(0, insetsValues.right - i3);
        int max4 = Math.max(0, insetsValues.bottom - i4);
        return (max == insetsValues.left && max2 == insetsValues.top && max3 == insetsValues.right && max4 == insetsValues.bottom) ? insetsValues : Insets.of(max, max2, max3, max4);
    }

    public static WindowInsetsCompat forView(View view, WindowInsets windowInsets) {
        // Null insets throw NullPointerException here, before anything is built.
        WindowInsetsCompat windowInsetsCompat = new WindowInsetsCompat(Objects.requireNonNull(windowInsets));
        // A null or detached view gets only the wrapped insets, with no root data set.
        if (view != null && view.isAttachedToWindow()) {
            WeakHashMap viewMap = ViewRegistry.viewMap;
            WindowInsetsCompat rootWindowInsetsCompat = ViewInsetsUtil.getRootWindowInsetsCompat(view);
            InsetsImplBase insetsImplBase = windowInsetsCompat.impl;
            insetsImplBase.setRootWindowInsets(rootWindowInsetsCompat);
            insetsImplBase.onRootViewAttached(view.getRootView());
            insetsImplBase.setSystemUiVisibility(view.getWindowSystemUiVisibility());
        }
        return windowInsetsCompat;
    }

    public final int getBottom() {
        return this.impl.getInsetsValues().bottom;
    }

    public final int getLeft() {
        return this.impl.getInsetsValues().left;
    }

    public final int getRight() {
        return this.impl.getInsetsValues().right;
    }

    public final int getTop() {
        return this.impl.getInsetsValues().top;
    }

    /**
     * SDK 30 and up all use InsetsBuilderApi30. onPointerUp passes the new insets to the builder,
     * and getNodeCoordinator returns the built WindowInsetsCompat.
     */
    public final WindowInsetsCompat withInsets(int i, int i2, int i3, int i4) {
        AbstractPointerEventHandler insetsBuilderApi34;
        int i5 = Build.VERSION.SDK_INT;
        if (i5 >= 34) {
            insetsBuilderApi34 = new InsetsBuilderApi30(this);
        } else if (i5 >= 30) {
            insetsBuilderApi34 = new InsetsBuilderApi30(this);
        } else if (i5 >= 29) {
            insetsBuilderApi34 = new InsetsBuilderImpl(this);
        } else {
            insetsBuilderApi34 = new InsetsBuilderBase(this);
        }
        insetsBuilderApi34.onPointerUp(Insets.of(i, i2, i3, i4));
        return insetsBuilderApi34.getNodeCoordinator();
    }

    /**
     * Only a WindowInsetsImplBase impl holds platform insets; any other impl yields null.
     */
    public final WindowInsets toWindowInsets() {
        InsetsImplBase insetsImplBase = this.impl;
        if (insetsImplBase instanceof WindowInsetsImplBase) {
            return ((WindowInsetsImplBase) insetsImplBase).platformInsets;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two wrappers are equal exactly when their impl objects are equal.
        return (obj instanceof WindowInsetsCompat) && Objects.equals(this.impl, ((WindowInsetsCompat) obj).impl);
    }

    @Override
    public final int hashCode() {
        InsetsImplBase insetsImplBase = this.impl;
        if (insetsImplBase == null) {
            return 0;
        }
        return insetsImplBase.hashCode();
    }

    /**
     * A null source gets a bare InsetsImplBase. Otherwise the impl class is matched from most to
     * least specific, and the four versioned branches are taken only if the SDK level also allows
     * them. An unmatched source falls back to a bare InsetsImplBase.
     */
    public WindowInsetsCompat(WindowInsetsCompat windowInsetsCompat) {
        if (windowInsetsCompat != null) {
            InsetsImplBase insetsImplBase = windowInsetsCompat.impl;
            int i = Build.VERSION.SDK_INT;
            if (i >= 34 && (insetsImplBase instanceof InsetsCompatApi30)) {
                this.impl = new InsetsCompatApi30(this, (InsetsCompatApi30) insetsImplBase);
            } else if (i >= 30 && (insetsImplBase instanceof WindowInsetsImplApi30)) {
                this.impl = new WindowInsetsImplApi30(this, (WindowInsetsImplApi30) insetsImplBase);
            } else if (i >= 29 && (insetsImplBase instanceof WindowInsetsApi29)) {
                this.impl = new WindowInsetsApi29(this, (WindowInsetsApi29) insetsImplBase);
            } else if (i >= 28 && (insetsImplBase instanceof WindowInsetsImplApi28)) {
                this.impl = new WindowInsetsImplApi28(this, (WindowInsetsImplApi28) insetsImplBase);
            } else if (insetsImplBase instanceof WindowInsetsCompatImpl) {
                this.impl = new WindowInsetsCompatImpl(this, (WindowInsetsCompatImpl) insetsImplBase);
            } else if (insetsImplBase instanceof WindowInsetsImplBase) {
                this.impl = new WindowInsetsImplBase(this, (WindowInsetsImplBase) insetsImplBase);
            } else {
                this.impl = new InsetsImplBase(this);
            }
            // The source's impl, not the new copy, is pointed at this new wrapper, so after
            // copying the original's impl names this object as its owner.
            insetsImplBase.setOwner(this);
            return;
        }
        this.impl = new InsetsImplBase(this);
    }
}
