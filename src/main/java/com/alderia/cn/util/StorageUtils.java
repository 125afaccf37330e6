package com.alderia.cn.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DecimalFormat;

/**
 * The app's folders, all under its own external files and cache folders (internal storage when
 * there is no external one), so no storage permission is needed. Each folder is created on demand
 * and returned as a path.
 */
public final class StorageUtils {

    private StorageUtils() {
    }

    private static String dir(File parent, String name) {
        File dir = name == null ? parent : new File(parent, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getPath();
    }

    private static File filesRoot(Context context) {
        File root = context.getExternalFilesDir(null);
        return root != null ? root : context.getFilesDir();
    }

    private static File cacheRoot(Context context) {
        File root = context.getExternalCacheDir();
        return root != null ? root : context.getCacheDir();
    }

    /** Downloaded install packages. */
    public static String getDownloadPath(Context context) {
        return dir(filesRoot(context), "download");
    }

    /** The user's avatar files. */
    public static String getAvatarDir(Context context) {
        return dir(filesRoot(context), "avatar");
    }

    /** Images kept for sharing (icons, codes, covers). */
    public static String getImageDir(Context context) {
        return dir(filesRoot(context), "image");
    }

    /** Pictures the user saves (posters). */
    public static String getSaveDir(Context context) {
        return dir(filesRoot(context), "save");
    }

    /** General files (share icons, photos). */
    public static String getStorageDir(Context context) {
        return dir(filesRoot(context), "storage");
    }

    public static String getStoragePath(Context context) {
        return getStorageDir(context);
    }

    public static String getDirPath(Context context) {
        return getStorageDir(context);
    }

    /** The cache, which the settings screen measures and clears. */
    public static String getCachePath(Context context) {
        return dir(cacheRoot(context), null);
    }

    public static String getCacheDir(Context context) {
        return getCachePath(context);
    }

    public static String getCacheDirPath(Context context) {
        return getCachePath(context);
    }

    public static boolean hasSdCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isSdCardAvailable() {
        return hasSdCard();
    }

    public static boolean isExternalStorageAvailable() {
        return hasSdCard();
    }

    /** Writes the bitmap as JPEG (PNG for a .png path); false when it could not be written. */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            LogUtil.debug(e.toString());
            return false;
        }
    }

    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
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

    /** e.g. 0 → "0.00B", 1536 → "1.50KB", 3 MiB → "3.00MB". */
    public static String formatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new DecimalFormat("0.00").format(value) + units[unit];
    }

    /** Deletes everything under path, and the folder itself when deleteThisPath is true. */
    public static void deleteFiles(String path, boolean deleteThisPath) {
        if (path == null) {
            return;
        }
        File file = new File(path);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFiles(child.getPath(), true);
            }
        }
        if (deleteThisPath || file.isFile()) {
            file.delete();
        }
    }

    /** A copy of the bitmap with the text drawn near its bottom-left corner. */
    public static Bitmap drawTextToBitmap(Bitmap bitmap, String text, int textSize, int color) {
        Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(copy);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(textSize);
        canvas.drawText(text, textSize / 2f, copy.getHeight() - textSize / 2f, paint);
        return copy;
    }
}
