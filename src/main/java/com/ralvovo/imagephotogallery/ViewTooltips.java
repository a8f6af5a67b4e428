/*
 * A static wrapper that sets a view's tooltip text through View.setTooltipText.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;

public abstract class ViewTooltips {
    public static void setTooltip(View view, CharSequence charSequence) {
        view.setTooltipText(charSequence);
    }
}
