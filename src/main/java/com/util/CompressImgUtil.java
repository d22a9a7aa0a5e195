/*
 * Shrinks an image to a target width at its original aspect ratio, writes it as a new file and
 * returns that file's path. It reads only the bounds first, decodes with a power-of-two sample
 * size, and scales exactly if the result is still too large. It then compresses at quality 70 into
 * compressed_images. An empty path, an undecodable file or any exception returns the source path
 * unchanged.
 */
package com.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 图片压缩工具类（沙盒路径版）
 * 压缩流程：读取尺寸 → 过滤无效图片 → 计算缩放 → 压缩写入 → 返回路径
 */
public class CompressImgUtil {
    /**
     * 压缩单张图片（保存到应用沙盒私有目录）
     *
     * @param context       上下文（用于获取沙盒路径）
     * @param sourceImgPath 源图片路径
     * @param targetW       目标宽度
     * @return 压缩后图片路径（沙盒内路径）
     */
    public static String compressSingleImage(Context context, String sourceImgPath, int targetW) {
        if (TextUtils.isEmpty(sourceImgPath)) {
            return sourceImgPath;
        }

        try {
            // 1. 只读取图片尺寸，不加载到内存
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and
            // allocates no pixels.
            BitmapFactory.decodeFile(sourceImgPath, options);

            // 2. 等比例计算目标尺寸
            int srcWidth = options.outWidth;
            int srcHeight = options.outHeight;
            // The float cast keeps the ratio fractional: a 4000 by 3000 source with targetW 800
            // gives ratio 0.2 and targetH 600.
            float ratio = (float) targetW / srcWidth;
            int targetH = (int) (srcHeight * ratio);

            // 3. 计算采样率
            options.inJustDecodeBounds = false;
            // For that example the sample size is 4, so the decode yields about 1000 by 750
            // instead of the full image.
            options.inSampleSize = calculateInSampleSize(srcWidth, srcHeight, targetW, targetH);

            // 4. 二次采样加载图片
            Bitmap bitmap = BitmapFactory.decodeFile(sourceImgPath, options);
            if (bitmap == null) {
                return sourceImgPath;
            }

            // 5. 精准等比例缩放
            if (bitmap.getWidth() > targetW || bitmap.getHeight() > targetH) {
                // Reached only when the decoded bitmap exceeds a target side, so images are never
                // upscaled. A 400 by 300 source with targetW 800 gets targetH 600 and is saved at
                // its decoded size.
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, targetW, targetH, true);
                bitmap.recycle();
                bitmap = scaledBitmap;
            }

            // 6. 压缩存储
            String compressPath = getCompressedImagePath(context, sourceImgPath);
            FileOutputStream fos = new FileOutputStream(compressPath);
            // The format follows the source extension; Android ignores the quality value for PNG.
            bitmap.compress(getImageFormat(sourceImgPath), 70, fos);
            fos.flush();
            fos.close();

            // 7. 回收
            bitmap.recycle();

            return compressPath;

        } catch (Exception e) {
            e.printStackTrace();
            return sourceImgPath;
        }
    }

    /**
     * 计算采样率
     */
    private static int calculateInSampleSize(int srcW, int srcH, int targetW, int targetH) {
        int inSampleSize = 1;
        if (srcW > targetW || srcH > targetH) {
            int halfW = srcW / 2;
            int halfH = srcH / 2;
            // Doubles while half the source, divided by the current size, still reaches the target
            // on both sides. For 4000 by 3000 to 800 by 600, the halves 2000 and 1500 pass at 1
            // and 2, then 500 fails at 4, leaving 4.
            while ((halfW / inSampleSize) >= targetW && (halfH / inSampleSize) >= targetH) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * 获取压缩后文件路径（应用沙盒 Pictures/compressed_images/）
     */
    private static String getCompressedImagePath(Context context, String sourceImgPath) {
        // 外部私有 Pictures 目录不可用时改用内部 files 目录
        File externalDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File baseDir = externalDir == null ? context.getFilesDir() : externalDir;
        File compressDir = new File(
                baseDir,
                "compressed_images"
        );

        if (!compressDir.exists()) {
            compressDir.mkdirs();
        }

        String timeStamp = new SimpleDateFormat("", Locale.getDefault()).format(new Date());
        // Keeps the last four digits of the millisecond clock, 0 to 9999, so files made within the
        // same timestamp get different names.
        String rand = String.valueOf(System.currentTimeMillis() % 10000);
        // Only a .png ending, in any case, keeps PNG; every other extension is written as .jpg,
        // matching getImageFormat.
        String ext = sourceImgPath.toLowerCase().endsWith(".png") ? ".png" : ".jpg";

        String fileName = "compressed_" + timeStamp + "_" + rand + ext;
        File targetFile = new File(compressDir, fileName);

        return targetFile.getAbsolutePath();
    }

    /**
     * 获取图片格式
     */
    private static Bitmap.CompressFormat getImageFormat(String path) {
        if (path.toLowerCase().endsWith(".png")) {
            return Bitmap.CompressFormat.PNG;
        }
        return Bitmap.CompressFormat.JPEG;
    }

}
