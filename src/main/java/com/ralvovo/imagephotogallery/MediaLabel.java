/*
 * Holds the label copied from a PurchasesQueryBuilder when constructed.
 */
package com.ralvovo.imagephotogallery;

public final class MediaLabel {
    public final String label;

    public MediaLabel(PurchasesQueryBuilder source) {
        this.label = source.label;
    }
}
