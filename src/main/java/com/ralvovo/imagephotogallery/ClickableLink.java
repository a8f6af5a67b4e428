package com.ralvovo.imagephotogallery;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableLink extends ClickableSpan {

    public final LinkTarget linkTarget;

    public ClickableLink(LinkTarget linkTarget) {
        this.linkTarget = linkTarget;
    }

    @Override
    public final void onClick(View widget) {
        linkTarget.getClass();
    }
}
