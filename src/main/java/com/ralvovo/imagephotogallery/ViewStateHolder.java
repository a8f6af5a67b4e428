/*
 * Mutable holder of public view-state fields with no behaviour, read and written directly by its
 * users. The boxed Boolean fields start as null, while the primitive fields start at zero or
 * false.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;

import java.util.ArrayList;

public final class ViewStateHolder {
    public int width;
    public float alpha;
    public int count;
    public Object data;
    public Boolean enabled;
    public Object extra;
    public int height;
    public Object key;
    public ArrayList items;
    public Boolean visible;
    public Object owner;
    public int offsetX;
    public boolean selected;
    public Object tag;
    public View view;
    public Object value;
    public int offsetY;
    public boolean dirty;
    public ArrayList pending;
}
