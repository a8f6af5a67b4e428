/*
 * Wraps an already inflated small_native_clone view: bind finds the four required children by ID,
 * one after another, and fails on the first missing one instead of returning a partial binding.
 */
package com.ralvovo.imagephotogallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ralvovo.imagephotogallery.R;

/**
 * The views of one inflated small_native_clone layout.
 */
public final class SmallNativeCloneBinding {
    public final LinearLayout root;
    public final ImageView appinstallAppIcon;
    public final TextView appinstallBody;
    public final TextView appinstallCallToAction;
    public final TextView appinstallHeadline1;

    public SmallNativeCloneBinding(LinearLayout root, ImageView appinstallAppIcon, TextView appinstallBody, TextView appinstallCallToAction, TextView appinstallHeadline1) {
        this.root = root;
        this.appinstallAppIcon = appinstallAppIcon;
        this.appinstallBody = appinstallBody;
        this.appinstallCallToAction = appinstallCallToAction;
        this.appinstallHeadline1 = appinstallHeadline1;
    }

    /**
     * Unlike an inflate method, this takes a view the caller already has, so where it sits in the
     * view tree is left unchanged.
     */
    public static SmallNativeCloneBinding bind(View view) {
        // id is reassigned before each lookup, so it always holds the ID that failed when the code
        // falls through to the throw.
        int id = R.id.appinstall_app_icon;
        ImageView appinstallAppIcon = ViewBindings.findChildViewById(view, id);
        if (appinstallAppIcon != null) {
            id = R.id.appinstall_body;
            TextView appinstallBody = ViewBindings.findChildViewById(view, id);
            if (appinstallBody != null) {
                id = R.id.appinstall_call_to_action;
                TextView appinstallCallToAction = ViewBindings.findChildViewById(view, id);
                if (appinstallCallToAction != null) {
                    id = R.id.appinstall_headline1;
                    TextView appinstallHeadline1 = ViewBindings.findChildViewById(view, id);
                    if (appinstallHeadline1 != null) {
                        // The view passed in must itself be a LinearLayout, or the cast throws
                        // ClassCastException after all four children were found.
                        return new SmallNativeCloneBinding((LinearLayout) view, appinstallAppIcon, appinstallBody, appinstallCallToAction, appinstallHeadline1);
                    }
                }
            }
        }
        // Only reached when one child lookup returned null; the message carries that child's full
        // resource name, which can then be checked against the layout file.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
