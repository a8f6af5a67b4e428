/*
 * Adapts a Compose LinkAnnotation to an Android ClickableSpan, so a click on the span is forwarded
 * to the annotation's own interaction listener.
 */
package com.ralvovo.imagephotogallery;

import android.text.style.ClickableSpan;
import android.view.View;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

public final class ClickableLink extends ClickableSpan {

    public final LinkAnnotation linkTarget;

    public ClickableLink(LinkAnnotation linkTarget) {
        this.linkTarget = linkTarget;
    }

    @Override
    public final void onClick(View widget) {
        LinkInteractionListener listener = linkTarget.getLinkInteractionListener();
        // A link annotation with no listener makes the click do nothing.
        if (listener != null) {
            listener.onClick(linkTarget);
        }
    }
}
