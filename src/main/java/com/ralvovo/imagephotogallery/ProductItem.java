package com.ralvovo.imagephotogallery;

/** One product of a billing product-details query: its id and its type ("inapp", "subs"). */
public final class ProductItem {
    public final String productId;
    public final String productType;

    public ProductItem(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
