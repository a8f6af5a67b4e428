/*
 * Value key combining a Resources.Theme with an int id for map lookups. Two keys are equal when
 * their themes are equal and their ids match.
 */
package com.ralvovo.imagephotogallery;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeKey {
    public final Resources.Theme theme;
    public final int keyId;

    public ThemeKey(Resources.Theme theme, int i) {
        this.theme = theme;
        this.keyId = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeKey)) {
            return false;
        }
        ThemeKey themeKey = (ThemeKey) obj;
        if (!Intrinsics.areEqual(this.theme, themeKey.theme)) {
            return false;
        }
        return this.keyId == themeKey.keyId;
    }

    @Override
    public int hashCode() {
        // theme.hashCode is called directly, so the theme must be non-null when the key is hashed,
        // although equals accepts null themes.
        return (this.theme.hashCode() * 31) + Integer.hashCode(this.keyId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Key(theme=");
        sb.append(this.theme);
        sb.append(", id=");
        return AnalyticsLogger.appendAndBuild(sb, this.keyId, ')');
    }
}
