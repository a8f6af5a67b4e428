/*
 * Supplies the one object given at construction on every get call, and bases equality, hashing and
 * the text form on that object.
 */
package com.ralvovo.imagephotogallery;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 始终返回相同指定实例的{@link ValueSupplier}。
 */
public final class InstanceSupplier implements ValueSupplier, Serializable {
    public final Object instance;

    public InstanceSupplier(Object instance) {
        this.instance = instance;
    }

    @Override
    public final Object get() {
        return instance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof InstanceSupplier) {
            InstanceSupplier that = (InstanceSupplier) obj;
            // Two suppliers are equal when they hold the same reference or when this instance's
            // equals accepts the other's instance.
            return this.instance != that.instance && !this.instance.equals(that.instance) ? false : true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{instance});
    }

    @Override
    public final String toString() {
        String str = String.valueOf(this.instance);
        // The extra 22 is the 21-character prefix plus the closing parenthesis, so a 5-character
        // value fills exactly 27 characters.
        StringBuilder result = new StringBuilder(str.length() + 22);
        return result.append("Suppliers.ofInstance(").append(str).append(")").toString();
    }
}
