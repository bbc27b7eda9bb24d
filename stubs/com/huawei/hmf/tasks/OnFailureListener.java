/*
 * Stand-in for HMS's failure listener of a Task.
 */
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
