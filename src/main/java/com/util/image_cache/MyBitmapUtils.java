/*
 * Loads an image URL into an ImageView by checking the memory cache, then the local file cache,
 * then downloading on a new thread. Each deeper hit is copied into the faster caches. The two
 * cache objects and the main-thread Handler are static and shared by every call. The URL is stored
 * as the view's tag before any lookup, so a late download can tell whether the view has since been
 * given another URL.
 */
package com.util.image_cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 三级缓存加载图片：内存 -> 本地文件 -> 网络
 */
public class MyBitmapUtils {

    private static final MemoryCacheUtils memoryCacheUtils = new MemoryCacheUtils();
    private static final LocalCacheUtils localCacheUtils = new LocalCacheUtils();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void disPlay(final ImageView imageView, final String url) {
        // The tag is set first so the main-thread check below compares against the newest request
        // for this view.
        imageView.setTag(url);
        Bitmap bitmap = memoryCacheUtils.getBitmapFromMemory(url);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            return;
        }
        bitmap = localCacheUtils.getBitmapFromLocal(url);
        if (bitmap != null) {
            // A hit from the local file is copied into memory so the next call returns without
            // touching disk.
            memoryCacheUtils.setBitmapToMemory(url, bitmap);
            imageView.setImageBitmap(bitmap);
            return;
        }
        // Each cache miss starts its own thread, so repeated misses on the same URL download it
        // more than once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap net_bitmap = download(url);
                if (net_bitmap == null) return;
                memoryCacheUtils.setBitmapToMemory(url, net_bitmap);
                localCacheUtils.setBitmapToLocal(url, net_bitmap);
                // Views may only be touched on the main thread, so the result is posted through
                // the main-looper Handler.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        //控件已被复用到别的图片时不再设置
                        if (url.equals(imageView.getTag())) imageView.setImageBitmap(net_bitmap);
                    }
                });
            }
        }).start();
    }

    private static Bitmap download(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // Connect and read each time out after 5 seconds. Any non-200 response or exception
            // gives null, and the view is left as it was.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            if (conn.getResponseCode() != 200) return null;
            InputStream is = conn.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on every path, including early returns, so the connection is always released.
            if (conn != null) conn.disconnect();
        }
    }
}
