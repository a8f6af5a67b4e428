package com.ralvovo.imagephotogallery;

import android.view.View;
import android.view.WindowInsets;

/**
 * View helpers: installs an InsetsListener3 as the view's platform insets listener, and reads the
 * view's elevation-derived z.
 */
public final class ViewCompat2 {
    private ViewCompat2() {
    }

    /**
     * A null listener removes the view's insets listener. The insets the listener returns are
     * handed on to the platform; when they carry no platform insets, the incoming ones are.
     */
    public static void setOnApplyWindowInsetsListener(View view, InsetsListener3 listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            WindowInsetsCompat result = listener.onApplyWindowInsets(v, WindowInsetsCompat.forView(v, insets));
            WindowInsets platform = result == null ? null : result.toWindowInsets();
            return platform != null ? platform : insets;
        });
    }

    public static void setInsetsListener(View view, InsetsListener3 listener) {
        setOnApplyWindowInsetsListener(view, listener);
    }

    public static void setOnApplyInsetsListener(View view, InsetsListener3 listener) {
        setOnApplyWindowInsetsListener(view, listener);
    }

    public static void setWindowInsetsListener(View view, InsetsListener3 listener) {
        setOnApplyWindowInsetsListener(view, listener);
    }

    public static float getZ(View view) {
        return view.getZ();
    }
}
