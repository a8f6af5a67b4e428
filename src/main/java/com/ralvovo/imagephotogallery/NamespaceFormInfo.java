/*
 * Holds a namespace, local name, prefix and OptionsBase form. toString joins the local name and
 * prefix with no separator, e.g. "img" and "x" give "imgx NS(...), FORM (...)".
 */
package com.ralvovo.imagephotogallery;

public final class NamespaceFormInfo {
    public final String namespace;
    public final String localName;
    public final String prefix;
    public final OptionsBase form;

    public NamespaceFormInfo(String str, String str2, String str3, OptionsBase textFormat) {
        this.namespace = str;
        this.localName = str2;
        this.prefix = str3;
        this.form = textFormat;
    }

    @Override
    public final String toString() {
        return this.localName + this.prefix + " NS(" + this.namespace + "), FORM (" + this.form + ")";
    }
}
