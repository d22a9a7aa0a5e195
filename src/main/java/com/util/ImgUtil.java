/*
 * Image helpers that turn comma-separated image names into full URLs, load them into ImageViews
 * through Glide, and open MultiPhotoPreviewActivity on a tap. The server-side path rule is host +
 * "/upload/" + folder + "/" + name. The OSS rule is a configured prefix followed directly by the
 * name. bindImgListData links these steps: it builds the URLs, loads up to four thumbnails, and
 * wires each one to preview the whole list starting at that image.
 */
package com.util;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.app.t1zhaohuo.ConfigMain;
import com.app.t1zhaohuo.ui.MultiPhotoPreviewActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ImgUtil {

    //加载网络图片，url为空时清空图片
    public static void requestImg(Context context, ImageView imageView, String url) {
        // Passing null instead of an empty or "null" URL makes Glide clear the view. A recycled
        // ImageView then loses its old picture rather than keeping it.
        Glide.with(imageView).load(StringUtil.checkStr(url) ? url : null).into(imageView);
    }

    /**
     * 绑定最多4张缩略图：图片名在img_names中（逗号分隔），
     * 地址为 img_host + "/upload/" + 文件夹 + "/" + 图片名，文件夹为type_str，没有时为fankui
     */
    public static void bindImgListData(final Context context, ImageView i1, ImageView i2, ImageView i3, ImageView i4, Map item) {
        // Any value accepted by checkObj is used as the folder. A missing value, an empty string
        // or the text "null" falls back to fankui.
        String folder = StringUtil.checkObj(item.get("type_str")) ? item.get("type_str").toString() : "fankui";
        final ArrayList<String> urls = new ArrayList<>();
        if (StringUtil.checkObj(item.get("img_names"))) {
            for (String name : item.get("img_names").toString().split(",")) {
                // Blank names are dropped after trimming. For example, "a.png, ,b.png" yields two
                // URLs, so i1 and i2 show while i3 and i4 are hidden.
                if (StringUtil.checkStr(name.trim())) urls.add(item.get("img_host") + "/upload/" + folder + "/" + name.trim());
            }
        }
        // Only four views exist, but urls keeps every name, so tapping a thumbnail previews all of
        // the images, including any past the fourth.
        ImageView[] views = {i1, i2, i3, i4};
        for (int i = 0; i < views.length; i++) {
            if (i < urls.size()) {
                final int index = i;
                views[i].setVisibility(View.VISIBLE);
                requestImg(context, views[i], urls.get(i));
                views[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        preview_img(context, urls, index);
                    }
                });
            } else {
                views[i].setVisibility(View.GONE);
                // Clearing the listener stops a hidden, recycled view from still opening an older
                // preview.
                views[i].setOnClickListener(null);
            }
        }
    }

    //每行field中逗号分隔的图片名转为 host/upload/folder/图片名
    public static List<String> getImgUrlList(String folder, String flag, List<Map<String, String>> rows, String field) {
        List<String> list = new ArrayList<>();
        if (rows == null) return list;
        for (Map<String, String> row : rows) {
            // String.valueOf turns a missing field into the text "null", which checkStr rejects,
            // so such rows are skipped.
            String names = String.valueOf(row.get(field));
            if (!StringUtil.checkStr(names)) continue;
            for (String name : names.split(",")) {
                if (StringUtil.checkStr(name.trim())) list.add(ConfigMain.host + "/upload/" + folder + "/" + name.trim());
            }
        }
        return list;
    }

    //逗号分隔的OSS图片名转为完整地址
    public static List<String> getOSSImgUrlList(String names) {
        List<String> list = new ArrayList<>();
        if (!StringUtil.checkStr(names)) return list;
        for (String name : names.split(",")) {
            // The prefix is joined with no separator, so t1zh_oss_file_common_path must already
            // end with whatever separator the names need.
            if (StringUtil.checkStr(name.trim())) list.add(ConfigMain.t1zh_oss_file_common_path + name.trim());
        }
        return list;
    }

    public static void preview_img(Context context, List<String> img_list) {
        preview_img(context, img_list, 0);
    }

    //多图预览
    public static void preview_img(Context context, List<String> img_list, int index) {
        Intent intent = new Intent(context, MultiPhotoPreviewActivity.class);
        // Copied into a new ArrayList because putStringArrayListExtra needs an ArrayList, whatever
        // List type the caller passed.
        intent.putStringArrayListExtra(MultiPhotoPreviewActivity.EXTRA_IMAGE_LIST, new ArrayList<>(img_list));
        // The index is the position the preview opens on, and 0 is the first image.
        intent.putExtra(MultiPhotoPreviewActivity.EXTRA_CURRENT_POSITION, index);
        context.startActivity(intent);
    }
}
