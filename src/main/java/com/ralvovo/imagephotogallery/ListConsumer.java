/*
 * Receives a BillingResult together with an untyped List of accompanying items.
 */
package com.ralvovo.imagephotogallery;

import java.util.List;

public interface ListConsumer {
    void accept(BillingResult billingResult, List list);
}
