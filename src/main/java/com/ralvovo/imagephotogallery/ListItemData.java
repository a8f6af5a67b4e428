/*
 * Mutable record of a titled list entry whose equals and hashCode both cover title, subtitle and
 * items, so equal instances also hash alike.
 */
package com.ralvovo.imagephotogallery;

import java.util.List;
import java.util.Objects;

public final class ListItemData {
    public String title;
    public String subtitle;
    public List items;

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ListItemData)) return false;
        ListItemData that = (ListItemData) o;
        // Objects.equals treats two nulls as equal, so instances with null fields compare without
        // throwing.
        return Objects.equals(title, that.title) &&
                Objects.equals(subtitle, that.subtitle) &&
                Objects.equals(items, that.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, subtitle, items);
    }
}
