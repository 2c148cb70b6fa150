/*
 * Measures and empties the app's internal and external cache directories by walking them
 * recursively. A directory that is null or absent counts as zero bytes when measuring and is
 * skipped when clearing.
 */
package com.melnoro.baseapp.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache directories (internal and external).
 */
public class CacheCleanUtil {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        if (size == 0) {
            return "0MB";
        }
        // Bytes are divided by 1048576 (1024 × 1024), so 3145728 bytes gives "3.00MB".
        return String.format(Locale.CHINA, "%.2fMB", size / 1048576.0);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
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

    private static void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            // A subdirectory is emptied first because a non-empty directory cannot be deleted. The
            // top cache directory itself is kept.
            child.delete();
        }
    }
}
