/*
 * Serves two unrelated callbacks from one target and two ints. As an IOSupplier, get opens a
 * stream over count bytes of a byte array, starting at start. As an insets listener, start and
 * count are base left and right margins, and the current system bar and cutout insets are added to
 * them.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.output.UnsynchronizedByteArrayOutputStream;

public final class ByteArraySupplier implements androidx.core.view.OnApplyWindowInsetsListener, IOSupplier {

    public final Object target;
    public final int start;
    public final int count;

    @Override
    public Object get() throws java.io.IOException {
        int k = this.count;
        byte[] bb = (byte[]) this.target;
        // Target must be a byte[]; for example, start 4 and count 3 read indices 4 to 6.
        return org.apache.commons.io.input.UnsynchronizedByteArrayInputStream.builder().setByteArray(bb).setOffset(this.start).setLength(k).get();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.target;
        androidx.core.graphics.Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        // Each margin is its base plus the inset: start 16 and a 24px left inset give 40. The
        // insets are returned unconsumed.
        params.leftMargin = start + insets.left;
        params.rightMargin = count + insets.right;
        return windowInsetsCompat;
    }

    public ByteArraySupplier(int i, int i2, Object target) {
        this.target = target;
        this.start = i;
        this.count = i2;
    }

}
