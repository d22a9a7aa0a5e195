/*
 * Supplies the pages of a RecyclerView that previews images. Each item is a FrameLayout filling
 * the parent and holding one PhotoView. onBindViewHolder loads the URL at that position with Glide
 * and routes taps to an optional callback. The URL list is stored as passed in, so the item count
 * and contents follow that list object.
 */
package com.app.t1zhaohuo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class PhotoPreviewAdapter extends RecyclerView.Adapter<PhotoPreviewAdapter.PhotoViewHolder> {
    /**
     * May be null; getItemCount then reports zero items, so binding is never reached.
     */
    private final List<String> mImageUrlList;
    private final Context mContext;

    /**
     * May be null; a tap then only writes the log line.
     */
    private final OnPhotoClickCallback mClickCallback;

    public PhotoPreviewAdapter(Context context, List<String> imageUrlList,
                               OnPhotoClickCallback clickCallback) {
        this.mContext = context;
        this.mImageUrlList = imageUrlList;
        this.mClickCallback = clickCallback;
    }

    /**
     * Creates the views in code rather than from a layout; the holder keeps the PhotoView so
     * binding needs no lookup.
     */
    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建根容器：确保全屏显示（适配容器尺寸）
        FrameLayout root = new FrameLayout(mContext);
        root.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));

        // 创建 PhotoView：缩放时确保适应容器，不拉伸不模糊
        PhotoView photoView = new PhotoView(mContext);
        FrameLayout.LayoutParams photoParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        photoView.setLayoutParams(photoParams);
        // 关键：设置缩放类型为 FIT_CENTER（缩小时适应容器，放大时保持比例）
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(photoView);

        return new PhotoViewHolder(root, photoView);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        String url = mImageUrlList.get(position);

        // override fixes the decoded size at 1080 by 1920 whatever the view measures, and
        // FIT_CENTER then scales that bitmap into the view.
        Glide.with(mContext)
                .load(url)
                .override(1080, 1920) // 根据容器比例调整，如 9:16
                .placeholder(android.R.drawable.ic_menu_gallery)  // 占位符
                .error(android.R.drawable.ic_delete)             // 错误图
                .into(holder.photoView);

        // Set on every bind, so a recycled view's earlier listener is replaced, not stacked.
        holder.photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("单击了图片！！！");
                if (mClickCallback != null) {
                    mClickCallback.onPhotoClick();
                }
            }
        });
    }
    @Override public int getItemCount() { return mImageUrlList == null ? 0 : mImageUrlList.size(); }
    static class PhotoViewHolder extends RecyclerView.ViewHolder { PhotoView photoView;
        public PhotoViewHolder(View itemView, PhotoView photoView) { super(itemView); this.photoView = photoView; } }

    /**
     * The callback takes no arguments, so the receiver is not told which position was tapped.
     */
    public interface OnPhotoClickCallback {
        void onPhotoClick(); // 照片单击事件回调
    }
}
