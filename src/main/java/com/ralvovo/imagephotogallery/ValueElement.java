/*
 * Name and value pair with value-based equals, hashCode and toString.
 */
package com.ralvovo.imagephotogallery;

public final class ValueElement {
    public final String name;
    public final Object value;
    public ValueElement(String str, Object obj) {
        this.name = str;
        this.value = obj;
    }
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueElement)) {
            return false;
        }
        ValueElement doActionTransaction = (ValueElement) obj;
        if (!Preconditions2.areEqual(this.name, doActionTransaction.name) || !Preconditions2.areEqual(this.value, doActionTransaction.value)) {
            return false;
        }
        return true;
    }
    public final int hashCode() {
        int hashCode = this.name.hashCode() * 31;
        Object obj = this.value;
        // A null value adds 0, but name must be non-null; for name "a" and a null value the hash
        // is 97 * 31 = 3007.
        return hashCode + (obj == null ? 0 : obj.hashCode());
    }
    public final String toString() {
        return "ValueElement(name=" + this.name + ", value=" + this.value + ")";
    }
}
