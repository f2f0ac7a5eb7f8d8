package com.android.billingclient.api;

/**
 * Stand-in for Play Billing's product details, which can't be had here: the product id and its
 * price as the store shows it.
 */
public class SkuDetails {
    private final String sku, price;

    public SkuDetails(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }

    public String getSku() { return sku; }
    public String getPrice() { return price; }
    /**
     * Returns the current price; the library reports a separate original price.
     */
    public String getOriginalPrice() { return price; }
}
