package com.ralvovo.imagephotogallery;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.search.SearchView;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.output.UnsynchronizedByteArrayOutputStream;

public final class ByteArraySupplier implements WindowInsetsListener, IOSupplier {

    /**
     * Its type depends on the caller: get casts it to byte[] and onApplyWindowInsets to
     * MarginLayoutParams, and the wrong kind throws ClassCastException.
     */
    public final Object target;
    public final int start;
    public final int count;

    @Override
    public Object get() {
        int k = this.count;
        byte[] bb = (byte[]) this.target;
        return UnsynchronizedByteArrayOutputStream.OooO0OO(this.start, bb, k);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return SearchView.OooO0O0((ViewGroup.MarginLayoutParams) this.target, start, count, view, windowInsetsCompat);
    }

    /**
     * Argument order is start, count, then target.
     */
    public ByteArraySupplier(int i, int i2, Object target) {
        this.target = target;
        this.start = i;
        this.count = i2;
    }

}
