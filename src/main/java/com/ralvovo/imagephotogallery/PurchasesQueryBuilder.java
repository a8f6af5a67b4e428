package com.ralvovo.imagephotogallery;

/**
 * Collects the label of a purchases query before MediaLabel (the query's parameters) is built
 * from it.
 */
public final class PurchasesQueryBuilder {
    public String label;
}
