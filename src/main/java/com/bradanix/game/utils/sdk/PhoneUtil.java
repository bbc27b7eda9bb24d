/*
 * Gathers device and app facts: manifest meta-data, build strings, memory figures parsed from
 * /proc/meminfo, CPU use sampled from /proc/stat and /proc/self/stat, and telephony ids. One
 * instance is cached per application context, and the instance methods read through that context,
 * while the build getters are static. The two CPU rates block the calling thread for about 100 ms
 * because each takes two samples and compares them. Unreadable values come back as 0, "" or null,
 * never as an exception.
 */
package com.bradanix.game.utils.sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.bradanix.game.utils.LogHelper;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Device and app information: meta-data, model, memory (in KB) and CPU use, phone number and IMEI.
 * Values the phone refuses come back as "".
 */
public class PhoneUtil {
    private static final String TAG = PhoneUtil.class.getSimpleName();
    /**
     * Shared singleton, replaced whenever getInstance sees a different application context.
     */
    private static PhoneUtil phoneUtil;
    private Context context;

    private PhoneUtil(Context context) {
        this.context = context;
    }

    public static synchronized PhoneUtil getInstance(Context context) {
        // Comparing application contexts lets every activity of the same app reuse one instance.
        if (phoneUtil == null || phoneUtil.context != context.getApplicationContext()) {
            phoneUtil = new PhoneUtil(context.getApplicationContext());
        }
        return phoneUtil;
    }

    /**
     * The application's meta-data text under key; null when the key is absent.
     */
    public String getAppMetaData(String key) {
        return getAppMetaData(key, false);
    }

    /**
     * With isNumber, a value that the manifest stores as a number is given as its text.
     */
    public String getAppMetaData(String key, boolean isNumber) {
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            if (metaData == null || !metaData.containsKey(key)) {
                return null;
            }
            // getString gives null for a value stored as a number, so numeric entries need
            // isNumber, where String.valueOf turns an Integer 5 into "5".
            return isNumber ? String.valueOf(metaData.get(key)) : metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            LogHelper.e(TAG, "getAppMetaData", e.getMessage());
            return null;
        }
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getVersion() {
        return Build.VERSION.RELEASE;
    }

    public long getTotalMemory() {
        // KB as listed in /proc/meminfo, or 0 when the line is missing or unreadable.
        return readMemInfo("MemTotal:");
    }

    public long getAvailMemory() {
        return readMemInfo("MemAvailable:");
    }

    /**
     * The largest heap this app's runtime may use, in KB.
     */
    public long getRuntimeMem() {
        // maxMemory is in bytes, so dividing by 1024 matches the KB of meminfo; for example
        // 268435456 bytes gives 262144.
        return Runtime.getRuntime().maxMemory() / 1024;
    }

    public float getCurProcessCpuRate() {
        return cpuRate(true);
    }

    public float getTotalCpuRate() {
        return cpuRate(false);
    }

    public String getPhoneNumber() {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String number = telephonyManager.getLine1Number();
            return number == null ? "" : number;
        } catch (Exception e) {
            LogHelper.e(TAG, "getPhoneNumber", e.getMessage());
            return "";
        }
    }

    public String getIMEI() {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = telephonyManager.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            LogHelper.e(TAG, "getIMEI", e.getMessage());
            return "";
        }
    }

    /**
     * A /proc/meminfo line's figure in KB, 0 when it cannot be read.
     */
    private long readMemInfo(String name) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith(name)) {
                    // Example: "MemTotal:        3874568 kB" leaves " 3874568 kB" after the name;
                    // removing "kB" and trimming gives 3874568.
                    return Long.parseLong(line.substring(name.length()).replace("kB", "").trim());
                }
            }
        } catch (IOException | NumberFormatException e) {
            LogHelper.e(TAG, "readMemInfo", e.getMessage());
        }
        // Also reached when no line starts with name.
        return 0;
    }

    /**
     * Percent of the CPU time over 100 ms used by this process, or by the whole device.
     */
    private float cpuRate(boolean process) {
        long[] first = cpuTimes();
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            // The interrupt flag is restored and the second sample is taken anyway, so the
            // interval is shorter but the call still returns a rate.
            Thread.currentThread().interrupt();
        }
        long[] second = cpuTimes();
        long total = second[0] - first[0];
        // When both samples failed they are all zeros, and when no ticks passed the total is 0;
        // either way this avoids dividing by zero.
        if (total <= 0) {
            return 0;
        }
        // Example: 100 jiffies in total with 60 idle gives a device rate of 40%, and 10 jiffies
        // spent by this process gives 10%.
        long used = process ? second[2] - first[2] : total - (second[1] - first[1]);
        return 100f * used / total;
    }

    /**
     * {total jiffies, idle jiffies, this process's jiffies} from /proc/stat and /proc/self/stat.
     */
    private long[] cpuTimes() {
        long[] times = new long[3];
        try (BufferedReader stat = new BufferedReader(new FileReader("/proc/stat"));
             BufferedReader self = new BufferedReader(new FileReader("/proc/self/stat"))) {
            // The first line of /proc/stat is the aggregate "cpu" line; index 0 is the label, so
            // the sum starts at 1, and index 4 is the idle column after user, nice and system.
            String[] cpu = stat.readLine().trim().split("\\s+");
            for (int i = 1; i < cpu.length; i++) {
                times[0] += Long.parseLong(cpu[i]);
            }
            times[1] = Long.parseLong(cpu[4]);
            String line = self.readLine();
            // The process name in parentheses may contain spaces, so splitting starts after ") ";
            // fields[0] is then the state, which makes fields[11] and fields[12] utime and stime.
            String[] fields = line.substring(line.lastIndexOf(')') + 2).split(" ");
            times[2] = Long.parseLong(fields[11]) + Long.parseLong(fields[12]);
        } catch (IOException | RuntimeException e) {
            LogHelper.e(TAG, "cpuTimes", e.getMessage());
        }
        return times;
    }
}
