/*
 * Formats a message into a newline-separated block and writes it to android.util.Log under the
 * caller's tag. Each block starts with a fixed util version header, optionally adds an SDK version
 * line, then the calling method name and the content under a level-specific label. The two
 * overload sets differ only in that SDK line; the class holds no state, so calls need no order.
 */
package com.bradanix.game.utils;

import android.util.Log;

/**
 * 日志辅助类
 */
public class LogHelper {

    /**
     * 打印详细信息
     */
    public static void v(String TAG, String method, String content) {
        // For v("T", "init", "ok") the message is three lines: Util版本号:2.0, 调用函数:init, 日志信息:ok; a
        // null method or content becomes the text null through string concatenation.
        String logInformation = "Util版本号:" + "2.0" + "\n" + "调用函数:" + method
                + "\n" + "日志信息:" + content;
        Log.v(TAG, logInformation);
    }

    /**
     * 打印调试信息
     */
    public static void d(String TAG, String method, String content) {
        String logInformation = "Util版本号:" + "2.0" + "\n" + "调用函数:" + method
                + "\n" + "调试日志信息:" + content;
        Log.d(TAG, logInformation);
    }

    /**
     * 打印提示信息(以调试级别输出)
     */
    public static void i(String TAG, String method, String content) {
        String logInformation = "Util版本号:" + "2.0" + "\n" + "调用函数:" + method
                + "\n" + "提示日志信息:" + content;
        // Like the w and e variants, this writes at debug priority, so a logcat filter set to info
        // or higher drops these messages; only the v overloads use verbose.
        Log.d(TAG, logInformation);
    }

    /**
     * 打印警告信息(以调试级别输出)
     */
    public static void w(String TAG, String method, String content) {
        String logInformation = "Util版本号:" + "2.0" + "\n" + "调用函数:" + method
                + "\n" + "警告日志信息:" + content;
        Log.d(TAG, logInformation);
    }

    /**
     * 打印异常信息(以调试级别输出)
     */
    public static void e(String TAG, String method, String content) {
        String logInformation = "Util版本号:" + "2.0" + "\n" + "调用函数:" + method
                + "\n" + "异常日志信息:" + content;
        Log.d(TAG, logInformation);
    }

    /**
     * 打印详细信息,附带SDK版本号
     */
    public static void v(String TAG, String method, String content, String SDK_VERSION) {
        // This header alone has a space after the colon, so exact-text matching of the header
        // differs for this overload.
        String logInformation = "Util版本号: " + "2.0" + "\n"
                + "SDK版本号:" + SDK_VERSION + "\n"
                + "调用函数:" + method + "\n" + "日志信息:" + content;
        Log.v(TAG, logInformation);
    }

    /**
     * 打印调试信息,附带SDK版本号
     */
    public static void d(String TAG, String method, String content, String SDK_VERSION) {
        // The SDK line sits between the header and the method line, e.g. SDK_VERSION "1.0" gives
        // four lines with SDK版本号:1.0 second.
        String logInformation = "Util版本号:" + "2.0" + "\n"
                + "SDK版本号:" + SDK_VERSION + "\n"
                + "调用函数:" + method + "\n" + "调试日志信息:" + content;
        Log.d(TAG, logInformation);
    }

    /**
     * 打印提示信息,附带SDK版本号(以调试级别输出)
     */
    public static void i(String TAG, String method, String content, String SDK_VERSION) {
        String logInformation = "Util版本号:" + "2.0" + "\n"
                + "SDK版本号:" + SDK_VERSION + "\n"
                + "调用函数:" + method + "\n" + "提示日志信息:" + content;
        Log.d(TAG, logInformation);
    }

    /**
     * 打印警告信息,附带SDK版本号(以调试级别输出)
     */
    public static void w(String TAG, String method, String content, String SDK_VERSION) {
        String logInformation = "Util版本号:" + "2.0" + "\n"
                + "SDK版本号:" + SDK_VERSION + "\n"
                + "调用函数:" + method + "\n" + "警告日志信息:" + content;
        Log.d(TAG, logInformation);
    }

    /**
     * 打印异常信息,附带SDK版本号(以调试级别输出)
     */
    public static void e(String TAG, String method, String content, String SDK_VERSION) {
        String logInformation = "Util版本号:" + "2.0" + "\n"
                + "SDK版本号:" + SDK_VERSION + "\n"
                + "调用函数:" + method + "\n" + "异常日志信息:" + content;
        Log.d(TAG, logInformation);
    }
}
