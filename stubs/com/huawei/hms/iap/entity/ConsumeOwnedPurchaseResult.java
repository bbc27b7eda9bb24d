/*
 * Stand-in for HMS's consume result.
 */
package com.huawei.hms.iap.entity;

/**
 * Empty here, unlike HMS's consume result, which carries a return code and the consumed purchase
 * data.
 */
public class ConsumeOwnedPurchaseResult {
}
