/*
 * Glide request listener shared by two fragment types: kind 0 casts its owner to GifPagerFragment,
 * and any other kind casts it to PhotoPageFragment. On both load failure and success it calls the
 * owner's onPrepared. It always returns false, so Glide still goes on with its own handling of the
 * result.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Passing a kind that does not match the owner's real class leads to a ClassCastException in the
 * callbacks.
 */
public final class GlideLoadListener implements RequestListener {
    public final int kind;
    public final BaseMediaFragment owner;

    public GlideLoadListener(BaseMediaFragment baseFragment, int i) {
        this.kind = i;
        this.owner = baseFragment;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object obj, Target target, boolean z) {
        switch (this.kind) {
            case 0:
                ((GifPagerFragment) this.owner).onPrepared();
                return false;
            default:
                ((PhotoPageFragment) this.owner).onPrepared();
                return false;
        }
    }

    @Override
    public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
        switch (this.kind) {
            case 0:
                GifDrawable gifDrawable = (GifDrawable) obj;
                ((GifPagerFragment) this.owner).onPrepared();
                return false;
            default:
                Drawable drawable = (Drawable) obj;
                ((PhotoPageFragment) this.owner).onPrepared();
                return false;
        }
    }
}
