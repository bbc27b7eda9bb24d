/*
 * Stand-in for HMS's Task (Huawei Mobile Services are not part of this project): it completes at
 * once, with a result or an exception, and calls each listener as it is added; after delay(ms), a
 * listener is called that long later on the main thread, as for a slow reply.
 */
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<TResult> {
    private final TResult result;
    private final Exception exception;
    private long delayMillis;

    private Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<T>(result, null);
    }

    public static <T> Task<T> forException(Exception exception) {
        return new Task<T>(null, exception);
    }

    public Task<TResult> delay(long delayMillis) {
        this.delayMillis = delayMillis;
        return this;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        if (exception == null) {
            call(() -> listener.onSuccess(result));
        }
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) {
            call(() -> listener.onFailure(exception));
        }
        return this;
    }

    private void call(Runnable listenerCall) {
        if (delayMillis > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(listenerCall, delayMillis);
        } else {
            listenerCall.run();
        }
    }
}
