/*
 * Holds the five views of one inflated banner layout. inflate builds the layout without a parent,
 * then looks up each required child by ID in a fixed order and stops at the first one missing.
 */
package com.ralvovo.imagephotogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ralvovo.imagephotogallery.R;

/**
 * The views of one inflated google_native_banner_ad_view_60_clone layout, the in-house app banner.
 */
public final class GoogleNativeBannerAdView60CloneBinding {
    public final LinearLayout root;
    public final TextView adBodyClone;
    public final TextView adCallToActionClone;
    public final ImageView adIconClone;
    public final TextView adNameClone;

    public GoogleNativeBannerAdView60CloneBinding(LinearLayout root, TextView adBodyClone, TextView adCallToActionClone, ImageView adIconClone, TextView adNameClone) {
        this.root = root;
        this.adBodyClone = adBodyClone;
        this.adCallToActionClone = adCallToActionClone;
        this.adIconClone = adIconClone;
        this.adNameClone = adNameClone;
    }

    public static GoogleNativeBannerAdView60CloneBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false means the layout params declared on the root are
        // not applied, and the caller must add root to a container itself.
        View view = inflater.inflate(R.layout.google_native_banner_ad_view_60_clone, null, false);
        // id always holds the ID being looked up, so when a lookup returns null, the exception at
        // the end names exactly that view.
        int id = R.id.adBodyClone;
        TextView adBodyClone = ViewBindings.findChildViewById(view, id);
        if (adBodyClone != null) {
            id = R.id.adCallToActionClone;
            TextView adCallToActionClone = ViewBindings.findChildViewById(view, id);
            if (adCallToActionClone != null) {
                id = R.id.adIconClone;
                ImageView adIconClone = ViewBindings.findChildViewById(view, id);
                if (adIconClone != null) {
                    id = R.id.adNameClone;
                    TextView adNameClone = ViewBindings.findChildViewById(view, id);
                    if (adNameClone != null) {
                        // The cast requires the layout's root to be a LinearLayout; any other root
                        // type throws ClassCastException here.
                        return new GoogleNativeBannerAdView60CloneBinding((LinearLayout) view, adBodyClone, adCallToActionClone, adIconClone, adNameClone);
                    }
                }
            }
        }
        // This is reached only after a null lookup. getResourceName turns the int ID into its
        // package:type/entry name, for example for a missing adNameClone.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
