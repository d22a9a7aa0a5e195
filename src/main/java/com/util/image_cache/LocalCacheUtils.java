/*
 * Stores bitmaps as PNG files under CACHE_PATH, named after their URL, and reads them back.
 */
package com.util.image_cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片本地文件缓存，目录由MyAppcation设置
 */
public class LocalCacheUtils {

    /**
     * This static field must be set before any read or write, or the file path is resolved without
     * a parent directory.
     */
    public static String CACHE_PATH;

    public Bitmap getBitmapFromLocal(String url) {
        File file = getFile(url);
        // Decoding runs on the calling thread. A missing file returns null, so the caller falls
        // through to the next source.
        return file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
    }

    public void setBitmapToLocal(String url, Bitmap bitmap) {
        try {
            File file = getFile(url);
            // The parent directories are created before the stream is opened, so the first write
            // into a new cache folder does not fail.
            file.getParentFile().mkdirs();
            FileOutputStream fos = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect on the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //以url作文件名（非字母数字替换为_）
    private File getFile(String url) {
        return new File(CACHE_PATH, url.replaceAll("[^A-Za-z0-9._-]", "_"));
    }
}
