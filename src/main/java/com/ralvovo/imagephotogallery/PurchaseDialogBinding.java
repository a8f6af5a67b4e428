/*
 * Holds the seven views of the purchase dialog layout in final fields, so callers reach each view
 * directly instead of looking it up again.
 */
package com.ralvovo.imagephotogallery;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Direct references to the views of the dialog_purchase layout, set once by the constructor. */
public final class PurchaseDialogBinding {
    public final RelativeLayout root;
    public final ImageView banner;
    public final ImageView dialogClose;
    public final LinearLayout positiveLayout;
    public final TextView title1;
    public final TextView title2;
    public final TextView positiveText;

    /**
     * Three parameters are TextViews, so passing title1, title2 and positiveText in another order
     * still compiles but binds the wrong views.
     */
    public PurchaseDialogBinding(RelativeLayout root, ImageView banner, ImageView dialogClose, LinearLayout positiveLayout, TextView title1, TextView title2, TextView positiveText) {
        this.root = root;
        this.banner = banner;
        this.dialogClose = dialogClose;
        this.positiveLayout = positiveLayout;
        this.title1 = title1;
        this.title2 = title2;
        this.positiveText = positiveText;
    }
}
