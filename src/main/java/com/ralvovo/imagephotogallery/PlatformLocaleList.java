/*
 * Equality, hash and text all come from the wrapped LocaleList, so two holders of equal lists
 * compare equal and hash alike.
 */
package com.ralvovo.imagephotogallery;

import android.os.LocaleList;

/**
 * Holds the platform locale list behind an AppLocaleList.
 */
public final class PlatformLocaleList {
    public final LocaleList list;

    public PlatformLocaleList(LocaleList list) {
        this.list = list;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlatformLocaleList && this.list.equals(((PlatformLocaleList) other).list);
    }

    @Override
    public int hashCode() {
        return this.list.hashCode();
    }

    @Override
    public String toString() {
        return this.list.toString();
    }
}
