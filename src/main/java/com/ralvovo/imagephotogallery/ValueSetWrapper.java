/*
 * Implements ConfigDefaults2 by holding one Set of values.
 */
package com.ralvovo.imagephotogallery;

import java.util.Set;

public final class ValueSetWrapper implements ConfigDefaults2 {
    public final Set set;

    public ValueSetWrapper(Set set) {
        this.set = set;
    }
}
