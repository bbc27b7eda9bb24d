package com.huawei.hms.iap.entity;

/**
 * Stand-in for HMS's owned purchases request.
 */
public class OwnedPurchasesReq {
    private int priceType;

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }
}
