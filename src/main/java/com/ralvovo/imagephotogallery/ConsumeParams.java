package com.ralvovo.imagephotogallery;

/**
 * What consumePurchase consumes
 * (plain stand-in of the billing library's type, which no served library has).
 */
public final class ConsumeParams {
}
