/*
 * Stand-in for the store's upgrade info, put on the store stand-in by a test.
 */
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

/**
 * Empty here; the store's upgrade info carries version and package details.
 */
public class ApkUpgradeInfo implements Serializable {
}
