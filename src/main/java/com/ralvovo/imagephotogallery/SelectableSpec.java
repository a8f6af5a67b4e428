package com.ralvovo.imagephotogallery;

import androidx.compose.ui.semantics.Role;
import kotlin.jvm.functions.Function0;

/** What makes content selectable: whether it is selected and enabled, its role and its click action. */
public final class SelectableSpec {
    public final boolean selected;
    public final boolean enabled;
    public final Role role;
    public final Function0 onClick;

    public SelectableSpec(boolean selected, boolean enabled, Role role, Function0 onClick) {
        this.selected = selected;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }
}
