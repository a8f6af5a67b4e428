/*
 * Plain mutable holder for an app's label, package name, icon and category.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.drawable.Drawable;

public final class AppItem {
    public String label;
    public String packageName;
    public Drawable icon;
    public String category;
}
