// Stand-in for the device's Window Extensions DisplayFeature: one feature's place in the window.
package androidx.window.extensions.layout;

import android.graphics.Rect;

public interface DisplayFeature {
    Rect getBounds();
}
