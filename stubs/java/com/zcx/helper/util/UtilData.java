// Stand-in for the com.zcx.helper library: UtilData, the size and clearing of the app's caches.
package com.zcx.helper.util;

import android.content.Context;

import com.zcx.helper.activity.ActivityStack;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/** Works on the application's internal and external cache directories. */
public class UtilData {

    /** The total size of the caches, e.g. "0K", "12.5K", "1.2M". */
    public static String getTotalCacheSize() {
        long size = 0;
        for (File dir : cacheDirs()) size += sizeOf(dir);
        return format(size);
    }

    public static void clearAllCache() {
        for (File dir : cacheDirs()) {
            File[] children = dir.listFiles();
            if (children != null) for (File child : children) delete(child);
        }
    }

    private static File[] cacheDirs() {
        Context context = ActivityStack.getApplication();
        if (context == null) return new File[0];
        File external = context.getExternalCacheDir();
        return external == null ? new File[]{context.getCacheDir()} : new File[]{context.getCacheDir(), external};
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) for (File child : children) size += sizeOf(child);
        return size;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child);
        file.delete();
    }

    private static String format(long bytes) {
        double kb = bytes / 1024.0;
        if (kb < 1) return "0K";
        String[] units = {"K", "M", "G", "T"};
        int unit = 0;
        while (kb >= 1024 && unit < units.length - 1) {
            kb /= 1024;
            unit++;
        }
        return new BigDecimal(kb).setScale(unit == 0 ? 1 : 2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + units[unit];
    }
}
