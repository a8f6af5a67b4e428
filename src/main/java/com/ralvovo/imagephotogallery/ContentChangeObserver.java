package com.ralvovo.imagephotogallery;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Img_Pager;
import kotlin.Unit;
import kotlinx.coroutines.channels.SendChannel;

/**
 * kind 0 handles the URI-less onChange for the image pager. kind 1 handles the URI variant by
 * sending Unit to a channel. The platform's onChange(boolean, Uri) forwards to onChange(boolean),
 * so kind 0 still gets URI changes.
 */
public final class ContentChangeObserver extends ContentObserver {
    public final int kind;
    public final Object owner;

    @Override
    public void onChange(boolean z) {
        switch (this.kind) {
            case 0:
                super.onChange(z);
                Pho_Gall_ACT_Img_Pager pager = (Pho_Gall_ACT_Img_Pager) this.owner;
                Uri pendingUri = pager.pendingUri;
                if (pendingUri != null) {
                    pager.addMediaItem(pendingUri);
                    // Cleared after adding, so a later change does not add the same item twice.
                    pager.pendingUri = null;
                }
                break;
            default:
                super.onChange(z);
                break;
        }
    }

    @Override
    public void onChange(boolean z, Uri uri) {
        switch (this.kind) {
            case 1:
                Unit unit = Unit.INSTANCE;
                ((SendChannel) this.owner).offer(unit);
                break;
            default:
                super.onChange(z, uri);
                break;
        }
    }

    public ContentChangeObserver(Object owner, Handler handler, int kind) {
        super(handler);
        this.kind = kind;
        this.owner = owner;
    }
}
