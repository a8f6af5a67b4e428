package com.ralvovo.imagephotogallery;

import android.view.View;

/**
 * View visibilities in the order the android:visibility attribute numbers them.
 */
public abstract class ModeTable {
    public static final int[] MODES = {View.VISIBLE, View.INVISIBLE, View.GONE};
}
