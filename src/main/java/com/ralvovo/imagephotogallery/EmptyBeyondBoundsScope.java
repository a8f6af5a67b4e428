package com.ralvovo.imagephotogallery;

import androidx.compose.ui.layout.BeyondBoundsLayout;

/**
 * The scope a beyond-bounds layout block gets when there is nothing to lay out past the visible
 * items: it never has more content.
 */
public final class EmptyBeyondBoundsScope implements BeyondBoundsLayout.BeyondBoundsScope {
    @Override
    public boolean getHasMoreContent() {
        return false;
    }
}
