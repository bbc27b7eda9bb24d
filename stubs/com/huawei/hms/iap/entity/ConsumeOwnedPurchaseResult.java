package com.huawei.hms.iap.entity;

/**
 * Stand-in for HMS's consume result.
 */
public class ConsumeOwnedPurchaseResult {
}
