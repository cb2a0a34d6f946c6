/*
 * Measures and empties the app's internal cache dir and, when external storage is mounted, its
 * external cache dir as well. Sizes are summed recursively over all files and formatted as a
 * one-decimal KB, MB or GB string. Clearing recurses to delete children before their parent,
 * leaving the two dirs themselves in place. The external dir is only touched when the storage
 * state is MEDIA_MOUNTED.
 */
package com.fenlania.sws.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clean-up of the app's cache dirs (internal and, when mounted, external).
 */
public class PhoneCacheUtil {

    /**
     * Total size of the cache dirs as text, e.g. "0.0KB", "12.5KB", "3.2MB".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null; getFolderSize treats null as 0 bytes.
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    /**
     * Deletes everything inside the cache dirs; the dirs themselves stay.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    /**
     * Called on every child, so a plain file falls through the isDirectory check and is deleted by
     * the caller's loop instead.
     */
    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children must go first, because File.delete fails on a non-empty directory.
            deleteContents(child);
            // The result of delete is ignored, so a file that cannot be removed simply stays and
            // the loop carries on.
            child.delete();
        }
    }

    private static long getFolderSize(File file) throws Exception {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            // Plain files contribute their byte length; directories are summed over their children
            // below.
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * The long size is widened to double. For example, 1000 bytes is under 1 KB and gives "0.0KB",
     * 12800 bytes is 12.5 KB and gives "12.5KB", and 3355443 bytes is about 3.2 MB and gives
     * "3.2MB".
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0.0KB";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // new BigDecimal(double) holds the exact binary value, and setScale(1, ROUND_HALF_UP)
            // then rounds it to one decimal.
            return new BigDecimal(kiloByte).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
