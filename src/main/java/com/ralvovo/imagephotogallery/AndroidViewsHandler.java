package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.view.ViewGroup;

import java.util.HashMap;

/**
 * Plain stand-in of Compose's container for interop views (a Compose UI internal) so the code
 * compiles: a ViewGroup that maps each view holder to its layout node and back. It lays out nothing.
 */
public class AndroidViewsHandler extends ViewGroup {
    public final HashMap<Object, Object> holderToLayoutNode = new HashMap<>();
    public final HashMap<Object, Object> layoutNodeToHolder = new HashMap<>();

    public AndroidViewsHandler(Context context) {
        super(context);
    }

    public HashMap<Object, Object> getHolderToLayoutNode() {
        return this.holderToLayoutNode;
    }

    public HashMap<Object, Object> getLayoutNodeToHolder() {
        return this.layoutNodeToHolder;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
