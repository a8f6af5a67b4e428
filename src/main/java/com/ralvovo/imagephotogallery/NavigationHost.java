package com.ralvovo.imagephotogallery;

import kotlin.reflect.KProperty;

/**
 * Declares no members and adds nothing beyond KProperty.Getter.
 */
public interface NavigationHost extends KProperty.Getter {
}
