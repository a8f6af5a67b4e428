package com.ralvovo.imagephotogallery;

/**
 * What acknowledgePurchase acknowledges
 * (plain stand-in of the billing library's type, which no served library has).
 */
public final class AcknowledgeParams {
}
