/*
 * Caches bitmaps in memory, keyed by URL, in an LruCache capped at one eighth of the maximum heap,
 * evicting the least recently used entries once full.
 */
package com.util.image_cache;

import android.graphics.Bitmap;
import android.util.LruCache;

public class MemoryCacheUtils
{
    private LruCache<String, Bitmap> mMemoryCache;

    public MemoryCacheUtils()
    {
        long maxMemory = Runtime.getRuntime().maxMemory();
        int maxSize = (int) (maxMemory / 8);
        mMemoryCache = new LruCache<String, Bitmap>(maxSize)
        {
            @Override
            protected int sizeOf(String key, Bitmap value)
            {
                // Sizes are counted in bytes, the same unit as maxSize.
                return value.getByteCount();
            }
        };
    }

    public Bitmap getBitmapFromMemory(String url)
    {
        Bitmap bitmap = mMemoryCache.get(url);
        return bitmap;
    }

    public void setBitmapToMemory(String url, Bitmap bitmap)
    {
        mMemoryCache.put(url, bitmap);
    }
}
