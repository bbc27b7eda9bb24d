/*
 * Maps the game's numeric permission indices 0 to 3 to Android permission names; any other index
 * gives Empty, so callers test IsEmpty instead of handling null.
 */
package com.dornetix.yxl.huawei;

import android.Manifest;

public class Common {
    /**
     * The permissions the game may check or ask for, by index; Empty stands for an unknown index.
     */
    public enum PermissionEnum {
        Empty(-1, ""),
        ReadPhoneState(0, Manifest.permission.READ_PHONE_STATE),
        WriteExternalStorage(1, Manifest.permission.WRITE_EXTERNAL_STORAGE),
        ReadExternalStorage(2, Manifest.permission.READ_EXTERNAL_STORAGE),
        RecordAudio(3, Manifest.permission.RECORD_AUDIO);

        private final int idx;
        private final String permissionKey;

        PermissionEnum(int idx, String permissionKey) {
            this.idx = idx;
            this.permissionKey = permissionKey;
        }

        public static PermissionEnum GetValueByIdx(int idx) {
            for (PermissionEnum value : values()) {
                // Empty is excluded from matching, so -1 also reaches the fallback; for example
                // idx 3 gives RecordAudio and idx 9 gives Empty.
                if (value != Empty && value.idx == idx) {
                    return value;
                }
            }
            return Empty;
        }

        public boolean IsEmpty() {
            return this == Empty;
        }

        public String GetPermissionKey() {
            return permissionKey;
        }
    }
}
