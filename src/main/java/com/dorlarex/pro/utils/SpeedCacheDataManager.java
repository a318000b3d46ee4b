/*
 * Measures and clears the app's internal cache directory, and also the external cache directory
 * when external storage reports a fixed state. deleteFile removes a tree depth-first, getFileSize
 * sums file lengths recursively, and formatSize converts a byte count to whole kilobytes as text
 * and logs it.
 */
package com.dorlarex.pro.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.solvafen.wifl.StringFog;

import java.io.File;

public class SpeedCacheDataManager {
    /**
     * 清除缓存
     */
    public static void clearCache(Context context) {
        deleteFile(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(StringFog.a("", ""))) {
            deleteFile(context.getExternalCacheDir());
        }
    }

    /**
     * Children are deleted before their directory because File.delete removes only empty
     * directories. The first child that fails makes this return false and leaves the rest in
     * place. The directory itself, including a cache root, is deleted last.
     */
    public static boolean deleteFile(File file) {
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteFile(new File(file, children[i]));
                if (!success) return false;
            }
        }
        return file.delete();
    }

    /**
     * 获取缓存大小
     */
    public static Long getCacheSize(Context context) throws Exception {
        long cacheSize = getFileSize(context.getCacheDir());

        if (Environment.getExternalStorageState().equals(StringFog.a("", ""))) {
            cacheSize += getFileSize(context.getExternalCacheDir());
        }

        return cacheSize;
    }


    /**
     * 获取文件大小
     */
    public static long getFileSize(File f) throws Exception {
        long size = 0;
        try {
            // listFiles gives null for a path that is not a readable directory. The resulting
            // exception is caught, so such a path contributes 0 and the sum reached so far is
            // kept.
            File flist[] = f.listFiles();
            for (int i = 0; i < flist.length; i++) {
                if (flist[i].isDirectory()) {
                    size = size + getFileSize(flist[i]);
                } else {
                    size = size + flist[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    public static String formatSize(long size) {
        // Integer division truncates, so 1536 bytes gives 1 and 1023 bytes gives 0.
        long kiloBytes = (size / 1024L);
        Log.d(StringFog.a("", ""), StringFog.a("", "") + kiloBytes);
        return kiloBytes + "";
    }

    /**
     * Computes the same sum as getCacheSize and passes it through formatSize, so the text is in
     * whole kilobytes.
     */
    public static String getFormattedCacheSize(Context context) throws Exception {
        long cacheSize = getFileSize(context.getCacheDir());

        if (Environment.getExternalStorageState().equals(StringFog.a("", ""))) {
            cacheSize += getFileSize(context.getExternalCacheDir());
        }
        return formatSize(cacheSize);
    }
}
